package richard.gamestudio.engine;

import unnamed.InviteDialogs;

/**
 * Reads what follows the flag dispatch already consumed, so a second boolean comes next; nothing
 * else may read the packet first.
 */
class UserLookupTask implements Runnable {
    private final Packet packet;

    UserLookupTask(Packet p) {
        this.packet = p;
    }

    @Override
    public void run() {
        boolean found = packet.readBoolean();
        final Short currentLevel = Short.valueOf(packet.readShort());
        final Short currentExp = Short.valueOf(packet.readShort());
        final String currenCoin = packet.readString();
        final String userName = packet.readString();
        InviteDialogs.showFriendInfoDialog(currentLevel, currentExp,
                currenCoin, userName, found);
    }
}
