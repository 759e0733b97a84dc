/*
 * The flying piece for Ahri's stage one. When it lands, it signals the peer with 1, the first of
 * the 1, 2, 3 signals sent across the three stages.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.FontOptions;
import unnamed.Layer;
import unnamed.TaskQueue;
import unnamed.TextureRegion;

class PassAction extends FlyingPiece {
	final AhriView owner;

	PassAction(AhriView table, TaskQueue taskQueue,
			boolean reversed, float distance,
			FontOptions pieceType, TextureRegion region,
			Layer layer) {
		super(taskQueue, reversed, distance, pieceType,
				region, layer);
		owner = table;
	}

	@Override
	public void onLanded() {
		owner.peer.d(1);
	}
}
