package unnamed;

/**
 * Runs the registered refresh listener, if one exists, on the UI thread.
 */
class FriendListRefreshTask implements Runnable {
	final InviteAcceptListener acceptListener;

	FriendListRefreshTask(InviteAcceptListener acceptListener) {
	    this.acceptListener = acceptListener;
	}

	@Override
	public void run() {
		if(InviteDialogs.refreshListener != null)
			InviteDialogs.refreshListener.run2();
	}
}
