/*
 * Queued by resetToEmpty; passes the owner's avatar, both labels and indicator, as held when it
 * runs, to GameHelper.resetTarget.
 */
package richard.gamestudio.team.nguyen.game;

	class RemoveSpritesRunnable implements Runnable
	{
		final PlayerEntity owner;

		RemoveSpritesRunnable(PlayerEntity owner)
		{
			this.owner = owner;
		}

		@Override
		public void run()
		{
			GameHelper.resetTarget(owner.avatar);
			GameHelper.resetTarget(owner.nameLabel);
			GameHelper.resetTarget(owner.goldLabel);
			GameHelper.resetTarget(owner.indicator);
		}
	}
