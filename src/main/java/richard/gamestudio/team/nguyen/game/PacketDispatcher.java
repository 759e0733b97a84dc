/*
 * Routes incoming packets by command number. Most commands are wrapped in a task and posted to the
 * current activity's UI thread, where the task reads the packet and fires the matching
 * DuanguaModelSync callback. Command 917 goes straight to betCallback, 968 is parsed inside
 * onMessage itself, 522 shows a toast and runs exitCallback, and 972 is forwarded to
 * ChatState.secondaryListener. Packets with the reading flag set are ignored, as are unknown
 * commands. Posted tasks read the packet after onMessage has returned.
 */
package richard.gamestudio.team.nguyen.game;

import android.util.Log;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.duangua.DuanguaUtils;
import richard.gamestudio.team.nguyen.duangua.Pattern;

class PacketDispatcher implements MessageListener {
    PacketDispatcher() {
    }

    @Override
    public void onMessage(Packet packet) {
        // Used only by the multipliers loop in case 968.
        int i = 0;
        // When packet.reading is true the packet is dropped without any dispatch.
        if (!packet.reading) {
            switch (packet.getCommand()) {
                case 907:
                    BaseStudioActivity.currentActivity.runOnUiThread(new TableStateTask(this, packet));
                    return;
                case 916:
                    BaseStudioActivity.currentActivity.runOnUiThread(new OwnerTask(this, packet));
                    return;
                case 917:
                    // betCallback is called directly from onMessage instead of through
                    // runOnUiThread, and the packet is dropped when no callback is set.
                    if (DuanguaModelSync.betCallback != null) {
                        DuanguaModelSync.betCallback.onMessage(packet);
                        return;
                    }
                    return;
                case 927:
                    BaseStudioActivity.currentActivity.runOnUiThread(new ChatTask(this, packet));
                    return;
                case 965:
                    BaseStudioActivity.currentActivity.runOnUiThread(new LotteryTask(this, packet));
                    return;
                case 968:
                    // 968 is read here on the receiving thread, and only RaceStartTask goes to the UI
                    // thread. Read order: pattern byte, horseRoutes, start and end longs, rewards,
                    // multipliers, then 15 pairs.
                    DuanguaUtils.countdownLeft = 0;
                    DuanguaUtils.patternIndex = packet.readByte();
                    Log.e("DuanguaModel", "Result= " + DuanguaUtils.byteToPatternText(Byte.valueOf(DuanguaUtils.patternIndex)));
                    int i2 = 0;
                    // One byte is read per horseRoutes slot, so the array length decides how many
                    // bytes are read.
                    while (i2 < DuanguaUtils.horseRoutes.length) {
                        DuanguaUtils.horseRoutes[i2] = packet.readByte();
                        Log.e("DuanguaModel", "lotrinh[" + i2 + "]" + DuanguaUtils.horseRoutes[i2]);
                        i2++;
                    }
                    DuanguaUtils.startTime = packet.readLong();
                    DuanguaUtils.endTime = packet.readLong();
                    byte size = packet.readByte();
                    // size is a signed byte. Each RewardEntry is a short followed by three longs,
                    // 26 bytes, and entries are appended to rewardList without clearing it here.
                    for (int i3 = 0; i3 < size; i3++) {
                        DuanguaUtils.rewardList.add(new RewardEntry(packet.readShort(), packet.readLong(), packet.readLong(), packet.readLong()));
                    }
                    while (true) {
                        // This reuses the outer i, which starts at 0 and is advanced up to
                        // multipliers.length.
                        int i4 = i;
                        if (i4 >= DuanguaUtils.multipliers.length) {
                            break;
                        }
                        i = i4 + 1;
                        DuanguaUtils.multipliers[i4] = packet.readShort();
                    }
                    if (DuanguaUtils.resultList.size() > 0) {
                        DuanguaUtils.resultList.clear();
                    }
                    // The layout matches readState: the list is cleared first so it holds exactly
                    // the 15 new pairs.
                    for (int i5 = 0; i5 < 15; i5++) {
                        DuanguaUtils.resultList.add(new Pattern(packet.readByte(), packet.readShort()));
                    }
                    Log.e("DuanguaModel", "listOldResult: " + DuanguaUtils.resultList.size());
                    BaseStudioActivity.currentActivity.runOnUiThread(new RaceStartTask(this));
                    return;
                case 903:
                    // The boolean is read and thrown away before the refresh is posted.
                    packet.readBoolean();
                    BaseStudioActivity.currentActivity.runOnUiThread(new RefreshTask(this));
                    return;
                case 900:
                    BaseStudioActivity.currentActivity.runOnUiThread(new JoinTask(this, packet));
                    return;
                case 901:
                    BaseStudioActivity.currentActivity.runOnUiThread(new LeaveTask(this, packet));
                    return;
                case 522:
                    // The toast is shown and exitCallback runs right away, from onMessage itself.
                    BaseStudioActivity.showLongToastOnUi("Bạn bị mời ra khỏi bàn");
                    DuanguaModelSync.exitCallback.run2();
                    return;
                case 972:
                    // Gold change: to ScoreMessageListener, as game.PacketHandler does for xoc dia.
                    if (ong.noi.thang.game.ChatState.secondaryListener != null)
                        ong.noi.thang.game.ChatState.secondaryListener.onMessage(packet);
                    return;
                default:
                    // Unknown commands are dropped without reading.
                    return;
            }
        }
    }
}
