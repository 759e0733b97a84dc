/*
 * Reads the lookup result on the UI thread, after dispatch has already consumed the success flag.
 */
package richard.gamestudio.engine;

import unnamed.InviteDialogs;

class UserLookupTask implements Runnable {
    private final Packet packet;

    UserLookupTask(Packet p) {
        this.packet = p;
    }

    @Override
    public void run() {
        // The order is online flag, user id, avatar id, name, status; both ids are read as shorts.
        boolean online = packet.readBoolean();
        final Short userId = Short.valueOf(packet.readShort());
        final Short avatarId = Short.valueOf(packet.readShort());
        final String name = packet.readString();
        final String status = packet.readString();
        InviteDialogs.showFriendInfoDialog(userId, avatarId,
                name, status, online);
    }
}
