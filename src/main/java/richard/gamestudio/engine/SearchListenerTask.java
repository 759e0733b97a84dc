package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class SearchListenerTask implements Runnable {
	
	final CommandDispatcher controller;
	
	SearchListenerTask(CommandDispatcher controller) {
		this.controller = controller;
	}
	
	@Override
	public void run() {
		// Without a registered action this task does nothing.
		if(InviteDialogs.searchListener != null) {
			InviteDialogs.searchListener.run2();
		}
	}
	
}
