package richard.gamestudio.team.nguyen.duangua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.ChooseGameActivity;
import ong.noi.thang.game.ChooseRoomActivity;
import ong.noi.thang.game.Peer;
import ong.noi.thang.game.R;
import ong.noi.thang.game.TableCase;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.SettingsDialog;
import standin.DuanguaGame;
import standin.TableService;
import unnamed.BaseEntity;
import unnamed.ButtonSprite;
import unnamed.ChatDialog;
import unnamed.Engine;
import unnamed.Horse;
import unnamed.TextSprite;

@Config(qualifiers = "land")
public class DuanguaTest extends TableCase {
    private DuanguaActivity game;

    public DuanguaTest() {
        super(19, 1019);
    }

    /**
     * As a guest, joins the first Đua Ngựa table and opens the game there, 20 s before the round's
     * end (bets open); the server then holds the round until a test ends it. The way in is the
     * lobby's Đua Ngựa item and the room list's first table, or (quicker) the table's join (802)
     * as the room list sends it.
     */
    private void enter(boolean viaRoomList) throws Exception {
        DuanguaGame.roundMillis = 20000;
        ChatState.initActions();
        ChooseGameActivity lobby = guest();
        if (viaRoomList) {
            ((AdapterView<?>) lobby.findViewById(R.id.gallery)).performItemClick(null, 5, 5);
            ChooseRoomActivity rooms = next(lobby, ChooseRoomActivity.class);
            ListView list = (ListView) rooms.findViewById(R.id.choose_room_listTable);
            await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
            list.performItemClick(null, 0, 0);
            game = next(rooms, DuanguaActivity.class);
        } else {
            game = join(DuanguaActivity.class);
        }
        await(() -> seat(me().sessionId) != null && game.isTouchEnabled);
        DuanguaGame.roundMillis = 600000;
        round().roundEnd = System.currentTimeMillis() + DuanguaGame.roundMillis;
    }

    private void enter() throws Exception {
        enter(false);
    }

    private DuanguaGame round() {
        return (DuanguaGame) TableService.of(server).tableOf(me()).game;
    }

    private static Player seat(short sessionId) {
        for (Object p : DuanguaUtils.playerList) {
            if (((Player) p).profile.sessionId == sessionId) {
                return (Player) p;
            }
        }
        return null;
    }

    private SpriteChain cell(int i) {
        return (SpriteChain) game.board.betSlots.get(i);
    }

    /** Taps the screen at a point of the scene as the camera shows it. */
    private void tap(float x, float y) {
        ((Engine) game.getEngine()).touch(0, x, y);
    }

    /** Presses a corner button: 0 back, 1 settings, 2 friends, 3 table chat. */
    private void press(int i) {
        ButtonSprite b = (ButtonSprite) game.cornerMenu.buttons.get(i);
        ((Engine) game.getEngine()).touch(0, b.getX(), b.getY());
        ((Engine) game.getEngine()).touch(1, b.getX(), b.getY());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Whether the last dialog shown is a ConfirmDialog with this message. */
    private static boolean asked(String message) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.findViewById(R.id.custom_thoat_tvThongBao) != null
                && message.equals(text(d, R.id.custom_thoat_tvThongBao));
    }

