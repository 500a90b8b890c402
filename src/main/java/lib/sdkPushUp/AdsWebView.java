package lib.sdkPushUp;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view that shows a pushed ad's page.
 */
public class AdsWebView extends WebView {
	/**
	 * With only this constructor, the view cannot be inflated from a layout.
	 */
	public AdsWebView(Context context) {
		super(context);
	}
}
