/*
 * UI-thread task that parses a table-list packet into the room activity's tableInfos, then stores
 * the counts, refreshes the list and re-enables requests.
 */
package ong.noi.thang.game;

import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.TableInfo;

class TableListUpdater implements Runnable {

    final RoomResponseHandler owner;
    private final Packet response;

    TableListUpdater(RoomResponseHandler owner, Packet response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        short maxCount = response.readShort();
        // Reading starts at loadedCount, so with loadedCount 10 and maxCount 15 five records are
        // read, each in wire order.
        for (int i = owner.activity.loadedCount; i < maxCount; i++) {
            TableInfo tableInfo = new TableInfo();
            tableInfo.id = response.readShort();
            tableInfo.subtitle = response.readString();
            tableInfo.title = response.readString();
            tableInfo.gold = response.readLong();
            tableInfo.playerCount = response.readShort();
            tableInfo.maxPlayers = response.readShort();
            owner.activity.tableInfos.add(tableInfo);
        }
        owner.activity.visibleCount = response.readByte();
        owner.activity.totalCount = response.readShort();
        owner.activity.refreshTableList();
        // Set last, so another request is allowed only after this batch is shown.
        owner.activity.canRequestTables = true;
    }
}
