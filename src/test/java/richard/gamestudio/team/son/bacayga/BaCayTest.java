package richard.gamestudio.team.son.bacayga;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.annotation.Config;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.Peer;
import ong.noi.thang.game.R;
import ong.noi.thang.game.TableCase;
import richard.gamestudio.engine.Packet;

@Config(qualifiers = "w1280dp-h720dp")
public class BaCayTest extends TableCase {

    public BaCayTest() {
        super(14, 1015);
    }

    /** Signs in, picks Ba Cây and joins its first table as the room list does, then opens it. */
    private BaCayGa_Activity enter(String name) throws Exception {
        BaCayGa_Activity a = enter(name, BaCayGa_Activity.class);
        await(() -> a.currentSeat != null);
        return a;
    }

    // J75 (J53, J55, J54): the table shows the players on their seats (907, 900) and a player's chat
    // over the seat; Back asks, then leaves for the room list (928), and the others see the seat
    // emptied (901).
    @Test
    public void tableShowsSeatsAndChatThenLeaves() throws Exception {
        BaCayGa_Activity a = enter("bacay1");
        assertEquals(a.getSeat(0), a.currentSeat);
        Peer other = seated("bacay2");
        await(() -> a.getSeat(1).playerInfo.sessionId == other.sessionId);
        assertEquals("bacay2", a.getSeat(1).playerInfo.fullname);
        other.chat("chao");
        await(() -> ChatState.pendingMessages.contains("bacay2 : chao"));
        leave(a);
        other.expect(901);
    }

    // J75 (J56, J57): an empty seat opens the invite list (910 → 911); the host's tap on a player shows
    // the info with the kick, which after the confirmation sends 920 and the player is put out.
    @Test
    public void seatsInviteOrShowInfoAndKick() throws Exception {
        BaCayGa_Activity a = enter("bacay3");
        Peer other = seated("bacay4");
        await(() -> a.getSeat(1).playerInfo.sessionId == other.sessionId);
        tap(a, a.getSeat(5));
        await(() -> dialogWith(R.id.moi_nguoi_choi_listviewPlayer));
        a.lastClickTime = 0;
        tap(a, a.getSeat(1));
        click(R.id.dialog_player_info_Kick_Khoi_Ban_Choi);
        click(R.id.custom_thoat_btnDongY);
        await(() -> other.last(522) != null && a.getSeat(1).playerInfo.sessionId < 0);
    }

    // J75 (J53, J57): when the owner leaves (901, 916), the player who now owns the table is marked and
    // can kick, as the first owner could.
    @Test
    public void newOwnerIsMarkedAndCanKick() throws Exception {
        Peer host = seated("bacay8");
        BaCayGa_Activity a = enter("bacay9");
        Peer other = seated("bacay10");
        await(() -> a.findSeat(other.sessionId) != null);
        host.send(new Packet((short) 928));
        await(() -> a.currentSeat.isOwner);
        tap(a, a.findSeat(other.sessionId));
        click(R.id.dialog_player_info_Kick_Khoi_Ban_Choi);
        click(R.id.custom_thoat_btnDongY);
        await(() -> other.last(522) != null);
    }

    // J75: a player kicked by the host (522) is told so and put back on the room list.
    @Test
    public void kickedPlayerIsPutOut() throws Exception {
        Peer host = seated("bacay5");
        BaCayGa_Activity a = enter("bacay6");
        kickedOut(host, a);
    }

    // J75 (J58): the settings button opens the settings, whose guide button opens the guide.
    @Test
    public void menuOpensSettingsAndGuide() throws Exception {
        BaCayGa_Activity a = enter("bacay7");
        tap(a, TableBaseActivity.scaledWidth - a.cornerSprite.getWidth() / 2F, 800 - a.cornerSprite.getHeight() / 2F);
        click(R.id.dialog_setting_Huongdanchoi);
        await(() -> dialogWith(R.id.custom_huongdanchoi_llContent));
    }
}
