/*
 * Swaps the top-score list view to a new RankAdapter over the given list. It is run through
 * runOnUiThread.
 */
package richard.gamestudio.team.nguyen;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;

class UpdateAdapterTask
implements Runnable
{
	final TopScoreDialog owner;
	private final ArrayList items;

	UpdateAdapterTask(TopScoreDialog owner, ArrayList items)
	{
		this.owner = owner;
		this.items = items;
	}

	@Override
	public void run()
	{
		// The previous adapter, if there is one, is notified and then replaced by a fresh
		// RankAdapter.
		if (this.owner.adapter != null)
			this.owner.adapter.notifyDataSetChanged();
		this.owner.adapter = new RankAdapter(BaseStudioActivity.currentActivity, this.items);
		this.owner.listView.setAdapter(this.owner.adapter);
	}
}
