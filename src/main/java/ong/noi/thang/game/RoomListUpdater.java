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
        if (owner.activity.roomInfos.size() > 0) owner.activity.roomInfos.clear();
        if (owner.activity.roomCards.size() > 0) owner.activity.roomCards.clear();
        owner.activity.roomContainer.removeAllViews();
        response.readShort();
        short number = response.readShort();
        for (int i = 0; i < number; i++) {
            RoomInfo roomInfo = new RoomInfo(owner.activity);
            roomInfo.title = response.readString();
            roomInfo.playerCount = response.readInt();
            if (roomInfo.playerCount < 0) roomInfo.playerCount *= -1;
            roomInfo.roomId = response.readInt();
            if (roomInfo.roomId < 0) roomInfo.roomId *= -1;
            roomInfo.stakeLevel = response.readInt();
            if (roomInfo.stakeLevel < 0) roomInfo.stakeLevel *= -1;
            owner.activity.roomInfos.add(roomInfo);
        }
        owner.activity.showRooms();
    }
}
