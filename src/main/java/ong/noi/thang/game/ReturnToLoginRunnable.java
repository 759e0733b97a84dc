/*
 * On the UI thread, starts the login screen from the stored activity, then finishes whichever
 * activity is current.
 */
package ong.noi.thang.game;

class ReturnToLoginRunnable implements Runnable {
	final LoginDisconnectAction action;

	ReturnToLoginRunnable(final LoginDisconnectAction action) {
		this.action = action;
	}

	@Override
	public void run() {
		this.action.activity.startActivityAndFinish(LoginActivity.class);
		LoginActivity.currentActivity.finish();
	}
}
