package richard.gamestudio.team.son.baucua;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.Vibrator;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.ChooseRoomActivity;
import ong.noi.thang.game.R;
import ong.noi.thang.game.ServerCase;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.son.SonBaseActivity;
import richard.gamestudio.team.son.TablePlayer;
import standin.BaucuaGame;
import standin.GameServer;
import standin.RoomService;
import standin.TableService;
import unnamed.Entity;
import unnamed.TouchEvent;

@Config(qualifiers = "w1280dp-h720dp")
public class BaucuaTest extends ServerCase {

    /** Rounds roll only when a test brings them forward. */
    @Before
    public void longRounds() {
        BaucuaGame.roundMillis = 600000;
    }

    private short table() {
        return RoomService.of(server).rooms((short) 10).get(0).tables.get(0).id;
    }

    /** Signs in, picks Bầu Cua and joins its first table (stake 100) as the room list does, then opens it. */
    private BauCua_Activity enter(String name) throws Exception {
        login(name, "pw");
        BaseStudioActivity.session.send(new Packet((short) 1011));
        Packet join = new Packet((short) 802);
        join.writeShort(table());
        join.writeString("");
        BaseStudioActivity.session.send(join);
        await(() -> RoomService.of(server).tableOf.containsKey(me()));
        BauCua_Activity a = Robolectric.buildActivity(BauCua_Activity.class).setup().get();
        await(() -> a.isBettingOpen);
        return a;
    }

    private GameServer.Client me() {
        return server.find(BaseStudioActivity.session.sessionId);
    }

    private BaucuaGame game() {
        return (BaucuaGame) TableService.of(server).tableOf(me()).game;
    }

    private static void tap(BauCua_Activity a, Entity e) {
        a.engine.touch(TouchEvent.ACTION_DOWN, e.getSceneX(), e.getSceneY());
        a.engine.touch(TouchEvent.ACTION_UP, e.getSceneX(), e.getSceneY());
    }

    // J63: with 10 000 gold at a table of stake 100, the chips 100 000 and 1 000 000 are greyed and
    // can't be chosen; an affordable one can.
    @Test
    public void unaffordableChipsAreGreyedAndNotChosen() throws Exception {
        BauCua_Activity a = enter("cua1");
        assertEquals(1000, BauCua_Activity.betAmounts[1]);
        for (int i = 0; i < 5; i++) {
            assertEquals(i < 3 ? 1F : 0.5F, a.bettingTable.faces[i].getColor().r, 0);
        }
        tap(a, a.bettingTable.faces[4]);
        assertEquals(0, a.bettingTable.selected);
        tap(a, a.bettingTable.faces[2]);
        assertEquals(2, a.bettingTable.selected);
    }

    // J64: a bet on a face takes the chip from the seat's gold, lays it on the zone and goes out as 902;
    // another player's stakes show on entering (907) and as they grow (917), taken from that seat.
    @Test
    public void betOnFaceTakesGoldAndGoesToServer() throws Exception {
        TablePlayer other = new TablePlayer("cua11", 1011, table());
        other.send(bet(100));
        await(() -> other.last(903) != null);
        BauCua_Activity a = enter("cua2");
        await(() -> a.chipList.size() == 1);
        assertEquals(9900, a.findSeat(other.sessionId).playerInfo.gold);
        tap(a, a.bettingTable.faces[1]);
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
    // face 5 nothing), and the table reopens empty.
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
        await(() -> a.isBettingOpen && a.chipList.isEmpty());
    }

    // Rules: no bet beyond one's gold, none after betting closed, on the screen and on the server.
    @Test
    public void noBetWithoutGoldOrAfterBettingClosed() throws Exception {
        BauCua_Activity a = enter("cua4");
        TablePlayer other = new TablePlayer("cua5", 1011, table());
        tap(a, a.bettingTable.faces[2]);
        tap(a, a.betZones[0]);
        tap(a, a.betZones[1]);
        assertEquals(1, a.chipList.size());
        assertEquals(0, a.localSeat.playerInfo.gold);
        other.send(bet(20000));
        await(() -> other.last(903) != null);
        assertFalse(other.last(903).readBoolean());
        game().roundEnd = 0;
        await(() -> !a.isBettingOpen);
        tap(a, a.betZones[2]);
        assertEquals(1, a.chipList.size());
        other.received.clear();
        other.send(bet(100));
        await(() -> other.last(903) != null);
        assertFalse(other.last(903).readBoolean());
    }

    // J53, J55, J54: the table shows who comes in and their chat over their seat; Back asks, then leaves
    // for the room list (928), and the others see the seat emptied (901).
    @Test
    public void tableShowsPlayersAndChatThenLeaves() throws Exception {
        BauCua_Activity a = enter("cua6");
        TablePlayer other = new TablePlayer("cua7", 1011, table());
        await(() -> a.findSeat(other.sessionId) != null);
        assertEquals("cua7", a.findSeat(other.sessionId).playerInfo.fullname);
        Packet chat = new Packet((short) 926);
        chat.writeString("chao");
        other.send(chat);
        await(() -> ChatState.pendingMessages.contains("cua7 : chao"));
        a.onBackPressed();
        click(R.id.custom_thoat_btnDongY);
        next(a, ChooseRoomActivity.class);
        await(() -> other.last(901) != null);
    }

    // J56, J57: an empty seat opens the invite list (910 → 911); the host's tap on a player shows the
    // info with the kick, which after the confirmation sends 920 and the player is put out (522, 901).
    @Test
    public void seatsInviteOrShowInfoAndKick() throws Exception {
        BauCua_Activity a = enter("cua8");
        TablePlayer other = new TablePlayer("cua9", 1011, table());
        await(() -> a.findSeat(other.sessionId) != null);
        tap(a, (Entity) a.seatViews.get(5));
        await(() -> dialogWith(R.id.moi_nguoi_choi_listviewPlayer));
        a.lastTick = 0;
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

    private static boolean dialogWith(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null;
    }

    private static void click(int id) throws Exception {
        await(() -> dialogWith(id));
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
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
