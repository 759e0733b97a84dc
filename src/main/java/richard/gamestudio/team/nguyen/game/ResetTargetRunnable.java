/*
 * Queued by PulseAnimation when its sequence ends; passes the animated entity to
 * GameHelper.resetTarget on the update thread.
 */
package richard.gamestudio.team.nguyen.game;

import unnamed.Entity;

class ResetTargetRunnable implements Runnable
{
	final PulseAnimation owner;
	private final Entity target;

	ResetTargetRunnable(PulseAnimation owner, Entity target)
	{
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void run()
	{
		GameHelper.resetTarget(this.target);
	}
}
