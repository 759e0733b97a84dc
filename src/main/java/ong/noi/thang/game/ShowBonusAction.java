/*
 * Opens a new BonusDialog over the current activity each time it runs.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.BonusDialog;

class ShowBonusAction implements Action {
    @Override
    public void run2() {
        new BonusDialog(BaseStudioActivity.currentActivity).show();
    }
}
