package richard.gamestudio.engine;

import unnamed.InviteDialogs;

/**
 * Lets inviteListener refresh after user.gold changed; skipped when no listener is set.
 */
class RefreshGoldTask implements Runnable {
    @Override
    public void run() {
        if (InviteDialogs.inviteListener != null) {
            InviteDialogs.inviteListener.run2();
        }
    }
}
