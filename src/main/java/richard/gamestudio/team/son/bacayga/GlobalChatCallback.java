/*
 * Action that, when run, sets the owning task's menu global-chat button to its pressed state.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.Action;

class GlobalChatCallback implements Action {
    final ShowGlobalChatTask task;

    GlobalChatCallback(ShowGlobalChatTask parent) {
        this.task = parent;
    }

    @Override
    public void run2() {
        task.menu.globalChatButton.setPressed(true);
    }
}
