/*
 * Action whose run2 does nothing; it is passed as one of the kick confirmation's callbacks.
 */
package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.Action;

class NoOpCallback implements Action {

	final KickPlayerClickListener owner;

	NoOpCallback(KickPlayerClickListener parent) {
		this.owner = parent;
	}
 
	@Override
	public void run2() {
		// do nothing!
	}
}
