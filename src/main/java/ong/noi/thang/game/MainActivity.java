/*
 * Splash screen: on the first run it stores the play flag and turns music and sound on. It then
 * records the device id, product and model in SocketClient's static fields, initialises ChatState
 * actions and starts SplashDelay on a background thread.
 */
package ong.noi.thang.game;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.SocketClient;

public class MainActivity extends BaseStudioActivity {	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Runs only on the first launch, so later changes to the music and sound settings are
		// kept.
		if (!PreferenceStore.getBoolean(this, "over2timeplaygame")) {
			PreferenceStore.putBoolean(this, "over2timeplaygame", true);
			PreferenceStore.putBoolean(this, "isMusic", true);
			PreferenceStore.putBoolean(this, "isSound",true);
		}
		TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		SocketClient.deviceId = telephonyManager.getDeviceId();
		SocketClient.product = Build.PRODUCT;
		SocketClient.model = Build.MODEL;
		
		ChatState.initActions();
		
		new Thread(new SplashDelay(this)).start();
		
	}


}
