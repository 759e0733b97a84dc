/*
 * Passes the owner's emptySlotButton to GameHelper.resetTarget; PlayerEntity.setPlayer queues it
 * on the engine update thread.
 */
package richard.gamestudio.team.nguyen.game;

	class DetachOverlayRunnable implements Runnable
	{
		final PlayerEntity owner;

		DetachOverlayRunnable(PlayerEntity owner)
		{
			this.owner = owner;
		}

		@Override
		public void run()
		{
			GameHelper.resetTarget(owner.emptySlotButton);
		}
	}
