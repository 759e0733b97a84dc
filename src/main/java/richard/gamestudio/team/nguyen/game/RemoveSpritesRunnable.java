package richard.gamestudio.team.nguyen.game;

	/**
	 * Runs on the update thread, reading the four fields at that moment.
	 */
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
			GameHelper.resetScene(owner.avatar);
			GameHelper.resetScene(owner.nameLabel);
			GameHelper.resetScene(owner.goldLabel);
			GameHelper.resetScene(owner.indicator);
		}
	}
