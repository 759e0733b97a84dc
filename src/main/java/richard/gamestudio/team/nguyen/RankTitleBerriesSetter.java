/*
 * Runnable posted by RankPacketListener that sets the leaderboard title to the top_berries string,
 * reaching titleView through owner.owner.
 */
package richard.gamestudio.team.nguyen;

import ong.noi.thang.game.R;

import richard.gamestudio.engine.BaseStudioActivity;

class RankTitleBerriesSetter implements Runnable {
	final RankPacketListener owner;
	RankTitleBerriesSetter(RankPacketListener owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		owner.owner.titleView.setText(BaseStudioActivity.currentActivity.getResources().getString(R.string.top_berries) );
	}
	
}
