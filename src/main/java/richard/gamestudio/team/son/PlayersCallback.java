package richard.gamestudio.team.son;

import richard.gamestudio.engine.Action;

class PlayersCallback implements Action
{
	final ShowPlayersTask task;
	PlayersCallback(ShowPlayersTask task)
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
