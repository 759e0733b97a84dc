package richard.gamestudio.team.nguyen.game;

import unnamed.Entity;

/**
 * Queued on the update thread when the scale sequence ends.
 */
class ShowSpriteRunnable implements Runnable
{
	final GradientAnimation owner;
	private final Entity target;

	ShowSpriteRunnable(GradientAnimation owner, Entity target)
	{
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void run()
	{
		GameHelper.resetScene(this.target);
	}
}
