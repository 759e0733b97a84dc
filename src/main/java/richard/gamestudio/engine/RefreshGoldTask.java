package richard.gamestudio.engine;

import unnamed.InviteDialogs;

/**
 * Lets goldListener refresh after user.gold changed; skipped when no listener is set.
 */
class RefreshGoldTask implements Runnable {
    @Override
    public void run() {
        if (InviteDialogs.goldListener != null) {
            InviteDialogs.goldListener.run2();
        }
    }
}
