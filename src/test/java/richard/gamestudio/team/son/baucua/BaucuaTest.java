package richard.gamestudio.team.son.baucua;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Vibrator;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.Peer;
import ong.noi.thang.game.R;
import ong.noi.thang.game.TableCase;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.son.SonBaseActivity;
import standin.BaucuaGame;
import standin.TableService;
import unnamed.Entity;
import unnamed.TouchEvent;

@Config(qualifiers = "w1280dp-h720dp")
public class BaucuaTest extends TableCase {

    public BaucuaTest() {
        super(10, 1011);
    }

    /** Rounds roll only when a test brings them forward. */
    @Before
    public void longRounds() {
        BaucuaGame.roundMillis = 600000;
    }

    /** Signs in, picks Bầu Cua and joins its first table (stake 100) as the room list does, then opens it. */
    private BauCua_Activity enter(String name) throws Exception {
        BauCua_Activity a = enter(name, BauCua_Activity.class);
        await(() -> a.isBettingOpen);
        return a;
    }

    private BaucuaGame game() {
        return (BaucuaGame) TableService.of(server).tableOf(me()).game;
    }

    // J63: with 10 000 gold at a table of stake 100, the chips 100 000 and 1 000 000 are greyed and
    // can't be chosen; an affordable one can.
    @Test
    public void unaffordableChipsAreGreyedAndNotChosen() throws Exception {
        BauCua_Activity a = enter("cua1");
        assertEquals(1000, BauCua_Activity.betAmounts[1]);
        for (int i = 0; i < 5; i++) {
            assertEquals(i < 3 ? 1F : 0.5F, a.bettingTable.chips[i].getColor().r, 0);
        }
        tap(a, a.bettingTable.chips[4]);
        assertEquals(0, a.bettingTable.selected);
        tap(a, a.bettingTable.chips[2]);
        assertEquals(2, a.bettingTable.selected);
    }

    // J64: a bet on a face takes the chip from the seat's gold, lays it on the zone and goes out as 902;
    // another player's stakes show on entering (907) and as they grow (917), taken from that seat.
    @Test
    public void betOnFaceTakesGoldAndGoesToServer() throws Exception {
        Peer other = seated("cua11");
        other.send(bet(100));
        other.expect(903);
        BauCua_Activity a = enter("cua2");
        await(() -> a.chipList.size() == 1);
        assertEquals(9900, a.findSeat(other.sessionId).playerInfo.gold);
        tap(a, a.bettingTable.chips[1]);
        tap(a, a.betZones[3]);
        assertEquals(9000, a.localSeat.playerInfo.gold);
        assertEquals(2, a.chipList.size());
        await(() -> game().bets.containsKey(me()));
        assertArrayEquals(new long[] {0, 0, 0, 1000, 0, 0}, game().bets.get(me()));
        other.send(bet(100));
        await(() -> a.chipList.size() == 3);
        assertEquals(9800, a.findSeat(other.sessionId).playerInfo.gold);
    }

