package richard.gamestudio.engine;

import unnamed.InviteDialogs;

/**
 * Passes the unread packet to userInfoListener; does nothing when none is set.
 */
class UserInfoListenerTask implements Runnable {
    private final Packet packet;

    UserInfoListenerTask(Packet p) {
        this.packet = p;
    }

    @Override
    public void run() {
        if (InviteDialogs.userInfoListener != null) {
            InviteDialogs.userInfoListener.onMessage(packet);
        }
    }
}
