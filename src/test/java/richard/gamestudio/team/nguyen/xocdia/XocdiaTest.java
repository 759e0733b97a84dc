package richard.gamestudio.team.nguyen.xocdia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.ChooseGameActivity;
import ong.noi.thang.game.ChooseRoomActivity;
import ong.noi.thang.game.Peer;
import ong.noi.thang.game.R;
import ong.noi.thang.game.TableCase;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.game.FloatPair;
import richard.gamestudio.team.nguyen.game.GameState;
import richard.gamestudio.team.nguyen.game.PlayerEntity;
import standin.TableService;
import standin.XocdiaGame;
import unnamed.Engine;
import unnamed.TouchEvent;

public class XocdiaTest extends TableCase {
    /** The guide's odds per spot ("1 ăn n"); the four corner spots pay even money. */
    static final double[] ODDS = {1, 1, 1, 1, 15, 3.5, 1.5, 3.5, 15};
    /** The stand-in's own close, which some tests change. */
    static final int CLOSE = XocdiaGame.closeMillis;

    public XocdiaTest() {
        super(24, 1026);
    }

    @Before
    public void freshTable() {
        XocdiaGame.roundMillis = 60000;
        XocdiaGame.closeMillis = CLOSE;
        GameState.clear(); // as a new process has it
        GameState.winners.clear();
        ChatState.pendingMessages.clear();
    }