    // J65 and the payout rule: the dice shake, the faces show, the phone vibrates (isRung), each face
    // pays its stake once per die showing it (dice 2, 2, 0: face 2 pays 2 × 100 + 100, face 0 100 + 100,
    // face 5 nothing), the round counts as a win of 200 in the records, and the table reopens empty.
    @Test
    public void diceRoundPaysEachFacePerDieAndReopens() throws Exception {
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "isRung", true);
        BaucuaGame.random = new Random(3);
        BauCua_Activity a = enter("cua3");
        for (int face : new int[] {2, 0, 5}) {
            tap(a, a.betZones[face]);
        }
        await(() -> game().bets.containsKey(me()) && game().bets.get(me())[5] == 100);
        game().roundEnd = 0;
        await(() -> !a.isBettingOpen);
        Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(Shadows.shadowOf(vibrator).isVibrating());
        await(() -> a.diceSprites[0].aj() == 2 && a.diceSprites[1].aj() == 2);
        assertEquals(0, a.diceSprites[2].aj());
        assertEquals(10200, a.localSeat.playerInfo.gold);
        assertEquals(10200, server.accounts.byName("cua3").gold);
        assertArrayEquals(new long[] {1, 0, 0, 200}, server.accounts.byName("cua3").records.get((short) 10));
        await(() -> a.isBettingOpen && a.chipList.isEmpty());
    }

    // J64: a chip laid just before the roll reaches the server before it: the screen's gold and the
    // server's agree (face 5 loses to the dice 2, 2, 0).
    @Test
    public void chipInTheLastSecondReachesTheServer() throws Exception {
        BaucuaGame.random = new Random(3);
        BauCua_Activity a = enter("cua12");
        tap(a, a.betZones[5]);
        Thread.sleep(300); // real time only: the table's one-second tick does not run
        game().roundEnd = 0;
        await(() -> !a.isBettingOpen && server.accounts.byName("cua12").gold == 9900);
        assertEquals(9900, a.localSeat.playerInfo.gold);
    }

    // Rules: no bet beyond one's gold, none after betting closed, on the screen and on the server.
    @Test
    public void noBetWithoutGoldOrAfterBettingClosed() throws Exception {
        BauCua_Activity a = enter("cua4");
        Peer other = seated("cua5");
        tap(a, a.bettingTable.chips[2]);
        tap(a, a.betZones[0]);
        tap(a, a.betZones[1]);
        assertEquals(1, a.chipList.size());
        assertEquals(0, a.localSeat.playerInfo.gold);
        other.send(bet(20000));
        assertFalse(other.expect(903).readBoolean());
        game().roundEnd = 0;
        await(() -> !a.isBettingOpen);
        tap(a, a.betZones[2]);
        assertEquals(1, a.chipList.size());
        other.received.clear();
        other.send(bet(100));
        assertFalse(other.expect(903).readBoolean());
    }

    // J53, J55, J54: the table shows who comes in and their chat over their seat; Back asks, then leaves
    // for the room list (928), and the others see the seat emptied (901).
    @Test
    public void tableShowsPlayersAndChatThenLeaves() throws Exception {
        BauCua_Activity a = enter("cua6");
        Peer other = seated("cua7");
        await(() -> a.findSeat(other.sessionId) != null);
        assertEquals("cua7", a.findSeat(other.sessionId).playerInfo.fullname);
        other.chat("chao");
        await(() -> ChatState.pendingMessages.contains("cua7 : chao"));
        leave(a);
        other.expect(901);
    }

    // J56, J57: an empty seat opens the invite list (910 → 911); the host's tap on a player shows the
    // info with the kick, which after the confirmation sends 920 and the player is put out (522, 901).
    @Test
    public void seatsInviteOrShowInfoAndKick() throws Exception {
        BauCua_Activity a = enter("cua8");
        Peer other = seated("cua9");
        await(() -> a.findSeat(other.sessionId) != null);
        tap(a, (Entity) a.seatViews.get(5));
        await(() -> dialogWith(R.id.moi_nguoi_choi_listviewPlayer));
        a.lastSeatTap = 0;
        tap(a, a.findSeat(other.sessionId));
        click(R.id.dialog_player_info_Kick_Khoi_Ban_Choi);
        click(R.id.custom_thoat_btnDongY);
        await(() -> other.last(522) != null && a.findSeat(other.sessionId) == null);
    }

    // J58: the settings button opens the settings, whose guide button opens the guide.
    @Test
    public void menuOpensSettingsAndGuide() throws Exception {
        BauCua_Activity a = enter("cua10");
        a.engine.touch(TouchEvent.ACTION_UP, SonBaseActivity.designWidth - 149 / 2F, 800 - 149 / 2F);
        click(R.id.dialog_setting_Huongdanchoi);
        await(() -> dialogWith(R.id.custom_huongdanchoi_llContent));
    }

    // J58: the guide that shows by itself on entering counts as seen when Back closes it, too.
    @Test
    public void guideClosedWithBackCounts() throws Exception {
        BauCua_Activity a = enter("cua13");
        await(() -> dialogWith(R.id.custom_huongdanchoi_llContent));
        ShadowDialog.getLatestDialog().onBackPressed();
        await(() -> PreferenceStore.getInt(a, "Help10") == 1);
    }

    private static Packet bet(long onFirstFace) {
        Packet p = new Packet((short) 902);
        p.writeLong(onFirstFace);
        for (int i = 1; i < 6; i++) {
            p.writeLong(0);
        }
        return p;
    }
}
