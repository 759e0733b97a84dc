package richard.gamestudio.team.son.baucua;

import java.util.Arrays;

import unnamed.TimerHandler;

/**
 * The table's one-second tick: the chips staked since the last tick go out as one 902, which
 * carries the stake added to each zone (as in Xoc Dia); the totals then restart from zero.
 */
class BetSendTimer implements unnamed.TimerCallback {
    final BauCua_Activity activity;

    BetSendTimer(BauCua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(TimerHandler timer) {
        if (activity.pendingCount > 0) {
            activity.sendBets();
            Arrays.fill(activity.betTotals, 0L);
            activity.pendingCount = 0;
        }
    }
}
