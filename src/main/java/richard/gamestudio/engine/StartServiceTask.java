/*
 * Runnable that starts ServiceAction with BaseStudioActivity.instance as its context, so instance
 * must be set by then.
 */
package richard.gamestudio.engine;

import android.content.Intent;

import ong.noi.thang.game.ServiceAction;

class StartServiceTask implements Runnable {
	
	final CommandDispatcher dispatcher;
	
	StartServiceTask(CommandDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}
	
	@Override
	public void run() {
		BaseStudioActivity.instance.startService(new Intent(BaseStudioActivity.instance, ServiceAction.class));
	}
	
}
