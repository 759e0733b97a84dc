/*
 * Runnable that detaches one effect when run; PlayerSprite.postDetach queues it on the engine
 * instead of detaching at once.
 */
package richard.gamestudio.team.son;

import unnamed.Effect;

class DetachEffectTask implements Runnable {
	final PlayerSprite owner;
	private final Effect effect;

	DetachEffectTask(PlayerSprite pOwner, Effect theEffect) {
		this.owner = pOwner;
		this.effect = theEffect;
	}
	
	@Override
	public void run() {
		SonHelper.detach(effect);
	}

}