    // J53: from the room list to a seat beside the table's owner; the owner leaves (901, 916).
    @Test
    public void entersFromTheRoomList() throws Exception {
        Peer b = seated("binh");
        ChooseGameActivity lobby = login("an", "pw");
        AdapterView<?> games = lobby.findViewById(R.id.gallery);
        games.getOnItemClickListener().onItemClick(games, null, 2, 2); // the Xóc Đĩa item
        ChooseRoomActivity rooms = next(lobby, ChooseRoomActivity.class);
        ListView list = rooms.findViewById(R.id.choose_room_listTable);
        await(() -> list.getOnItemClickListener() != null && list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        list.getOnItemClickListener().onItemClick(list, null, 0, 0);
        XocdiaActivity a = next(rooms, XocdiaActivity.class);
        await(() -> seat(BaseStudioActivity.userData.sessionId) != null);
        PlayerEntity mine = seat(BaseStudioActivity.userData.sessionId);
        assertEquals("ID: " + table().id, a.roundState.idLabel.getText().toString());
        assertEquals("  10K  ", mine.goldLabel.getText().toString());
        assertEquals("binh", seat(b.sessionId).player.fullname);
        assertTrue(seat(b.sessionId).indicator.isVisible() && !mine.indicator.isVisible());
        b.send(new Packet((short) 928));
        await(() -> seat(b.sessionId) == null && mine.indicator.isVisible());
    }

    // J54: back, confirm, → 928 and the room list.
    @Test
    public void leavesForTheRoomList() throws Exception {
        XocdiaActivity a = sit("an");
        opened(a::onBackPressed).findViewById(R.id.custom_thoat_btnDongY).performClick();
        next(BaseStudioActivity.instance, ChooseRoomActivity.class);
        await(() -> TableService.of(server).tableOf(me()) == null);
        assertTrue(a.isFinishing());
    }

    // J55: the chat button's dialog sends the line (926); everyone at the table gets it (927).
    @Test
    public void chatsAtTheTable() throws Exception {
        sit("an");
        Peer b = seated("binh");
        Dialog chat = opened(() -> tap(40, 40, true)); // chat, bottom left
        ((EditText) chat.findViewById(R.id.chat_game_eInputChat)).setText("chào bàn");
        chat.findViewById(R.id.chat_game_btnChat).performClick();
        await(() -> ChatState.pendingMessages.contains("an: chào bàn"));
        Packet got = b.expect(927);
        assertEquals(BaseStudioActivity.userData.sessionId, got.readShort());
        assertEquals("chào bàn", got.readString());
    }

    // J56: an empty seat opens the invite list (910 → 911) of the players on this game's room list, not
    // another game's; picking a player invites them (908 → 909).
    @Test
    public void invitesAPlayer() throws Exception {
        sit("an");
        Peer b = new Peer("binh").browse(1026);
        new Peer("cuong").browse(1011); // on Bầu Cua's room list
        PlayerEntity empty = GameState.seats.get(1);
        opened(() -> tap(empty.position.x, empty.position.y, false));
        invite(b);
        b.sit(1026, table().id); // the table's own handler still gets its packets (900)
        await(() -> seat(b.sessionId) != null);
    }

    // J56: the invite list shows the players the last 911 gave: once nobody is free, nothing to tap.
    @Test
    public void inviteListShowsOnlyTheLastAnswer() throws Exception {
        sit("an");
        Peer b = new Peer("binh").browse(1026);
        PlayerEntity empty = GameState.seats.get(1);
        ListView first = opened(() -> tap(empty.position.x, empty.position.y, false))
                .findViewById(R.id.moi_nguoi_choi_listviewPlayer);
        await(() -> first.getAdapter() != null && first.getAdapter().getCount() == 1);
        b.sit(1026, table().id);
        await(() -> seat(b.sessionId) != null);
        PlayerEntity next = GameState.seats.get(2);
        ListView list = opened(() -> tap(next.position.x, next.position.y, false))
                .findViewById(R.id.moi_nguoi_choi_listviewPlayer);
        await(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getCount());
    }

    // J57 and the rule that a kicked player leaves: the host sees a player, kicks them (920).
    @Test
    public void hostKicksAPlayer() throws Exception {
        sit("an");
        Peer b = seated("binh");
        // The seat takes the player before its avatar is made and registered for touches.
        await(() -> seat(b.sessionId) != null && seat(b.sessionId).indicator != null);
        Dialog info = opened(() -> tap(seat(b.sessionId).position.x, seat(b.sessionId).position.y, false));
        assertEquals("binh", ((TextView) info.findViewById(R.id.dialog_player_info_name)).getText().toString());
        opened(info.findViewById(R.id.dialog_player_info_Kick_Khoi_Ban_Choi)::performClick)
                .findViewById(R.id.custom_thoat_btnDongY).performClick();
        await(() -> seat(b.sessionId) == null);
        assertNotNull(b.last(522));
        assertNull(TableService.of(server).tableOf(server.find(b.sessionId)));
    }

    // J57: a player the table's owner kicks (522) is told so and put back on the room list.
    @Test
    public void kickedPlayerIsPutOut() throws Exception {
        Peer host = seated("binh");
        kickedOut(host, sit("an"));
    }

    // J58: settings (sound applied on close), the guide from there, and the friends/chat dialog.
    @Test
    public void settingsGuideAndFriends() throws Exception {
        XocdiaActivity a = sit("an");
        Dialog settings = opened(() -> tap(a.designWidth - 40, a.designHeight - 40, true)); // top right
        boolean sound = a.diceSound.getVolume() > 0;
        settings.findViewById(R.id.dialog_setting_ButtonSound).performClick();
        Dialog guide = opened(settings.findViewById(R.id.dialog_setting_Huongdanchoi)::performClick);
        assertEquals(sound ? 0f : 1f, a.diceSound.getVolume(), 0f);
        assertTrue(text(guide.findViewById(R.id.custom_huongdanchoi_llContent)).contains("Bão đen, bão đỏ 1 ăn 15"));
        assertTrue(opened(() -> tap(a.designWidth - 40, 40, true)) instanceof unnamed.ChatDialog); // bottom right
    }

    // J59: a gold change at the table (972) shows on the seat with its reason; the chosen chip keeps one pulse.
    @Test
    public void goldChangeShowsOnTheSeat() throws Exception {
        XocdiaActivity a = sit("an");
        TableService.of(server).tableOf(me()).gold(me(), 2500, "Quà tặng");
        await(() -> seat(BaseStudioActivity.userData.sessionId).player.gold == 12500);
        assertEquals("12.5K", seat(BaseStudioActivity.userData.sessionId).goldLabel.getText().toString());
        await(() -> "Quà tặng".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, a.roundState.betLevels.get(4).sprite.getModifierCount());
    }

    // J60: chips dearer than the gold are dimmed and cannot be chosen; an affordable one can.
    @Test
    public void choosesAChip() throws Exception {
        XocdiaActivity a = sit("an");
        XocdiaBoard board = a.roundState;
        assertEquals(100, board.selectedChipValue);
        for (int i = 0; i < 5; i++) {
            assertEquals("chip " + i, i < 2 ? 0.5f : 1f, board.betLevels.get(i).sprite.getColor().r, 0.01f);
        }
        tap(board.chipPositions[1].x, board.chipPositions[1].y, false);
        assertEquals(100, board.selectedChipValue);
        tap(board.chipPositions[2].x, board.chipPositions[2].y, false);
        assertEquals(10000, board.selectedChipValue);
        assertEquals(1.2f, board.betLevels.get(2).sprite.getScaleX(), 0f);
        assertEquals(1f, board.betLevels.get(4).sprite.getScaleX(), 0f);
    }

    // J61: a tap on a spot stakes the chip (902); the table gets the totals (917).
    @Test
    public void betsOnASpot() throws Exception {
        XocdiaActivity a = sit("an");
        Peer b = seated("binh");
        tap(a.roundState.slotPositions[4].x, a.roundState.slotPositions[4].y, false);
        assertEquals(9900, seat(BaseStudioActivity.userData.sessionId).player.gold);
        Packet totals = b.expect(917);
        assertEquals(BaseStudioActivity.userData.sessionId, totals.readShort());
        for (int i = 0; i < 9; i++) {
            assertEquals(i == 4 ? 100 : 0, totals.readLong());
        }
        assertEquals(9900, server.accounts.byName("an").gold);
    }

    // J62 and the odds: a round ends (968) and pays each winning spot stake + stake × the guide's odds.
    @Test
    public void playsARoundAndPaysByTheOdds() throws Exception {
        XocdiaGame.roundMillis = 4000;
        XocdiaGame.closeMillis = 1000;
        XocdiaActivity a = sit("an");
        XocdiaGame.roundMillis = 60000; // no second round while the first is shown
        for (FloatPair spot : a.roundState.slotPositions) {
            tap(spot.x, spot.y, false);
        }
        await(() -> GameState.winners.size() == 1); // 968: chẵn or lẻ always wins
        long paid = 0;
        for (byte spot : a.chipSlotsFor(GameState.lastResult)) {
            paid += (long) (100 * (1 + ODDS[spot]));
        }
        long gold = 10000 - 900 + paid;
        await(() -> seat(BaseStudioActivity.userData.sessionId).player.gold == gold);
        assertEquals(gold, server.accounts.byName("an").gold);
        await(() -> a.roundState.betSlots.get(0).ownStake == 0); // the next round's board
    }

    // J62: a round's start (968) changes the board on the main thread, not while the screen is busy.
    @Test
    public void roundStartsOnTheMainThread() throws Exception {
        XocdiaActivity a = sit("an");
        ((XocdiaGame) TableService.of(server).tableOf(me()).game).roundEnd = System.currentTimeMillis();
        Thread.sleep(1000); // the 968 comes meanwhile
        assertNull(a.roundState.bowlShake.scene);
        await(() -> a.roundState.bowlShake.scene != null);
    }

    // J61: a bet the screen takes just before it stops taking them (2 s before the end by its countdown,
    // which trails the server's clock by the delivery time) is a bet the round settles.
    @Test
    public void betJustBeforeTheScreenCloses() throws Exception {
        XocdiaActivity a = sit("an");
        ((XocdiaGame) TableService.of(server).tableOf(me()).game).roundEnd = System.currentTimeMillis() + 1800;
        a.roundState.timerPanel.countdown = 2001;
        tap(a.roundState.slotPositions[0].x, a.roundState.slotPositions[0].y, false);
        await(() -> server.accounts.byName("an").records.containsKey((short) 24));
    }

    // Bets beyond the player's gold or after betting closed are refused by the server.
    @Test
    public void refusesBetsWithoutGoldOrAfterClosing() throws Exception {
        XocdiaActivity a = sit("an");
        XocdiaGame game = (XocdiaGame) TableService.of(server).tableOf(me()).game;
        server.accounts.byName("an").gold = 50; // spent elsewhere since the seat was shown
        tap(a.roundState.slotPositions[0].x, a.roundState.slotPositions[0].y, false);
        handled();
        assertNull(game.bets.get(me()));
        server.accounts.byName("an").gold = 5000;
        XocdiaGame.closeMillis = XocdiaGame.roundMillis;
        tap(a.roundState.slotPositions[1].x, a.roundState.slotPositions[1].y, false);
        handled();
        assertNull(game.bets.get(me()));
        assertEquals(5000, server.accounts.byName("an").gold);
    }

    /** Waits until the server has handled what the client sent so far: a chat line comes back. */
    private static void handled() throws Exception {
        String mark = "#" + System.nanoTime();
        Packet line = new Packet((short) 926);
        line.writeString(mark);
        BaseStudioActivity.session.send(line);
        await(() -> ChatState.pendingMessages.contains(BaseStudioActivity.userData.fullname + ": " + mark));
    }

    /** Joins the first Xóc Đĩa table as the room list would and opens the game there, once the seat shows. */
    private XocdiaActivity sit(String name) throws Exception {
        XocdiaActivity a = enter(name, XocdiaActivity.class);
        await(() -> seat(BaseStudioActivity.userData.sessionId) != null);
        return a;
    }

    private static PlayerEntity seat(short sessionId) {
        for (PlayerEntity e : GameState.seats) {
            if (e.player != null && e.player.sessionId == sessionId) {
                return e;
            }
        }
        return null;
    }

    /** A tap on the scene, or on the HUD's corner buttons (pressed and released). */
    private static void tap(float x, float y, boolean release) throws Exception {
        Engine engine = (Engine) ((XocdiaActivity) BaseStudioActivity.currentActivity).getEngine();
        engine.touch(TouchEvent.ACTION_DOWN, x, y);
        if (release) {
            engine.touch(TouchEvent.ACTION_UP, x, y);
        }
        await(() -> true);
    }

    interface Step {
        void run() throws Exception;
    }

    /** Does the step and returns the dialog it opened. */
    private static Dialog opened(Step step) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        step.run();
        await(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(android.view.View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            s.append(text(((android.view.ViewGroup) v).getChildAt(i))).append('\n');
        }
        return s.toString();
    }
}
