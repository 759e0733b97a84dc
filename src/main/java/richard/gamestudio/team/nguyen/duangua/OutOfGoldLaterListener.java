/*
 * Action whose run2 is empty, so running it does nothing; it only keeps a reference to the
 * OutOfGoldTask that created it.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;

class OutOfGoldLaterListener implements Action {

	final OutOfGoldTask owner;
	OutOfGoldLaterListener(OutOfGoldTask owner) {
		this.owner = owner;
	}
	
	@Override
	public void run2() {
	}
}
