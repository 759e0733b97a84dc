/*
 * Tween listener created by applyScaleEffect; when the scale tween ends it removes every modifier
 * from its sprite, and the start event does nothing.
 */
package richard.gamestudio.team.nguyen.game;

import unnamed.Sprite;
import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

class ScaleFinishedListener implements TweenListener<TweenTarget>{
	final NguyenBaseGame game;
	private Sprite sprite;
	ScaleFinishedListener(NguyenBaseGame game, Sprite sprite){
		this.game = game;
		this.sprite = sprite;
	}
	@Override
	public void onTweenStarted(Tween tween, TweenTarget target) {		
	}

	@Override
	public void onTweenFinished(Tween tween, TweenTarget target) {		
		sprite.clearModifiers();
	}		
}
