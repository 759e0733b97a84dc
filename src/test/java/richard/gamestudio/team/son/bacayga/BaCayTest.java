package richard.gamestudio.team.son.bacayga;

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
public class BaCayTest extends ServerCase {

    private short table() {
        return RoomService.of(server).rooms((short) 14).get(0).tables.get(0).id;
    }

    /** Signs in, picks Ba Cây and joins its first table as the room list does, then opens it. */
    private BaCayGa_Activity enter(String name) throws Exception {
        login(name, "pw");
        BaseStudioActivity.session.send(new Packet((short) 1015));
        Packet join = new Packet((short) 802);
        join.writeShort(table());
        join.writeString("");
        BaseStudioActivity.session.send(join);
        await(() -> RoomService.of(server).tableOf.containsKey(me()));
        BaCayGa_Activity a = Robolectric.buildActivity(BaCayGa_Activity.class).setup().get();
        await(() -> a.currentSeat != null);
        return a;
    }

    private GameServer.Client me() {
        return server.find(BaseStudioActivity.session.sessionId);
    }

    private static void tap(BaCayGa_Activity a, float x, float y) {
        a.engine.touch(TouchEvent.ACTION_DOWN, x, y);
        a.engine.touch(TouchEvent.ACTION_UP, x, y);
    }

    private static void tap(BaCayGa_Activity a, PlayerSprite e) {
        tap(a, e.getSceneX(), e.getSceneY());
    }

    private static boolean dialogWith(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null;
    }

    private static void click(int id) throws Exception {
        await(() -> dialogWith(id));
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    // J75 (J53, J55, J54): the table shows the players on their seats (907, 900) and a player's chat
    // over the seat; Back asks, then leaves for the room list (928), and the others see the seat
    // emptied (901).
    @Test
    public void tableShowsSeatsAndChatThenLeaves() throws Exception {
        BaCayGa_Activity a = enter("bacay1");
        assertEquals(a.getSeat(0), a.currentSeat);
        TablePlayer other = new TablePlayer("bacay2", 1015, table());
        await(() -> a.getSeat(1).playerInfo.sessionId == other.sessionId);
        assertEquals("bacay2", a.getSeat(1).playerInfo.fullname);
        Packet chat = new Packet((short) 926);
        chat.writeString("chao");
        other.send(chat);
        await(() -> ChatState.pendingMessages.contains("bacay2 : chao"));
        a.onBackPressed();
        click(R.id.custom_thoat_btnDongY);
        next(a, ChooseRoomActivity.class);
        await(() -> other.last(901) != null);
    }

    // J75 (J56, J57): an empty seat opens the invite list (910 → 911); the host's tap on a player shows
    // the info with the kick, which after the confirmation sends 920 and the player is put out.
    @Test
    public void seatsInviteOrShowInfoAndKick() throws Exception {
        BaCayGa_Activity a = enter("bacay3");
        TablePlayer other = new TablePlayer("bacay4", 1015, table());
        await(() -> a.getSeat(1).playerInfo.sessionId == other.sessionId);
        tap(a, a.getSeat(5));
        await(() -> dialogWith(R.id.moi_nguoi_choi_listviewPlayer));
        a.lastClickTime = 0;
        tap(a, a.getSeat(1));
        click(R.id.dialog_player_info_Kick_Khoi_Ban_Choi);
        click(R.id.custom_thoat_btnDongY);
        await(() -> other.last(522) != null && a.getSeat(1).playerInfo.sessionId < 0);
    }

    // J75: a player kicked by the host (522) is told so and put back on the room list.
    @Test
    public void kickedPlayerIsPutOut() throws Exception {
        TablePlayer host = new TablePlayer("bacay5", 1015, table());
        BaCayGa_Activity a = enter("bacay6");
        Packet kick = new Packet((short) 920);
        kick.writeShort(BaseStudioActivity.userData.sessionId);
        host.send(kick);
        next(a, ChooseRoomActivity.class);
        assertEquals("B\u1ea1n b\u1ecb m\u1eddi ra kh\u1ecfi b\u00e0n", ShadowToast.getTextOfLatestToast());
    }

    // J75 (J58): the settings button opens the settings, whose guide button opens the guide.
    @Test
    public void menuOpensSettingsAndGuide() throws Exception {
        BaCayGa_Activity a = enter("bacay7");
        tap(a, TestBaseActivity.scaledWidth - a.cornerSprite.getWidth() / 2F, 800 - a.cornerSprite.getHeight() / 2F);
        click(R.id.dialog_setting_Huongdanchoi);
        await(() -> dialogWith(R.id.custom_huongdanchoi_llContent));
    }
}
