/*
 * Scales Lux's slow sprite. When that scale ends, it starts the given TweenAction on the plain
 * sprite and then signals the peer with 3.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ScaleModifier;
import unnamed.Sprite;
import unnamed.TweenTarget;

class DelayAction extends ScaleModifier {
	final LuxView owner;
	private final Sprite plain;
	private final ScaleModifier tween;

	DelayAction(LuxView table, float duration,
			float fromScale, float toScale, Sprite plain,
			ScaleModifier tween) {
		super(duration, fromScale, toScale);
		owner = table;
		this.plain = plain;
		this.tween = tween;
	}
	
	@Override
	protected void c(TweenTarget entity) {
		super.c(entity);
		plain.a(tween);
		owner.peer.d(3);
	}
}