    /** Lets game time pass (up to 40 s, no real time) until the condition holds. */
    private static void play(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 800 && !condition.call(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private void bet(int i) {
        BaseEntity c = (BaseEntity) game.board.cells.get(i);
        tap(c.getX() + game.layout.tileSize / 2, c.getY() + game.layout.tileLargeSize / 2);
    }

    /** Another player at the table, once the seat shows. */
    private Peer binh() throws Exception {
        Peer p = seated("binh");
        await(() -> seat(p.sessionId) != null);
        return p;
    }

    // J53: from the lobby's Đua Ngựa item and the room list, the table as 907 gives it (my seat,
    // the table id, each pair's multiplier, the last 15 results); another player's entering (900)
    // takes a seat and leaving (901) frees it.
    @Test
    public void enterTable() throws Exception {
        enter(true);
        Player mine = seat(me().sessionId);
        assertEquals(server.accounts.of(me()).fullname, mine.nameLabel.getText().toString());
        assertEquals(GameUtils.formatCount(10000), mine.goldLabel.getText().toString());
        assertEquals("ID: " + table().id, game.board.idLabel.getText().toString());
        for (int i = 0; i < 15; i++) {
            assertEquals("x" + round().multipliers[i], cell(i).tail.getText().toString());
        }
        assertEquals(15, DuanguaUtils.resultList.size());
        Peer other = binh();
        assertEquals("binh", seat(other.sessionId).nameLabel.getText().toString());
        other.send(new Packet((short) 928));
        await(() -> seat(other.sessionId) == null);
    }

    // J71: a tap on a pair's cell stakes the chosen chip there (→ 902 with the totals of the 15
    // pairs); the server takes the gold; another player's bets come as 917 into the table total.
    @Test
    public void betOnPair() throws Exception {
        enter();
        Peer other = binh();
        bet(4);
        bet(4);
        assertEquals("200", cell(4).head.getText().toString());
        await(() -> round().bets.containsKey(me()) && round().bets.get(me())[4] == 200);
        assertEquals(9800, server.accounts.of(me()).gold);
        assertEquals(9800, BaseStudioActivity.userData.gold);
        long[] totals = new long[15];
        totals[4] = 500;
        Packet p = new Packet((short) 902);
        for (long t : totals) {
            p.writeLong(t);
        }
        other.send(p);
        await(() -> "700".equals(cell(4).middle.getText().toString()));
        assertEquals("200", cell(4).head.getText().toString());
        assertEquals(GameUtils.formatCount(9500), seat(other.sessionId).goldLabel.getText().toString());
    }

    // J72: at the round's end (968) the horses run so that they finish in the order of their rank,
    // the result's pair first and second; then the winnings fly in (the pair's stake × its
    // multiplier, 972) and the board shows the next multipliers and the last 15 results.
    @Test
    public void raceAndPayout() throws Exception {
        enter();
        String[] shown = new String[15];
        for (int i = 0; i < 15; i++) {
            shown[i] = cell(i).tail.getText().toString();
            bet(i);
        }
        await(() -> round().bets.containsKey(me()) && round().bets.get(me())[14] == 100);
        round().roundEnd = 0;
        await(() -> game.horses.size() == 6);
        List<Horse> horses = new ArrayList<Horse>(game.horses);
        List<Horse> finished = new ArrayList<Horse>();
        play(() -> {
            for (Horse h : horses) {
                if (h.getX() >= DuanguaActivity.finishLineX && !finished.contains(h)) {
                    finished.add(h);
                }
            }
            return finished.size() == 6;
        });
        for (int i = 0; i < 6; i++) {
            assertEquals(i, finished.get(i).rank);
        }
        Pattern result = (Pattern) DuanguaUtils.resultList.get(0);
        byte[] pair = DuanguaUtils.decodePairs(result.index);
        assertEquals(0, horses.get(pair[0] - 1).rank);
        assertEquals(1, horses.get(pair[1] - 1).rank);
        assertEquals("x" + result.multiplier, shown[result.index]);
        play(() -> game.isTouchEnabled);
        long gold = 10000 - 1500 + 100 * result.multiplier;
        await(() -> BaseStudioActivity.userData.gold == gold);
        assertEquals(gold, server.accounts.of(me()).gold);
        assertEquals(GameUtils.formatCount(gold), seat(me().sessionId).goldLabel.getText().toString());
        for (int i = 0; i < 15; i++) {
            Pattern p = (Pattern) DuanguaUtils.resultList.get(i);
            assertEquals(DuanguaUtils.patternToText(p) + "  x" + p.multiplier,
                    ((TextSprite) game.board.history.get(i)).getText().toString());
            assertEquals("x" + round().multipliers[i], cell(i).tail.getText().toString());
            assertEquals("0", cell(i).head.getText().toString());
        }
    }

    // J71: a bet the screen takes just before it stops taking them (500 ms before the end by its
    // countdown, which trails the server's clock by the delivery time) is a bet the round settles.
    @Test
    public void betInTheLastMoment() throws Exception {
        enter();
        game.betCountdown = 501;
        round().roundEnd = System.currentTimeMillis() + 300;
        bet(4);
        assertEquals("100", cell(4).head.getText().toString());
        await(() -> server.accounts.of(me()).records.containsKey((short) 19));
    }

    // No bet without gold: once the gold is staked, a tap is refused with "Bạn đã hết gold!…" and
    // nothing more is sent or taken.
    @Test
    public void noBetWithoutGold() throws Exception {
        enter();
        ChipEntry chip = (ChipEntry) game.board.chips.get(2);
        tap(chip.button.getX(), chip.button.getY());
        bet(0);
        await(() -> round().bets.containsKey(me()) && round().bets.get(me())[0] == 10000);
        assertEquals(0, BaseStudioActivity.userData.gold);
        bet(1);
        await(() -> asked("Bạn đã hết gold! Hãy nạp thêm để chơi tiếp!!"));
        assertEquals("0", cell(1).head.getText().toString());
        Thread.sleep(300);
        assertEquals(0, round().bets.get(me())[1]);
        assertEquals(0, server.accounts.of(me()).gold);
    }

    // J73, J54: the corner buttons open the settings and the friends chat; back asks first, and
    // leaving (928) takes the player off the table and back to the room list.
    @Test
    public void cornerMenu() throws Exception {
        enter();
        press(1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SettingsDialog);
        press(2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChatDialog);
        press(0);
        assertTrue(asked("Việc thoát game đột ngột có thể bị trừ tiền!"));
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_thoat_btnDongY).performClick();
        await(() -> TableService.of(server).tableOf(me()) == null && table().players.isEmpty());
        assertTrue(game.isFinishing());
        assertEquals(ChooseRoomActivity.class.getName(), Shadows.shadowOf(BaseStudioActivity.instance)
                .getNextStartedActivity().getComponent().getClassName());
    }

    // J55: the chat button's dialog sends the text (926); it comes back (927) as a bubble at the
    // sender's seat and into the chat history, the other players' messages too.
    @Test
    public void tableChat() throws Exception {
        enter();
        Peer other = binh();
        press(3);
        Dialog chat = ShadowDialog.getLatestDialog();
        ((EditText) chat.findViewById(R.id.chat_game_eInputChat)).setText("chào cả bàn");
        chat.findViewById(R.id.chat_game_btnChat).performClick();
        String mine = BaseStudioActivity.userData.fullname + ": chào cả bàn";
        await(() -> ChatState.pendingMessages.contains(mine));
        assertEquals(me().sessionId, other.expect(927).readShort());
        other.chat("đua thôi");
        await(() -> ChatState.pendingMessages.contains("binh: đua thôi"));
    }

    // J56: the invite button lists the players at no table (910 → 911); a tap invites one (908),
    // who is asked to this table (909).
    @Test
    public void invite() throws Exception {
        enter();
        Peer other = new Peer("binh").browse(1019);
        DuanguaLayout l = game.layout;
        tap(l.centerX, l.centerY + l.boardHeight / 2 - l.bigIconSize / 2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        invite(other);
    }

    // J57: a tap on a seated player shows their info; the table's owner may kick them (920),
    // which frees their seat.
    @Test
    public void playerInfoAndKick() throws Exception {
        enter();
        Peer other = binh();
        tap(seat(other.sessionId).getX(), seat(other.sessionId).getY());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("binh", text(info, R.id.dialog_player_info_name));
        info.findViewById(R.id.dialog_player_info_Kick_Khoi_Ban_Choi).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_thoat_btnDongY).performClick();
        await(() -> seat(other.sessionId) == null);
        assertEquals(1, table().players.size());
    }

    // J57: a player the table's owner kicks (522) is told so and put back on the room list.
    @Test
    public void kickedPlayerIsPutOut() throws Exception {
        DuanguaGame.roundMillis = 20000; // the owner's entering starts the round the screen counts down
        Peer host = seated("binh");
        enter();
        kickedOut(host, game);
    }

    // J59, J72: another player's gold change (972) shows on their seat, and its message, naming the
    // winner and the amount, is offered to share; the user's own gold stays.
    @Test
    public void othersGoldChange() throws Exception {
        enter();
        Peer other = binh();
        Packet p = new Packet((short) 902);
        for (int i = 0; i < 15; i++) {
            p.writeLong(100);
        }
        other.send(p);
        await(() -> round().bets.containsKey(server.find(other.sessionId)));
        round().roundEnd = 0;
        Packet gold = other.expect(972);
        gold.readShort();
        gold.readInt();
        String message = gold.readString();
        assertEquals("Đua Ngựa: binh thắng " + gold.readLong() + " gold", message);
        await(() -> asked(message));
        assertEquals(GameUtils.formatCount(server.accounts.byName("binh").gold),
                seat(other.sessionId).goldLabel.getText().toString());
        assertEquals(10000, BaseStudioActivity.userData.gold);
    }
}
