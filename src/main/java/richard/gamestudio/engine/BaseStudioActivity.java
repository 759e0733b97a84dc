/*
 * Base activity that keeps the running activity, the socket session, the user profile and the
 * screen size in static fields shared by every screen. onCreate makes the window full-screen and
 * records itself as both instance and currentActivity, so the static helpers act on the newest
 * screen. Screens move on through startActivityAndFinish or its hold variant. Both start the next
 * activity on a cleared stack with a random entry animation and finish the current one, and
 * onDestroy detaches drawables from the view tree.
 */
package richard.gamestudio.engine;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;

import ong.noi.thang.game.LoginActivity;
import ong.noi.thang.game.R;

import unnamed.UserProfile;

public class BaseStudioActivity extends Activity {
	
	public static BaseStudioActivity instance = null;
	public static SocketClient session = null;
	public static UserProfile userData = null;
	public static Activity currentActivity = null;
	public static int screenWidth;
	public static int screenHeight;
	
	/**
	 * Posts to the UI thread so it can be called from a network thread; currentActivity must be
	 * set.
	 */
	public static final void showToastOnUi(final String s) {
		currentActivity.runOnUiThread(new ShowToastTask(s));
	}
	
	public static final void showLongToastOnUi(final String s) {
		currentActivity.runOnUiThread(new LongToastTask(s));
	}
	
	// True when either Wi-Fi or mobile data is connected
	public static boolean isNetworkAvailable() {
        final ConnectivityManager conMgr = (ConnectivityManager) currentActivity.getSystemService("connectivity");
        
        // connected ends true whenever mobile data is connected, whatever the Wi-Fi check gave.
        // For example, no Wi-Fi but mobile connected sets false, then true, and returns true.
        boolean connected = true;
        
        Log.d("NetworkChecker", "Checking for WI-FI Network");
        NetworkInfo info = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (info != null && info.isAvailable() && info.isConnected()) {
            Log.i("NetworkChecker", "Found WI-FI Network");
        }
        else {
            Log.e("NetworkChecker", "WI-FI Network not Found");
            connected = false;
        }

        Log.d("NetworkChecker", "Checking for Mobile Internet Network");
        info = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (info != null && info.isAvailable() && info.isConnected()) {
            Log.i("NetworkChecker", "Found Mobile Internet Network");
            connected = true;
        }
        else {
            Log.e("NetworkChecker", "Mobile Internet Network not Found");
        }
        
        return connected;
    }
	
	/**
	 * Clears background callbacks through the whole tree, then empties each ViewGroup. AdapterView
	 * is skipped, children included, because its removeAllViews throws
	 * UnsupportedOperationException.
	 */
	public static void unbindDrawables(View view) {
		if(view == null) return;
	    
	    if(view.getBackground() != null) view.getBackground().setCallback(null);
	    
	    if(view instanceof ViewGroup && !(view instanceof AdapterView)) {
	        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
	            unbindDrawables(((ViewGroup) view).getChildAt(i));
	        
	        ((ViewGroup) view).removeAllViews();
	    }
	}
	
	/**
	 * Sends the user to LoginActivity, finishing this screen, when there is no session or the
	 * session is disconnected.
	 */
	public final void ensureLoggedIn() {
		if(BaseStudioActivity.session == null || !BaseStudioActivity.session.isConnected()) {
			this.startActivityAndFinish(LoginActivity.class);
		}
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature must run before setContentView, or Android throws
		// AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Both statics now point at the newest created activity, replacing the previous one.
		BaseStudioActivity.currentActivity = this;
		BaseStudioActivity.instance = this;
		
		final DisplayMetrics displaymetrics = this.getResources().getDisplayMetrics();
		screenWidth = displaymetrics.widthPixels;
		screenHeight = displaymetrics.heightPixels;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Runs after super.onDestroy; the content view's root is walked so its drawables no longer
		// hold callbacks to this activity.
		unbindDrawables(this.findViewById(android.R.id.content).getRootView());
	    System.gc();
	}
	
	public void startActivityAndFinish(final Class activityClass) {
		final Intent myIntent = new Intent(BaseStudioActivity.currentActivity, activityClass);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BaseStudioActivity.currentActivity.startActivity(myIntent);
		
		// The index comes from GameUtils.randomAbs(0, 8) and must fall in 0 to 7 to pick one of
		// the eight entry animations; the exit animation is always move.
		final int[] animations = new int[] {R.anim.fade_in, R.anim.push_left_in, R.anim.push_right_in, R.anim.rotate, R.anim.slide_down, R.anim.zoom_in, R.anim.push_bot_in, R.anim.push_top_in};
		
		BaseStudioActivity.this.overridePendingTransition(animations[GameUtils.randomAbs(0, animations.length)], R.anim.move);	
		BaseStudioActivity.this.finish();
		System.gc();
		Runtime.getRuntime().gc();
	}
	
	/**
	 * Same as startActivityAndFinish, except that the outgoing screen uses the hold animation.
	 */
	public void startActivityAndFinishHold(final Class activityClass) {
		final Intent myIntent = new Intent(BaseStudioActivity.currentActivity, activityClass);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BaseStudioActivity.currentActivity.startActivity(myIntent);
		
		final int[] animations = new int[] {R.anim.fade_in, R.anim.push_left_in, R.anim.push_right_in, R.anim.rotate, R.anim.slide_down, R.anim.zoom_in, R.anim.push_bot_in, R.anim.push_top_in};
		
		BaseStudioActivity.this.overridePendingTransition(animations[GameUtils.randomAbs(0, animations.length)], R.anim.hold);
		BaseStudioActivity.this.finish();
		System.gc();
		Runtime.getRuntime().gc();
	}
	
	public void showToast(final String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns an empty string when there is no telephony service; otherwise returns whatever
	 * getDeviceId gives.
	 */
	public String getDeviceId2() {
		final TelephonyManager telephony = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
		if (telephony == null) { return ""; }
		return telephony.getDeviceId();
	}
	
}
