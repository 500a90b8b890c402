/*
 * Full-screen activity that shows a pushed ad page in an AdsWebView. The url and token come from
 * the launching intent, but values stored in the "NotifPref" preferences take priority over them.
 * Unless test mode is on, display posts the token with a statut of "2" to Config.updService.
 * Pressing back, pausing or being destroyed all finish the activity, so it never stays in the back
 * stack.
 */
package lib.sdkPushUp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ViewAds extends Activity implements View.OnClickListener {
	private String token;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        token = intent.getStringExtra("token");
        if(getSharedPreferences("NotifPref",Context.MODE_PRIVATE) != null)
        {
        	SharedPreferences PushPrefs = getSharedPreferences("NotifPref",Context.MODE_PRIVATE);
        	// The intent extras serve only as defaults, so a stored url or token wins even when
        	// the intent carries a different one.
        	url = PushPrefs.getString("url", intent.getStringExtra("url"));
        	token = PushPrefs.getString("token", intent.getStringExtra("token"));
        }
        setTitle("");
        display(url);
	}
	
	 @Override 
     public boolean onKeyDown(int keyCode,KeyEvent event) 
     {
             if(Config.TestMode || Config.DebugMode) Log.v(PushUp.TAG, "keydown");
             if(keyCode == KeyEvent.KEYCODE_BACK) 
             {
                     finish();
                     // Returning true consumes the back key, so the default handling in super is
                     // skipped.
                     return true;
             }
             return super.onKeyDown(keyCode, event);
     }
	
	private void display(String url)
	{
		if(Config.TestMode || Config.DebugMode) Log.i(PushUp.TAG, "ViewAds");
		AdsWebView webView = new AdsWebView(this);
	    webView.loadUrl(url);
	    setContentView(webView);
	    
	    if(!Config.TestMode)
	    {
	    	// The capacity of 2 matches the two pairs added below.
	    	List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(2);
	    	nameValuePair.add(new BasicNameValuePair("token", token));
	    	nameValuePair.add(new BasicNameValuePair("statut", "2"));
	    	HttpPostData.Send(Config.updService, nameValuePair);
	    }
	}
	
	 @Override
	 protected void onPause() 
	 {
		 super.onPause();
		 // Any pause, such as pressing home, closes the page instead of leaving it to be resumed.
		 finish();
	 }
	
	 @Override
	 protected void onDestroy() 
	 {
		super.onDestroy();
		finish();
	 }
	 
	 @Override
	 public void onClick(View v) 
	 {
		if(Config.TestMode || Config.DebugMode) Log.i (PushUp.TAG, "ViewAds: Click");
	 }
}
