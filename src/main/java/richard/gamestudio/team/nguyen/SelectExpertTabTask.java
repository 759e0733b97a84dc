/*
 * Gives the top-expert button the login_choithu background, the same one its tab click sets.
 */
package richard.gamestudio.team.nguyen;

import ong.noi.thang.game.R;

class SelectExpertTabTask
implements Runnable
{
	final TopScoreListener owner;
	SelectExpertTabTask(TopScoreListener owner)
	{
		this.owner = owner;
	}
	
	public void run()
	{
		this.owner.owner.topExpertButton.setBackgroundResource(R.drawable.login_choithu);
	}
}
