package richard.gamestudio.team.son.baucua;

import richard.gamestudio.team.son.PlayerSprite;
import richard.gamestudio.team.son.SonHelper;

/**
 * Runs on the update thread when a round ends: removes every chip from the table and clears the
 * seats' last zone totals, so the next round's 917 totals count from zero.
 */
class ResetTableTask implements Runnable {
    final BauCua_Activity activity;

    ResetTableTask(BauCua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int index = 0; index < activity.chipList.size(); index++)
            SonHelper.detach(activity.chipList.get(index));
        activity.chipList.clear();
        for (int index = 0; index < activity.seatViews.size(); index++)
            ((PlayerSprite) activity.seatViews.get(index)).clearValues();
    }
}
