package ong.noi.thang.game;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import org.andengine.ui.activity.BaseGameActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import standin.GameServer;
import standin.RoomService;
import unnamed.Entity;
import unnamed.TouchEvent;

/** Base of the game tables' tests: the game's first table, the way in, other players there, taps and dialogs. */
public abstract class TableCase extends ServerCase {
    private final short game;
    private final short pick;

    /** For the game (its id on the server) that the lobby picks with the command pick. */
    protected TableCase(int game, int pick) {
        this.game = (short) game;
        this.pick = (short) pick;
    }

    protected GameServer.Client me() {
        return server.find(BaseStudioActivity.session.sessionId);
    }

    /** The first table of the game's first room. */
    protected RoomService.Table table() {
        return RoomService.of(server).rooms(game).get(0).tables.get(0);
    }

    /** Joins the first table as the room list does (802) and, once the server has the client there, opens the screen. */
    protected <T extends Activity> T join(Class<T> screen) throws Exception {
        Packet join = new Packet((short) 802);
        join.writeShort(table().id);
        join.writeString("");
        BaseStudioActivity.session.send(join);
        await(() -> RoomService.of(server).tableOf.containsKey(me()));
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Signs in as name, picks the game and joins its first table, then opens the screen. */
    protected <T extends Activity> T enter(String name, Class<T> screen) throws Exception {
        login(name, "pw");
        BaseStudioActivity.session.send(new Packet(pick));
        return join(screen);
    }

    /** Another player, signed in and entered at the first table. */
    protected Peer seated(String name) throws Exception {
        Peer p = new Peer(name);
        p.sit(pick, table().id);
        return p;
    }

    /** Back, confirmed: the player leaves for the room list. */
    protected static void leave(Activity a) throws Exception {
        a.onBackPressed();
        click(R.id.custom_thoat_btnDongY);
        next(a, ChooseRoomActivity.class);
    }

    /** Picks the one player the invite list shown last offers, who is asked to this table (908 → 909). */
    protected void invite(Peer player) throws Exception {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.moi_nguoi_choi_listviewPlayer);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        Packet asked = player.expect(909);
        assertEquals(game, asked.readShort());
        assertEquals(table().id, asked.readShort());
    }

    /** The table's owner kicks the player (920 → 522), who is told so and put back on the room list. */
    protected static void kickedOut(Peer host, Activity a) throws Exception {
        Packet kick = new Packet((short) 920);
        kick.writeShort(BaseStudioActivity.userData.sessionId);
        host.send(kick);
        next(a, ChooseRoomActivity.class);
        assertEquals("Bạn bị mời ra khỏi bàn", ShadowToast.getTextOfLatestToast());
    }

    protected static void tap(BaseGameActivity a, float x, float y) {
        a.getEngine().touch(TouchEvent.ACTION_DOWN, x, y);
        a.getEngine().touch(TouchEvent.ACTION_UP, x, y);
    }

    protected static void tap(BaseGameActivity a, Entity e) {
        tap(a, e.getSceneX(), e.getSceneY());
    }

    /** Whether the dialog shown last is showing and holds the view. */
    protected static boolean dialogWith(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null;
    }

    /** Waits for a dialog with the view and clicks it. */
    protected static void click(int id) throws Exception {
        await(() -> dialogWith(id));
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }
}
