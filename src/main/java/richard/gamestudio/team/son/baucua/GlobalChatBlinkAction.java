package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.Action;

/**
 * Runs when a global chat message arrives: the global chat button blinks until it is released.
 */
class GlobalChatBlinkAction implements Action {
    final BauCua_Activity activity;

    GlobalChatBlinkAction(BauCua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run2() {
        activity.menu.globalChatButton.setPressed(true);
    }
}
