/*
 * Rebuilds the room list on the UI thread from a room-list packet. It first empties the activity's
 * tables, rooms, buttons and button layout so no old entries remain. It then reads one RoomInfo
 * per room and asks the activity to redraw its buttons.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Packet;

class RoomListUpdater implements Runnable {

    final RoomResponseHandler owner;
    private final Packet response;

    RoomListUpdater(RoomResponseHandler owner, Packet response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        if (owner.activity.tableInfos.size() > 0) owner.activity.tableInfos.clear();
        if (owner.activity.rooms.size() > 0) owner.activity.rooms.clear();
        if (owner.activity.buttons.size() > 0) owner.activity.buttons.clear();
        owner.activity.buttonLayout.removeAllViews();
        // The first short is skipped, and the second is the room count. A count of zero or less
        // leaves the list empty.
        response.readShort();
        short number = response.readShort();
        for (int i = 0; i < number; i++) {
            RoomInfo roomInfo = new RoomInfo(owner.activity);
            roomInfo.title = response.readString();
            roomInfo.playerCount = response.readInt();
            // Player count, room id and stake are made non-negative, so -12 becomes 12.
            if (roomInfo.playerCount < 0) roomInfo.playerCount *= -1;
            roomInfo.roomId = response.readInt();
            if (roomInfo.roomId < 0) roomInfo.roomId *= -1;
            roomInfo.stakeLevel = response.readInt();
            if (roomInfo.stakeLevel < 0) roomInfo.stakeLevel *= -1;
            owner.activity.rooms.add(roomInfo);
        }
        owner.activity.rebuildRoomButtons();
    }
}
