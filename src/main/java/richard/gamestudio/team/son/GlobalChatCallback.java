package richard.gamestudio.team.son;

import richard.gamestudio.engine.Action;

class GlobalChatCallback implements Action
{
	final ShowGlobalChatTask task;
	GlobalChatCallback(ShowGlobalChatTask task)
	{
		this.task = task;
	}
	@Override
	public void run2()
	{
		// Reactivates the bottom-right inner button once the dialog's action runs.
		task.menu.globalChatButton.setPressed(true);
	}
}
