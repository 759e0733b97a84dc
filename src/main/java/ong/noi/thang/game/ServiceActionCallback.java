package ong.noi.thang.game;

import android.app.Service;
import android.content.Intent;

/**
 * Callback that receives the service, the intent, and two ints, flags and startId.
 */
public interface ServiceActionCallback {
	public void onStartCommand(final Service service, final Intent intent, final int flags, final int startId);
}
