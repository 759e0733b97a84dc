package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;

/**
 * Runnable that hands one piece to SonHelper.resetTarget when run.
 */
class PieceRunnable implements Runnable {

	final CardPairSprite piece;

	PieceRunnable(CardPairSprite piece) {
		this.piece = piece;
	}

	@Override
	public void run() {
		SonHelper.resetTarget(piece);
	}
}
