/*
 * When run, shows a confirmation dialog built from the owner's activity, the username and the
 * confirm string. It then adds the amount to the shared user's gold and redraws the gold label.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.ConfirmDialog;

class AddCoinsTask implements Runnable {

    final GameListResponseHandler owner;

    private final String username;

    private final long amount;

    AddCoinsTask(GameListResponseHandler owner, String username, long amount) {
        this.owner = owner;
        this.username = username;
        this.amount = amount;
    }

    @Override
    public void run() {
        ConfirmDialog dialog = new ConfirmDialog(owner.activity, username, owner.activity
                .getResources().getString(R.string.textConfirm), null);
        dialog.show();
        BaseStudioActivity.userData.gold += amount;
        // Reads gold after the addition above, so this step must stay after it or the label shows
        // the old balance.
        new RefreshGoldAction(owner.activity).run2();
    }
}
