package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.BaseStudioActivity;

/**
 * Binds a new adapter over owner.entries. tab is 0, 1 or 2, as passed by RankPacketListener.
 */
class RankAdapterUpdater implements Runnable {
	final RankDialog owner;
	private final int tab;
	RankAdapterUpdater(RankDialog owner, int tab) {
		this.owner = owner;
		this.tab = tab;
	}
	
	@Override
	public void run() {
		if (owner.adapter != null)
			owner.adapter.notifyDataSetChanged();
		owner.adapter = new TopPlayerAdapter(BaseStudioActivity.currentActivity, owner.entries, tab);				
		owner.listView.setAdapter(owner.adapter);						
	}
	
}
