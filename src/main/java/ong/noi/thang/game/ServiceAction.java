package ong.noi.thang.game;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service started by the dispatcher to show a server notice outside any activity; it hands each
 * start to the callback set just before.
 */
public class ServiceAction extends Service {
	public static ServiceActionCallback callback = null;

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		if (callback != null) {
			callback.onStartCommand(this, intent, flags, startId);
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(final Intent intent) {
		return null;
	}
}
