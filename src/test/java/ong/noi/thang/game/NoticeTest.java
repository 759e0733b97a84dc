/*
 * Checks how the client shows messages the server sends unprompted. open() logs in and gets a
 * LobbyService handle that pushes payment results, messages, rewards, gold changes and update
 * prompts to that client. Some pushes land as toasts or a confirm dialog in the lobby. Rewards and
 * update notices make the lobby start ServiceAction, which Robolectric only records, so
 * serviceDialog() builds and runs it by hand and returns the alert dialog it shows. The fields
 * carry lobby, client and service from open() and serviceDialog() to the asserts, and market()
 * follows a dialog button to the activity it starts.
 */
package ong.noi.thang.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;
import standin.GameServer;
import standin.LobbyService;

public class NoticeTest extends ServerCase {

    private ChooseGameActivity lobby;
    private GameServer.Client me;
    /**
     * Set by serviceDialog() so a later market(service) can read what the service itself started.
     */
    private ServiceAction service;

    /**
     * The LobbyService handle must come after login, since its pushes target the client found for
     * this session.
     */
    private LobbyService open() throws Exception {
        lobby = login("nam", "pw");
        me = server.find(BaseStudioActivity.userData.sessionId);
        return LobbyService.of(server);
    }

    /**
     * Reads the server's copy, unlike userData, which is the client's.
     */
    private long accountGold() {
        return server.accounts.of(me).gold;
    }

    /** Runs the notice service the way the system does when the dispatcher starts it. */
    private AlertDialog serviceDialog() throws Exception {
        // A one-slot array keeps the intent across lambda calls, because getNextStartedService
        // removes what it returns; once found it is kept rather than popped again.
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = Shadows.shadowOf(lobby).getNextStartedService()) != null);
        // Runs create and one start command with flags 0 and start id 1, as the system would for a
        // first start.
        service = Robolectric.buildService(ServiceAction.class, started[0]).create().startCommand(0, 1).get();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String market(Context from) {
        // The main looper must run before the started activity can be read.
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // the dialog posts its button's click
        // The data string of the activity started from the given context is the market URI its
        // button opened.
        return Shadows.shadowOf((ContextWrapper) from).getNextStartedActivity().getDataString();
    }

    private static String title() {
        // Reads the title of the confirm dialog, which sits beside the message that
        // LobbyTest.confirmText reads.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_thoat_tvTitle)).getText().toString();
    }

    // J49: a payment result is shown; a paid amount reaches the account and the lobby's gold.
    @Test
    public void paymentResult() throws Exception {
        LobbyService lobbyService = open();
        long start = accountGold();
        // A successful 3000 payment must show its description and lift the account from start to
        // start + 3000.
        lobbyService.payment(me, true, 3000, "Thẻ 50.000đ");
        await(() -> "Thẻ 50.000đ".equals(LobbyTest.confirmText()));
        assertEquals("Nạp tiền thành công!", title());
        assertEquals(start + 3000, accountGold());
        await(() -> GameUtils.formatScaled(start + 3000).equals(ChooseGameActivity.goldView.getText().toString()));
        // A failed payment shows its text under the failure title and leaves the account at start
        // + 3000.
        lobbyService.payment(me, false, 3000, "Thẻ sai");
        await(() -> "Thẻ sai".equals(LobbyTest.confirmText()));
        assertEquals("Nạp tiền thất bại!", title());
        assertEquals(start + 3000, accountGold());
    }

    // J50: errors and notices are long toasts; a reward or an information comes as a dialog from the service.
    @Test
    public void noticesAndRewards() throws Exception {
        LobbyService lobbyService = open();
        // Both a -1 and a 504 message must end up as toasts, each awaited because it arrives on
        // the network thread.
        lobbyService.message(me, (short) -1, "Lỗi kết nối");
        await(() -> "Lỗi kết nối".equals(ShadowToast.getTextOfLatestToast()));
        lobbyService.message(me, (short) 504, "Bảo trì lúc 2 giờ");
        await(() -> "Bảo trì lúc 2 giờ".equals(ShadowToast.getTextOfLatestToast()));
        long start = accountGold();
        // A true reward of 200 adds gold and is shown through the service's dialog; the false one
        // below carries only information, titled "Thông báo".
        lobbyService.reward(me, true, 200, "Quà sự kiện");
        ShadowAlertDialog reward = Shadows.shadowOf(serviceDialog());
        assertEquals("Thưởng 200 gold", reward.getTitle().toString());
        assertEquals("Quà sự kiện", reward.getMessage().toString());
        assertEquals(start + 200, accountGold());
        await(() -> GameUtils.formatScaled(start + 200).equals(ChooseGameActivity.goldView.getText().toString()));
        lobbyService.reward(me, false, 0, "Tối nay có giải đấu");
        ShadowAlertDialog info = Shadows.shadowOf(serviceDialog());
        assertEquals("Thông báo", info.getTitle().toString());
        assertEquals("Tối nay có giải đấu", info.getMessage().toString());
    }

    // J50: a bonus (544) adds to the gold with a dialog; a new total (528) replaces the lobby's gold.
    @Test
    public void goldPushes() throws Exception {
        LobbyService lobbyService = open();
        // The baseline here is the client's gold; the last assert shows the server account ends at
        // the same figure.
        long start = BaseStudioActivity.userData.gold;
        // For example, starting at 5000 the bonus makes userData 5300; the push below then makes
        // the label and the server account 6300.
        lobbyService.bonus(me, 300, "Thưởng nạp lần đầu");
        await(() -> "Thưởng nạp lần đầu\n Nhận được 300 Gold!".equals(LobbyTest.confirmText()));
        assertEquals(start + 300, BaseStudioActivity.userData.gold);
        assertEquals(GameUtils.formatScaled(start + 300), ChooseGameActivity.goldView.getText().toString());
        lobbyService.gold(me, 1000);
        await(() -> GameUtils.formatScaled(start + 1300).equals(ChooseGameActivity.goldView.getText().toString()));
        assertEquals(start + 1300, accountGold());
    }

    // J51: a new version (5) offers its market page; a version check (21) other than 1 offers this app's.
    @Test
    public void updatePrompts() throws Exception {
        LobbyService lobbyService = open();
        lobbyService.updateNotice(me, "Đã có bản 2.0", "ong.noi.thang.game.v2");
        AlertDialog update = serviceDialog();
        assertEquals("Đã có bản 2.0", Shadows.shadowOf(update).getMessage().toString());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The notice's package name becomes the market URI opened from the service's context.
        assertEquals("market://details?id=ong.noi.thang.game.v2", market(service));

        lobbyService.versionCheck(me, 1);
        // A message sent after the check acts as a marker: once its toast shows, the check for
        // version 1 has been handled, so the alert dialog still being the old one shows no prompt
        // was opened.
        lobbyService.message(me, (short) 504, "sau kiểm tra");
        await(() -> "sau kiểm tra".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(update, ShadowAlertDialog.getLatestAlertDialog());
        lobbyService.versionCheck(me, 2);
        // A check for version 2 opens a new prompt in the lobby, whose button opens this app's own
        // market page.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != update);
        AlertDialog check = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Game đã có phiên bản mới. Bạn có muốn cập nhật không?",
                Shadows.shadowOf(check).getMessage().toString());
        check.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=ong.noi.thang.game", market(lobby));
    }
}
