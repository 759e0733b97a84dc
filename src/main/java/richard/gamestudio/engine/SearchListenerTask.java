package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class SearchListenerTask implements Runnable {
	
	final CommandDispatcher dispatcher;
	
	SearchListenerTask(CommandDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}
	
	@Override
	public void run() {
		// Without a registered action this task does nothing.
		if(InviteDialogs.searchListener != null) {
			InviteDialogs.searchListener.run2();
		}
	}
	
}
