package richard.gamestudio.team.son.tienlenmiennam;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.ChooseRoomActivity;
import ong.noi.thang.game.R;
import ong.noi.thang.game.ServerCase;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.PlayerSprite;
import richard.gamestudio.team.son.TablePlayer;
import standin.GameServer;
import standin.RoomService;
import standin.TableService;
import unnamed.TouchEvent;

@Config(qualifiers = "w1280dp-h720dp")
public class TienLenTest extends ServerCase {

    private short table() {
        return RoomService.of(server).rooms((short) 1).get(0).tables.get(0).id;
    }

    /** Signs in, picks Tiến Lên and joins its first table as the room list does, then opens it. */
    private TienLenMienNam_Activity enter(String name) throws Exception {
        login(name, "pw");
        BaseStudioActivity.session.send(new Packet((short) 1018));
        Packet join = new Packet((short) 802);
        join.writeShort(table());
        join.writeString("");
        BaseStudioActivity.session.send(join);
        await(() -> RoomService.of(server).tableOf.containsKey(me()));
        TienLenMienNam_Activity a = Robolectric.buildActivity(TienLenMienNam_Activity.class).setup().get();
        await(() -> a.ownPlayer != null);
        return a;
    }

    private GameServer.Client me() {
        return server.find(BaseStudioActivity.session.sessionId);
    }

    private GameServer.Client[] seats() {
        return TableService.of(server).tableOf(me()).seats;
    }

    private static short at(TienLenMienNam_Activity a, int seat) {
        return ((PlayerSprite) a.players.get(seat)).playerInfo.sessionId;
    }

    private static void tap(TienLenMienNam_Activity a, PlayerSprite e) {
        a.engine.touch(TouchEvent.ACTION_DOWN, e.getSceneX(), e.getSceneY());
        a.engine.touch(TouchEvent.ACTION_UP, e.getSceneX(), e.getSceneY());
    }

    private static boolean dialogWith(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null;
    }

    private static void click(int id) throws Exception {
        await(() -> dialogWith(id));
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    // J74: the table shows the player on the first seat (906 → 907); a tap on a free seat sends 954 and
    // 955 moves the player there; Back asks, then the player stands up and leaves for the room list.
    @Test
    public void sitDownOnFreeSeatThenLeave() throws Exception {
        TienLenMienNam_Activity a = enter("tien1");
        short mine = BaseStudioActivity.userData.sessionId;
        assertEquals(mine, at(a, 0));
        tap(a, (PlayerSprite) a.players.get(2));
        await(() -> at(a, 2) == mine && at(a, 0) < 0);
        assertEquals(me(), seats()[2]);
        a.onBackPressed();
        click(R.id.custom_thoat_btnDongY);
        next(a, ChooseRoomActivity.class);
        await(() -> TableService.of(server).tableOf(me()) == null);
    }

    // The rule: a taken seat is refused (955 false): the message shows and nobody moves.
    @Test
    public void takenSeatIsRefused() throws Exception {
        TienLenMienNam_Activity a = enter("tien2");
        TablePlayer other = new TablePlayer("tien3", 1018, table());
        await(() -> at(a, 1) == other.sessionId);
        a.sendSitDown((byte) 1);
        await(() -> "You can't sitdown at here!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(BaseStudioActivity.userData.sessionId, at(a, 0));
        assertEquals(other.sessionId, at(a, 1));
        assertEquals(me(), seats()[0]);
    }

    // J55, J57: a player's chat shows over the seat; the host taps the player for the info with the
    // kick, which after the confirmation sends 920 and the player is put out (522, 901).
    @Test
    public void chatAndKick() throws Exception {
        TienLenMienNam_Activity a = enter("tien4");
        TablePlayer other = new TablePlayer("tien5", 1018, table());
        await(() -> at(a, 1) == other.sessionId);
        Packet chat = new Packet((short) 926);
        chat.writeString("chao");
        other.send(chat);
        await(() -> ChatState.pendingMessages.contains("tien5 : chao"));
        tap(a, (PlayerSprite) a.players.get(1));
        click(R.id.dialog_player_info_Kick_Khoi_Ban_Choi);
        click(R.id.custom_thoat_btnDongY);
        await(() -> other.last(522) != null && at(a, 1) < 0);
    }

    // A player kicked by the host (522) is told so and put back on the room list.
    @Test
    public void kickedPlayerIsPutOut() throws Exception {
        TablePlayer host = new TablePlayer("tien6", 1018, table());
        TienLenMienNam_Activity a = enter("tien7");
        Packet kick = new Packet((short) 920);
        kick.writeShort(BaseStudioActivity.userData.sessionId);
        host.send(kick);
        next(a, ChooseRoomActivity.class);
        assertEquals("B\u1ea1n b\u1ecb m\u1eddi ra kh\u1ecfi b\u00e0n", ShadowToast.getTextOfLatestToast());
    }
}
