package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;

import unnamed.Sprite;

/**
 * InviteDialogs.chatReceivedListener: pulses the group button (index 2) to point at new chat (port of
 * game.ShowHintCallback).
 */
class ChatHintAction implements Action {
	final DuanguaActivity activity;

	ChatHintAction(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run2() {
		activity.playScaleAnimation((Sprite) activity.cornerMenu.buttons.get(2), 0.2f);
	}
}
