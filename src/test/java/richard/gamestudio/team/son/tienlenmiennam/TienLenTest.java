package richard.gamestudio.team.son.tienlenmiennam;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ong.noi.thang.game.ChatState;
import ong.noi.thang.game.Peer;
import ong.noi.thang.game.R;
import ong.noi.thang.game.TableCase;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.PlayerSprite;
import standin.GameServer;
import standin.TableService;

@Config(qualifiers = "w1280dp-h720dp")
public class TienLenTest extends TableCase {

    public TienLenTest() {
        super(1, 1018);
    }

    /** Signs in, picks Tiến Lên and joins its first table as the room list does, then opens it. */
    private TienLenMienNam_Activity enter(String name) throws Exception {
        TienLenMienNam_Activity a = enter(name, TienLenMienNam_Activity.class);
        await(() -> a.ownPlayer != null);
        return a;
    }

    private GameServer.Client[] seats() {
        return TableService.of(server).tableOf(me()).seats;
    }

    private static short at(TienLenMienNam_Activity a, int seat) {
        return ((PlayerSprite) a.players.get(seat)).playerInfo.sessionId;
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
        leave(a);
        await(() -> TableService.of(server).tableOf(me()) == null);
    }

    // J53, J74, J57: when the owner leaves (916), the player who now owns the table gets the host mark; it
    // follows a move to another seat (955), and a tap on another player then offers the kick.
    @Test
    public void newOwnerMovesAndKicks() throws Exception {
        Peer host = seated("tien9");
        TienLenMienNam_Activity a = enter("tien10");
        host.send(new Packet((short) 928));
        await(() -> a.ownPlayer.isOwner);
        a.sendSitDown((byte) 2);
        await(() -> at(a, 2) == BaseStudioActivity.userData.sessionId);
        Peer other = seated("tien11");
        await(() -> at(a, 0) == other.sessionId);
        tap(a, (PlayerSprite) a.players.get(0));
        click(R.id.dialog_player_info_Kick_Khoi_Ban_Choi);
        click(R.id.custom_thoat_btnDongY);
        await(() -> other.last(522) != null);
    }

    // The rule: a taken seat is refused (955 false): the message shows and nobody moves.
    @Test
    public void takenSeatIsRefused() throws Exception {
        TienLenMienNam_Activity a = enter("tien2");
        Peer other = seated("tien3");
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
        Peer other = seated("tien5");
        await(() -> at(a, 1) == other.sessionId);
        other.chat("chao");
        await(() -> ChatState.pendingMessages.contains("tien5 : chao"));
        tap(a, (PlayerSprite) a.players.get(1));
        click(R.id.dialog_player_info_Kick_Khoi_Ban_Choi);
        click(R.id.custom_thoat_btnDongY);
        await(() -> other.last(522) != null && at(a, 1) < 0);
    }

    // A player kicked by the host (522) is told so and put back on the room list.
    @Test
    public void kickedPlayerIsPutOut() throws Exception {
        Peer host = seated("tien6");
        TienLenMienNam_Activity a = enter("tien7");
        kickedOut(host, a);
    }

    // J59: a gold change pushed for a seated player (972) is added to that seat's gold.
    @Test
    public void goldChangeShowsOnTheSeat() throws Exception {
        TienLenMienNam_Activity a = enter("tien8");
        PlayerSprite mine = (PlayerSprite) a.players.get(0);
        long before = mine.playerInfo.gold;
        synchronized (TableService.of(server)) {
            TableService.of(server).tableOf(me()).gold(me(), 500, "Quà tặng");
        }
        await(() -> mine.playerInfo.gold == before + 500);
    }
}
