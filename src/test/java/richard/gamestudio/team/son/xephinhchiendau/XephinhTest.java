package richard.gamestudio.team.son.xephinhchiendau;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.Peer;
import ong.noi.thang.game.R;
import ong.noi.thang.game.TableCase;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.Packet;
import standin.TableService;
import standin.XephinhGame;
import unnamed.Entity;
import unnamed.ImageSprite;
import unnamed.Text;
import unnamed.TouchEvent;

@Config(qualifiers = "w1280dp-h720dp")
public class XephinhTest extends TableCase {
    private XephinhGame game;

    public XephinhTest() {
        super(25, 1021);
    }

    @Before
    public void slowPieces() {
        XephinhGame.fallMillis = 60000;
        XephinhGame.random = new Random(7);
    }

    /** Signs in, picks Xếp Hình and joins its first table (bet 100) as the room list does, then opens it. */
    private XepHinhChienDau_Activity enter(String name) throws Exception {
        return opened(enter(name, XepHinhChienDau_Activity.class));
    }

    /** Once the screen shows the seat, takes the server's game of the table. */
    private XepHinhChienDau_Activity opened(XepHinhChienDau_Activity a) throws Exception {
        await(() -> a.currentSeat != null && TableService.of(server).tableOf(me()) != null);
        game = (XephinhGame) TableService.of(server).tableOf(me()).game;
        return a;
    }

    /** Another player at the table, who takes the right side (1502). */
    private Peer onRight(XepHinhChienDau_Activity a, String name) throws Exception {
        Peer p = seated(name);
        Packet sit = new Packet((short) 1502);
        sit.writeBoolean(true);
        p.send(sit);
        await(() -> a.rightPlayer.occupant != null);
        return p;
    }

    /** Enters and takes the left side with a long press. */
    private XepHinhChienDau_Activity takeLeft(String name) throws Exception {
        XepHinhChienDau_Activity a = enter(name);
        longPress(a, a.leftPlayer);
        await(() -> a.leftPlayer.occupant != null);
        return a;
    }

    /** Seated, gets ready: the bot takes the right side and the game starts. */
    private XepHinhChienDau_Activity playing(String name) throws Exception {
        XepHinhChienDau_Activity a = takeLeft(name);
        tap(a, a.leftPlayer);
        await(() -> a.rightPlayerView != null && board(a, false).nextPiece.length == 3);
        return a;
    }

    private static void longPress(XepHinhChienDau_Activity a, Entity e) throws Exception {
        a.engine.touch(TouchEvent.ACTION_DOWN, e.getSceneX(), e.getSceneY());
        Thread.sleep(1100);
        a.engine.touch(TouchEvent.ACTION_UP, e.getSceneX(), e.getSceneY());
    }

    /** A tap on one of the control buttons, which lie on top of each other while their sprite sheet is missing. */
    private static void control(XepHinhChienDau_Activity a, String name) throws Exception {
        Entity e = get(a, name);
        e.onAreaTouched(new TouchEvent(TouchEvent.ACTION_UP, e.getSceneX(), e.getSceneY()), 0, 0);
    }

    private static void pickHero(XepHinhChienDau_Activity a, int hero) throws Exception {
        HeroSelectPanel p = get(a, "heroPanel");
        float x = p.getSceneX() - p.getWidth() / 2 + p.getWidth() * (2 * hero + 1) / 4;
        tap(a, x, p.getSceneY());
    }

