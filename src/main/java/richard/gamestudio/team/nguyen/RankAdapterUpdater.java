package richard.gamestudio.team.nguyen;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;

/**
 * Binds a new adapter over owner.entries as it was when the reply was read. tab is 0, 1 or 2,
 * as passed by RankPacketListener.
 */
class RankAdapterUpdater implements Runnable {
	final RankDialog owner;
	private final int tab;
	private final ArrayList entries;
	RankAdapterUpdater(RankDialog owner, int tab) {
		this.owner = owner;
		this.tab = tab;
		// The reply's own list, taken now: a later reply's list may still be filling when this runs.
		this.entries = owner.entries;
	}
	
	@Override
	public void run() {
		if (owner.adapter != null)
			owner.adapter.notifyDataSetChanged();
		owner.adapter = new TopPlayerAdapter(BaseStudioActivity.currentActivity, entries, tab);				
		owner.listView.setAdapter(owner.adapter);						
	}
	
}
