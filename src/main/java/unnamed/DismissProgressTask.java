/*
 * Runnable that closes the search progress dialog through InviteDialogs.hideProgress when run.
 */
package unnamed;

class DismissProgressTask implements Runnable {
	final SearchTimeoutTask searchTask;

	DismissProgressTask(SearchTimeoutTask searchTask) {
	    this.searchTask = searchTask;
	}

	@Override
	public void run() {
		InviteDialogs.hideProgress();
	}
}
