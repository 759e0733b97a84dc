package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.MoveModifier;
import unnamed.TweenTarget;

class LuxDealAction extends MoveModifier {
	final LuxView owner;

	LuxDealAction(LuxView table, float duration,
			float fromX, float toX, float fromY,
			float toY) {
		super(duration, fromX, toX, fromY, toY);
		owner = table;
	}
	
	@Override
	protected void c(TweenTarget entity) {
		// Signals peer with 2 when the first leg ends, matching AhriView's DealAction.
		super.c(entity);
		owner.peer.d(2);
	}
}
