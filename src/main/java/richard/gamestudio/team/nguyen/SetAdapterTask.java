/*
 * Builds a RecordAdapter over AchievementList's items and installs it on the list view; run
 * through runOnUiThread.
 */
package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.BaseStudioActivity;

class SetAdapterTask
implements Runnable
{
	final AchievementList owner;
	SetAdapterTask(AchievementList owner)
	{
		this.owner = owner;
	}
	
	public void run(){
		this.owner.adapter = new RecordAdapter(BaseStudioActivity.currentActivity, this.owner.items);
		this.owner.listView.setAdapter(this.owner.adapter);
	}
}
