/*
 * Prepares the next round: it clears the reward list, zeroes the bets of players, sets the board's
 * multipliers, enables touch and switches from the win sound back to the waiting music.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.Action;

class ResetListener implements Action {
    final DuanguaActivity activity;

    ResetListener(DuanguaActivity parent) {
        activity = parent;
    }

    @Override
    public void run2() {
        DuanguaUtils.rewardList.clear();
        // Players whose profile sessionId is -1 keep their bet values.
        for (int i = 0; i < DuanguaUtils.playerList.size(); i++) {
            // chỉ reset mảng của user
            if (((Player) DuanguaUtils.playerList.get(i)).profile.sessionId != -1) {
                for (int j = 0; j < ((Player) DuanguaUtils.playerList.get(i)).bets.length; j++) {
                    ((Player) DuanguaUtils.playerList.get(i)).bets[j] = 0;
                }
            }
        }

        // The board is reloaded from the shared DuanguaUtils.multipliers.
        activity.board.setMultipliers(DuanguaUtils.multipliers);
        activity.isTouchEnabled = true;

        activity.winSound.stop();
        activity.waitingMusic.play();
    }
}
