/*
 * Posted task that detaches the owner's gold popup and nulls it, so showGoldChange builds a fresh
 * one next time.
 */
package richard.gamestudio.team.son;

class ClearGoldTask implements Runnable {
	final GoldEffect goldEffect;

	ClearGoldTask(GoldEffect pGoldEffect) {
		this.goldEffect = pGoldEffect;
	}

	@Override
	public void run() {
		SonHelper.detach(goldEffect.owner.goldPopup);
		goldEffect.owner.goldPopup = null;// bo hieu ung
	}

}
