package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Action;

class StartGameCallback implements Action {
	final ShowDialogRunnable parent;
	StartGameCallback(ShowDialogRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void run2() {
		// Opens the guide in a dialog whose close hook does nothing.
		new GameDialog(this, parent.parent.game).showGuide(24);
	}
}
