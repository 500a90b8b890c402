package livewallpaper.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lib.sdkPushUp.R;

/**
 * Preference row showing an icon and a title; clicking it opens mLink in a viewer.
 */
public class PrefListIcon extends Preference {
	/**
	 * Static, so it holds the activity from the last setActivity call until that activity is
	 * destroyed; onClick depends on it being set.
	 */
	private static PreferenceActivity parent = null;
	private int mIcon = -1;
	private String mText;
	private String mLink;

	private ImageView preview_img;
	private TextView preview_txt;

	public PrefListIcon(Context context) {
		super(context);
	}

	public PrefListIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PrefListIcon(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	static void setActivity(PreferenceActivity pParent) {
		Log.v("test","setactivity");
		parent = pParent;
	}

	static void clearActivity(PreferenceActivity pParent) {
		// Only the activity that is held is let go, so another open settings screen keeps working.
		if (parent == pParent) parent = null;
	}

	@Override
	public boolean isPersistent() {
		// Rows are links only, so nothing is written to the preferences file.
		return false;
	}
	
	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		Log.v("test","onbindview");
		preview_img = view.findViewById(R.id.pref_img);
		preview_txt = view.findViewById(R.id.pref_title);
		// -1 means setIcon has not run, and the layout's own image is kept.
		if (mIcon != -1) {
			preview_img.setImageResource(mIcon);
		}
		preview_txt.setText(mText);
		
	}

	@Override
	protected void onClick() {
		super.onClick();
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mLink));
		Log.v("test","image: "+mIcon+" "+R.drawable.more);
		parent.startActivity(i);
	}

	public void setIcon(int icon,String text,String link) {
		mIcon = icon;
		mText = text;
		mLink = link;
		// Rebinds the row so the new icon and text appear.
		notifyChanged();
	}
}
