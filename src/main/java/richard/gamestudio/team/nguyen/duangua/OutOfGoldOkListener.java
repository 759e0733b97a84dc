/*
 * Action given as the out-of-gold dialog's OK handler; its run2 does nothing.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;

class OutOfGoldOkListener implements Action {

	final OutOfGoldTask owner;
	OutOfGoldOkListener(OutOfGoldTask owner) {
		this.owner = owner;
	}
	
	@Override
	public void run2() {
	}
}
