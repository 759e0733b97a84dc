/*
 * Runs on the UI thread after an invite is accepted and calls friendAddedListener if one is
 * registered; otherwise it does nothing.
 */
package unnamed;

class FriendListRefreshTask implements Runnable {
	final InviteAcceptListener acceptListener;

	FriendListRefreshTask(InviteAcceptListener acceptListener) {
	    this.acceptListener = acceptListener;
	}

	@Override
	public void run() {
		if(InviteDialogs.friendAddedListener != null)
			InviteDialogs.friendAddedListener.run2();
	}
}