    private static GameBoard board(XepHinhChienDau_Activity a, boolean left) throws Exception {
        return get(a, left ? "leftBoard" : "rightBoard");
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    return (T) f.get(o);
                }
            }
        }
    }

    private static List<String> labels(Entity e) throws Exception {
        List<String> texts = new ArrayList<String>();
        for (Object c : new ArrayList<Object>((List<?>) get(e, "children"))) {
            if (c instanceof Text) {
                texts.add(((Text) c).getText().toString());
            }
        }
        return texts;
    }

    // J53, J54: entering shows who sits on which side with which hero, and who is ready: the table's owner, not
    // ready, shows no ready badge (907); a spectator can't pick a hero. Back asks, then leaves for the room list
    // (928) and the table frees the place.
    @Test
    public void enterShowsTheSidesAndBackLeaves() throws Exception {
        XepHinhChienDau_Activity a = enter("xh1");
        onRight(a, "xh2");
        leave(a);
        await(() -> TableService.of(server).tableOf(me()) == null);

        XepHinhChienDau_Activity b = opened(join(XepHinhChienDau_Activity.class));
        await(() -> b.rightPlayer.occupant != null);
        assertEquals("xh2", b.rightPlayer.occupant.fullname);
        assertFalse(b.rightPlayer.occupant.isReady);
        assertEquals(0, ((ImageSprite) get(b.rightPlayer, "readyBadge")).aj());
        assertEquals(1, b.rightPlayer.heroPortrait.aj());
        assertFalse(b.rightPlayer.isLocal);
        assertNull(b.leftPlayer.occupant);
        assertEquals(0, ((HeroSelectPanel) get(b, "heroPanel")).pickState);
    }

    // J70: a long press on a side's panel takes that side (1500 left, 1502 right → 1504); a short one doesn't.
    @Test
    public void longPressTakesASide() throws Exception {
        XepHinhChienDau_Activity a = enter("xh3");
        tap(a, a.rightPlayer);
        Thread.sleep(300);
        assertNull(a.rightPlayer.occupant);
        longPress(a, a.leftPlayer);
        await(() -> a.leftPlayer.occupant != null);
        assertTrue(a.leftPlayer.isLocal);
        assertEquals(me(), game.sides[0].player);
        longPress(a, a.rightPlayer);
        await(() -> a.rightPlayer.occupant != null && a.leftPlayer.occupant == null);
        assertTrue(a.rightPlayer.isLocal);
        assertFalse(a.isLeftTurn);
        assertEquals(me(), game.sides[1].player);
        assertEquals(1, ((HeroSelectPanel) get(a, "heroPanel")).pickState);
    }

    // J66: a tap on one's own panel gets ready (929 → 930): the badge shows and the hero choice locks; alone at
    // the table, the bot takes the other side and gets ready too, and the game starts (932, 1519).
    @Test
    public void getReadyBringsTheBotAndStarts() throws Exception {
        XepHinhChienDau_Activity a = takeLeft("xh4");
        tap(a, a.leftPlayer);
        await(() -> a.rightPlayer.occupant != null && a.rightPlayer.occupant.isReady);
        assertEquals("Máy", a.rightPlayer.occupant.fullname);
        assertEquals(1, ((ImageSprite) get(a.leftPlayer, "readyBadge")).aj());
        await(() -> a.leftPlayerView != null && board(a, true).nextPiece.length == 3);
        assertTrue(game.playing);
        assertArrayEquals(game.sides[0].next, board(a, true).nextPiece);
        assertEquals(100, board(a, true).getHp());
    }

    // J67: a tap on a hero picks it (1506 → 1507, 1504): the panel shows it and the board takes its tiles.
    @Test
    public void pickAHero() throws Exception {
        XepHinhChienDau_Activity a = takeLeft("xh5");
        assertEquals(0, a.leftPlayer.heroPortrait.aj());
        pickHero(a, 1);
        await(() -> board(a, true).heroId == 1);
        assertEquals(1, a.leftPlayer.heroPortrait.aj());
        assertEquals(1, game.sides[0].hero);
        assertEquals(0, board(a, false).heroId);
        assertEquals(1, ((HeroSelectPanel) get(a, "heroPanel")).pickState);
    }

    // The rule: the hero the other side holds is refused (1507 false): the message shows, the panel shows the
    // hero kept and can pick again.
    @Test
    public void heroOfTheOtherSideIsRefused() throws Exception {
        XepHinhChienDau_Activity a = takeLeft("xh6");
        onRight(a, "xh7");
        pickHero(a, 1);
        await(() -> "Không cập nhật được chọn tướng".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> ((HeroSelectPanel) get(a, "heroPanel")).pickState == 1);
        assertEquals(0, a.leftPlayer.heroPortrait.aj());
        assertEquals(0, game.sides[0].hero);
    }

    // J68: the buttons move the piece left and right (1520, 1521 → 1523), rotate it (1525) and drop it (1522):
    // it lands in its column and the next piece comes (1527).
    @Test
    public void movesRotatesAndDropsThePiece() throws Exception {
        XepHinhChienDau_Activity a = playing("xh8");
        GameBoard board = board(a, true);
        control(a, "moveLeftButton");
        await(() -> pieceX(board) == 2);
        control(a, "moveRightButton");
        control(a, "moveRightButton");
        await(() -> pieceX(board) == 4);
        game.sides[0].piece = new byte[] {1, 2, 3};
        byte[] next = game.sides[0].next.clone();
        control(a, "rotateButton");
        await(() -> Arrays.equals(new byte[] {3, 1, 2}, (byte[]) get(board, "piece")));
        control(a, "dropButton");
        await(() -> board.grid[11][4] != 0 && Arrays.equals(next, (byte[]) get(board, "piece")));
        assertArrayEquals(new byte[] {3, 1, 2}, new byte[] {board.grid[9][4], board.grid[10][4], board.grid[11][4]});
        for (int y = 0; y < 12; y++) {
            assertArrayEquals(game.sides[0].grid[y], board.grid[y]);
        }
        assertEquals(3, pieceX(board));
        assertArrayEquals(game.sides[0].next, board.nextPiece);
    }

    private static byte pieceX(GameBoard board) throws Exception {
        return (Byte) get(board, "pieceX");
    }

    // J69: the pieces fall by themselves; the bot plays its side; the player who does nothing fills the column
    // and loses (947): the defeat shows, the bet goes to the bot; a tap brings the table back to the hero choice.
    @Test
    public void battleRunsToTheEnd() throws Exception {
        XephinhGame.fallMillis = 20;
        XepHinhChienDau_Activity a = playing("xh9");
        for (int i = 0; i < 6 && game.playing; i++) {
            Thread.sleep(5000);
        }
        assertFalse(game.playing);
        Entity defeat = get(a, "centerEffect");
        await(() -> defeat.isVisible());
        assertFalse(((Entity) get(a, "towerC")).isVisible());
        assertEquals(9900, server.accounts.byName("xh9").gold);
        assertEquals(10100, server.accounts.byName("bot:xephinh").gold);
        BaseTable mine = get(a, "leftAttackButton");
        assertEquals(GameUtils.formatCount(9900) + "$", mine.scoreLabel.getText().toString());
        tap(a, defeat);
        await(() -> a.leftPlayerView == null && ((HeroSelectPanel) get(a, "heroPanel")).pickState == 1);
        assertFalse(defeat.isVisible());
    }

    // The rule: an attack (three tiles 1) first takes the opponent's mana, then hp: 10 against mana 4 shows -6
    // and -4, leaves mana 0 and hp 94, and the shot hits the other hero.
    @Test
    public void attackTakesManaThenHp() throws Exception {
        XepHinhChienDau_Activity a = playing("xh10");
        game.sides[0].piece = new byte[] {1, 1, 1};
        game.sides[1].mana = 4;
        control(a, "rotateButton");
        await(() -> board(a, false).getMana() == 4);
        control(a, "dropButton");
        await(() -> board(a, false).getHp() == 94);
        assertEquals(0, board(a, false).getMana());
        assertEquals(94 / 100F * 360, ((PercentBar) get(a, "rightHpBar")).getWidth(), 0.01);
        assertTrue(labels(a.rightPlayerView).contains("-6"));
        assertTrue(labels(a.rightPlayerView).contains("-4"));
        assertEquals(0, board(a, true).grid[11][3]);
        await(() -> a.rightPlayerView.stopTime > 0);
    }

    // The rule: hp 0 ends the game (947) for the side that struck: the victory shows; the loser's gold drops and
    // the bet flies to the winner.
    @Test
    public void hpZeroIsVictory() throws Exception {
        XepHinhChienDau_Activity a = playing("xh11");
        game.sides[0].piece = new byte[] {5, 5, 5};
        game.sides[1].hp = 10;
        control(a, "rotateButton");
        await(() -> board(a, false).getHp() == 10);
        control(a, "dropButton");
        await(() -> ((Entity) get(a, "towerC")).isVisible());
        assertFalse(((Entity) get(a, "centerEffect")).isVisible());
        assertEquals(0, board(a, false).getHp());
        assertEquals(10100, server.accounts.byName("xh11").gold);
        BaseTable mine = get(a, "leftAttackButton");
        BaseTable bot = get(a, "rightAttackButton");
        assertEquals(GameUtils.formatCount(9900) + "$", bot.scoreLabel.getText().toString());
        await(() -> (GameUtils.formatCount(10100) + "$").equals(mine.scoreLabel.getText().toString()));
    }

    // J55: the game's chat button opens the table chat; the line goes out (926) and everyone there gets it (927),
    // shown over the sender's side.
    @Test
    public void chatShowsOverTheSide() throws Exception {
        XepHinhChienDau_Activity a = takeLeft("xh12");
        Peer other = seated("xh13");
        float x = XepHinhChienDau_Activity.screenWidth / 2 - 20;
        tap(a, x, 75);
        await(() -> dialogWith(R.id.chat_game_eInputChat));
        Dialog chat = ShadowDialog.getLatestDialog();
        ((EditText) chat.findViewById(R.id.chat_game_eInputChat)).setText("chao");
        chat.findViewById(R.id.chat_game_btnChat).performClick();
        await(() -> ChatState.pendingMessages.contains("xh12 : chao"));
        BaseTable mine = get(a, "leftAttackButton");
        assertEquals("chao", mine.bubble.text.getText().toString());
        Packet got = other.expect(927);
        assertEquals(BaseStudioActivity.userData.sessionId, got.readShort());
        assertEquals("chao", got.readString());
    }

    // J56: a tap on an empty side's name plate opens the invite list (910 → 911); a tap on a player invites him
    // to this table (908 → 909).
    @Test
    public void emptySideInvites() throws Exception {
        XepHinhChienDau_Activity a = enter("xh14");
        Peer idle = new Peer("xh15").browse(1021);
        tap(a, get(a, "rightAttackButton"));
        await(() -> dialogWith(R.id.moi_nguoi_choi_listviewPlayer));
        invite(idle);
    }

    // J57: the host's tap on a seated player's name plate shows his info with the kick, which after the
    // confirmation sends 920: he is put out (522) and his side empties (901, 1504).
    @Test
    public void hostKicksAPlayer() throws Exception {
        XepHinhChienDau_Activity a = enter("xh16");
        Peer other = onRight(a, "xh17");
        tap(a, get(a, "rightAttackButton"));
        click(R.id.dialog_player_info_Kick_Khoi_Ban_Choi);
        click(R.id.custom_thoat_btnDongY);
        await(() -> other.last(522) != null && a.rightPlayer.occupant == null);
        assertNull(game.sides[1].player);
    }

    // J57: a player kicked by the host (522) is told so and put back on the room list.
    @Test
    public void kickedPlayerIsPutOut() throws Exception {
        login("xh18", "pw");
        BaseStudioActivity.session.send(new Packet((short) 1021));
        Peer host = seated("xh19");
        XepHinhChienDau_Activity a = opened(join(XepHinhChienDau_Activity.class));
        kickedOut(host, a);
    }

    // J53, J57: when the owner leaves (916), the player who now owns the table is marked and can kick, as the
    // first owner could.
    @Test
    public void newOwnerIsMarkedAndCanKick() throws Exception {
        Peer host = seated("xh22");
        XepHinhChienDau_Activity a = enter("xh21");
        host.send(new Packet((short) 928));
        await(() -> a.currentSeat.isOwner);
        Peer other = onRight(a, "xh23");
        tap(a, get(a, "rightAttackButton"));
        click(R.id.dialog_player_info_Kick_Khoi_Ban_Choi);
        click(R.id.custom_thoat_btnDongY);
        await(() -> other.last(522) != null);
    }

    // J58: each corner button answers the first tap at its place (back, settings, table chat, global chat): the
    // name plates and the piece controls lie clear of them.
    @Test
    public void cornerButtonsAnswerTheFirstTap() throws Exception {
        XepHinhChienDau_Activity a = enter("xh24");
        float w = XepHinhChienDau_Activity.scaledWidth, c = a.cornerSprite.getWidth() / 2F;
        float[][] corners = {{c, 800 - c}, {w - c, 800 - c}, {c, c}, {w - c, c}};
        int[] shown = {R.id.custom_thoat_btnDongY, R.id.dialog_setting_Huongdanchoi, R.id.chat_game_eInputChat,
                R.id.dialog_chat_lvFriends};
        for (int i = 0; i < corners.length; i++) {
            Thread.sleep(600); // the corner buttons take one tap in 500 ms
            tap(a, corners[i][0], corners[i][1]);
            int view = shown[i];
            await(() -> dialogWith(view));
        }
    }

    // J59: a gold change pushed by the server (972) shows once on the seated player's plate, with its notice.
    @Test
    public void goldChangeShowsOnThePlate() throws Exception {
        XepHinhChienDau_Activity a = takeLeft("xh20");
        TableService.Table t = TableService.of(server).tableOf(me());
        synchronized (TableService.of(server)) {
            t.gold(me(), 500, "Quà tặng");
        }
        await(() -> "Quà tặng".equals(ShadowToast.getTextOfLatestToast()));
        BaseTable mine = get(a, "leftAttackButton");
        assertEquals(10500, a.currentSeat.playerInfo.gold);
        assertEquals(GameUtils.formatCount(10500) + "$", mine.scoreLabel.getText().toString());
    }
}
