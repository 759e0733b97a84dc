/*
 * Holds static callback slots that screens fill in and that the packet tasks fire, installs
 * PacketDispatcher as the session's listener2, and parses two payloads into the static state of
 * DuanguaUtils. readState reads a full table snapshot in a fixed order: ids and texts, max bet,
 * level, profile summaries merged by userId, owner session, skipped table ids, a logged int,
 * countdown, multipliers, 15 result pairs, then saved bets per seat. readUserJoin merges a single
 * joining profile in the same way. Each method expects the packet to sit at the start of its
 * payload, and any change in read order shifts every later field.
 */
package richard.gamestudio.team.nguyen.game;

import android.util.Log;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.duangua.DuanguaActivity;
import richard.gamestudio.team.nguyen.duangua.DuanguaUtils;
import richard.gamestudio.team.nguyen.duangua.Pattern;
import richard.gamestudio.team.nguyen.duangua.SeatBets;
import richard.gamestudio.team.nguyen.duangua.ScoreState;

public class DuanguaModelSync {
    /**
     * Each slot stays null until a screen assigns it, and the task classes check for null before
     * firing.
     */
    public static Action tableStateCallback = null;
    public static Action ownerCallback = null;
    public static Action refreshCallback = null;
    public static MessageListener betCallback = null;
    public static Action raceStartCallback = null;
    public static MessageListener leaveCallback = null;
    public static MessageListener lotteryCallback = null;
    public static MessageListener chatCallback = null;
    public static Action joinCallback = null;
    public static Action exitCallback = null;

    public static final void installListener() {
        // This overwrites whatever listener2 held, so calling it again just puts in a new
        // dispatcher.
        BaseStudioActivity.session.listener2 = new PacketDispatcher();
    }

    public static void readState(Packet packet) {
        DuanguaUtils.clearLists();
        DuanguaUtils.tableId = packet.readShort();
        DuanguaUtils.inviteName = packet.readString();
        DuanguaUtils.shareText = packet.readString();
        DuanguaUtils.maxBet = packet.readLong();
        DuanguaUtils.lastLevel = packet.readShort();
        short length = packet.readShort();
        // The count is a signed short, so a negative value reads no summaries.
        for (short i = 0; i < length; i++) {
            ScoreState item = new ScoreState();
            item.readSummary(packet);
            boolean updated = false;
            // Every entry with the same userId is replaced, not only the first one; any exception
            // during the comparison is ignored and that entry is left as it was.
            for (int j = 0; j < DuanguaUtils.profileList.size(); j++) {
                try {
                    if (((ScoreState) DuanguaUtils.profileList.get(j)).userId == item.userId) {
                        DuanguaUtils.profileList.set(j, item);
                        updated = true;
                    }
                } catch (Exception e) {
                }
            }
            if (!updated) {
                DuanguaUtils.profileList.add(item);
            }
        }
        DuanguaUtils.ownerSessionId = packet.readShort();
        // Table ids that are read but not kept
        short tableCount = packet.readShort();
        // These shorts are read only to move the packet past them.
        for (int i2 = 0; i2 < tableCount; i2++) {
            packet.readShort();
        }
        // This int is only logged, but it still has to be read to keep later fields aligned.
        Log.e("DuanguaModel", "TimegiveResult: " + packet.readInt());
        DuanguaUtils.countdownLeft = packet.readInt();
        // Reads one short per multipliers slot, so the array length sets how many are read.
        for (int i3 = 0; i3 < DuanguaUtils.multipliers.length; i3++) {
            DuanguaUtils.multipliers[i3] = packet.readShort();
        }
        if (DuanguaUtils.resultList.size() > 0) {
            DuanguaUtils.resultList.clear();
        }
        // There are exactly 15 result pairs, each a byte followed by a short, so 45 bytes in
        // total.
        for (int i4 = 0; i4 < 15; i4++) {
            DuanguaUtils.resultList.add(new Pattern(packet.readByte(), packet.readShort()));
        }
        byte slotCount = packet.readByte();
        // slotCount is a signed byte, so a value above 127 reads as negative and no seats are
        // read.
        for (int i5 = 0; i5 < slotCount; i5++) {
            short tableId = packet.readShort();
            long[] bets = new long[15];
            for (int j2 = 0; j2 < 15; j2++) {
                // Each seat carries 15 ints, which are widened into the long array.
                bets[j2] = packet.readInt();
            }
            // Entries are appended here, and this method does not clear savedBetList itself.
            DuanguaUtils.savedBetList.add(new SeatBets(tableId, bets));
        }
    }

    /**
     * The session id short comes before the basic profile fields. Every entry with a matching
     * userId is replaced, and the profile is appended only when no entry matches.
     */
    static void readUserJoin(Packet packet) {
        ScoreState info = new ScoreState();
        info.sessionId = packet.readShort();
        info.readBasic(packet);
        boolean found = false;
        int i = 0;
        while (i < DuanguaUtils.profileList.size()) {
            if (((ScoreState) DuanguaUtils.profileList.get(i)).userId == info.userId) {
                DuanguaUtils.profileList.set(i, info);
                found = true;
                Log.e("DuanguaModel", "Replace user join table");
            }
            i++;
        }
        if (!found) {
            DuanguaUtils.profileList.add(info);
        }
        // The most recently joined entry becomes joinedPlayer.
        DuanguaActivity.joinedPlayer = info;
    }
}
