/*
 * Holds a front and a back child sprite and shows exactly one of them, chosen by piece type. aj
 * reverses the mapping done by c.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ImageSprite;
import unnamed.Layer;
import unnamed.TaskQueue;
import unnamed.TextureRegion;

public class CardPairSprite extends ImageSprite {
	public int firstSlot;
	public int secondSlot;
	private final int threshold = 5;
	public int pairIndex;
	public ImageSprite frontSprite;
	public ImageSprite backSprite;

	public CardPairSprite(int pairIndex, float x, float y, TextureRegion front, TextureRegion back, Layer layer) {
		super(x, y, front, layer);		
		this.pairIndex = pairIndex;
	
		frontSprite = new ImageSprite(i() / 2, k() / 2, front, layer);
		b(frontSprite);
		
		backSprite = new ImageSprite(i() / 2, k() / 2, back, layer);
		b(backSprite);
	}
	
	public void hide(TaskQueue queue) {
		a(false);
		// The sprite is hidden at once; the rest of the work is queued as a PieceRunnable.
		queue.a(new PieceRunnable(this));
	}
	
	@Override
	public int aj() {
		// When the back sprite is showing, its frame is turned back into a type. For example, with
		// pairIndex 1, back frame 3 gives 3 + 5 - 2 = 6.
		return frontSprite.c() ? frontSprite.aj() : backSprite.aj() + threshold - (pairIndex * 2);
	}
	
	// Types below the threshold use the front tiles, the rest the back tiles of this pair
	@Override
	public void c(int pieceType) {
		backSprite.a(pieceType >= threshold);
		frontSprite.a(pieceType < threshold);
				
		if (pieceType >= threshold) {
			// For example, with pairIndex 1 and type 6, the back sprite shows frame 1*2 + (6-5) =
			// 3.
			backSprite.c(pairIndex * 2 + (pieceType - threshold));
		} else {
			frontSprite.c(pieceType);
		}
	}
}
