package richard.gamestudio.team.son;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.PreferenceStore;

class SettingsCallback implements Action
{
	final ShowSettingsTask task;
	SettingsCallback(ShowSettingsTask task)
	{
		this.task = task;
	}
	@Override
	public void run2()
	{
		PreferenceStore.getBoolean(task.menu.activity, "isMusic").booleanValue();
		PreferenceStore.getBoolean(task.menu.activity, "isSound").booleanValue();
		// The ring flag is stored before onResourcesLoaded, so it sees the new value.
		task.menu.activity.ringEnabled = PreferenceStore.getBoolean(task.menu.activity, "isRung");
		task.menu.activity.onResourcesLoaded();
	}
}
