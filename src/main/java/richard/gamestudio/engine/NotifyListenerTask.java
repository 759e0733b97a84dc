package richard.gamestudio.engine;

import unnamed.InviteDialogs;

/**
 * Passes the unread packet to messageListener; does nothing when none is set.
 */
class NotifyListenerTask implements Runnable {
    private final Packet packet;

    NotifyListenerTask(Packet p) {
        this.packet = p;
    }

    @Override
    public void run() {
        if (InviteDialogs.userInfoListener != null) {
            InviteDialogs.userInfoListener.onMessage(packet);
        }
    }
}
