package richard.gamestudio.team.nguyen.game;

import unnamed.Sprite;
import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

class ScaleFinishedListener implements TweenListener<TweenTarget>{
	final NguyenBaseGame game;
	private Sprite scene;
	ScaleFinishedListener(NguyenBaseGame game2, Sprite scene){
		game = game2;
		this.scene = scene;
	}
	@Override
	public void onTweenStarted(Tween tween, TweenTarget target) {		
	}

	@Override
	public void onTweenFinished(Tween tween, TweenTarget target) {		
		// Removes every modifier on the sprite, not only the scale that finished.
		scene.clearModifiers();
	}		
}
