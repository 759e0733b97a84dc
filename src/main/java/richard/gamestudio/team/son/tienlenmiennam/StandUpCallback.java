package richard.gamestudio.team.son.tienlenmiennam;

import richard.gamestudio.engine.Action;

/**
 * Runs after the stand-up message is dismissed and reloads the activity's textures.
 */
class StandUpCallback implements Action {
	final TienLenMienNam_Activity activity;
	
	StandUpCallback(TienLenMienNam_Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run2() {
		activity.initTextures();
	}
}
