package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.Action;

class ConfirmCallback implements Action {
    final ShowConfirmTask task;

    ConfirmCallback(ShowConfirmTask parent) {
        this.task = parent;
    }

    @Override
    public void run2() {
        // On confirm, leaves the panel's bottom-right inner button in the pressed state.
        task.button.globalChatButton.setPressed(true);
    }
}
