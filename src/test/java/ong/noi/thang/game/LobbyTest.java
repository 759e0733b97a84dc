/*
 * Drives the lobby screen (ChooseGameActivity) under Robolectric against the game server that
 * ServerCase provides. Each test sets up or edits accounts on server.accounts, logs in with
 * login(), clicks lobby views and then checks three things: the server's account, the client's
 * copy in BaseStudioActivity.userData, and the lobby's static views. Anything that arrives from
 * the server reaches the screen on another thread, so those checks go through await. Purely local
 * effects, such as toasts and preferences, are asserted at once. me() and account() resolve the
 * current session to its server-side client and account, and confirmText() reads the confirm
 * dialog's message.
 */
package ong.noi.thang.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import org.brickred.socialauth.android.SocialAuthAdapter;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.nguyen.BonusDialog;
import richard.gamestudio.team.nguyen.SettingsDialog;
import richard.gamestudio.team.nguyen.TopPlayer;
import richard.gamestudio.team.nguyen.TopUpDialog;
import richard.gamestudio.team.nguyen.duangua.DuanguaActivity;
import richard.gamestudio.team.nguyen.xocdia.XocdiaActivity;
import richard.gamestudio.team.son.bacayga.BaCayGa_Activity;
import richard.gamestudio.team.son.baucua.BauCua_Activity;
import richard.gamestudio.team.son.tienlenmiennam.TienLenMienNam_Activity;
import richard.gamestudio.team.son.xephinhchiendau.XepHinhChienDau_Activity;
import standin.Accounts;
import standin.Accounts.Account;
import standin.GameServer;

public class LobbyTest extends ServerCase {

    /**
     * userData.sessionId is only meaningful after login, so every caller runs after login().
     */
    private GameServer.Client me() {
        return server.find(BaseStudioActivity.userData.sessionId);
    }

    /**
     * The returned account is the server's own record, so assigning its fields changes server
     * state directly; tests use this to simulate gold won or lost elsewhere.
     */
    private Account account() {
        return server.accounts.of(me());
    }

    /**
     * The label holds GameUtils.formatScaled output, so tests compare it with formatScaled of the
     * expected number rather than with raw digits.
     */
    private static String gold() {
        return ChooseGameActivity.goldView.getText().toString();
    }

    /** The message of the ConfirmDialog on top ("" while another dialog is). */
    static String confirmText() {
        // The latest dialog may be one without this view, such as a BonusDialog, and then
        // findViewById gives null and "" is returned; await loops can therefore keep polling until
        // the confirm dialog has replaced it.
        TextView text = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_thoat_tvThongBao);
        return text == null ? "" : text.getText().toString();
    }

    // J12: the lobby shows the account's name, gold and berries, and takes the server's 550 when it opens.
    @Test
    public void lobbyShowsAccountAndRefreshesIt() throws Exception {
        // The fields are set before logging in so that the login reply carries them to the lobby.
        Account a = server.accounts.create("lan", "pw", null);
        a.fullname = "Lan Anh";
        a.gold = 25000;
        a.berries = 300;
        ChooseGameActivity lobby = login("lan", "pw");
        assertEquals("Lan Anh", ChooseGameActivity.nameView.getText().toString());
        assertEquals(GameUtils.formatScaled(25000), gold());
        assertEquals(GameUtils.formatScaled(300), ChooseGameActivity.berriesView.getText().toString());

        // The server changes after login, so the lobby still shows 25000 until something fetches
        // the account again; the await below shows that opening the profile does.
        a.gold = 30000;
        lobby.findViewById(R.id.choosegame_personalprofile).performClick();
        PersonalProfileActivity profile = next(lobby, PersonalProfileActivity.class);
        await(() -> BaseStudioActivity.userData.gold == 30000);
        // This second change is made while the profile is in front, so seeing 40000 afterwards
        // shows the lobby refreshes again on return and not only on its first start.
        a.gold = 40000;
        profile.onBackPressed();
        next(profile, ChooseGameActivity.class);
        await(() -> GameUtils.formatScaled(40000).equals(gold()));
    }

    // J13: each cover item opens the room list of its game, which the room list names; one tap per visit.
    @Test
    public void everyGameItemOpensItsRoomList() throws Exception {
        // games and names are parallel: gallery position i must open games[i] and title its room
        // list with names[i].
        Class<?>[] games = {BauCua_Activity.class, XepHinhChienDau_Activity.class, XocdiaActivity.class,
                TienLenMienNam_Activity.class, BaCayGa_Activity.class, DuanguaActivity.class};
        String[] names = {"Bầu Cua", "Xếp Hình Chiến Đấu", "Xóc Đĩa", "Tiến Lên Miền Nam", "Ba Cây Gà Miền Bắc",
                "Đua Ngựa"};
        ChooseGameActivity lobby = login("minh", "pw");
        for (int i = 0; i < games.length; i++) {
            // The gallery is looked up again on each pass, because every return builds a new
            // lobby.
            AdapterView<?> gallery = (AdapterView<?>) lobby.findViewById(R.id.gallery);
            assertEquals(games.length, gallery.getCount());
            gallery.performItemClick(null, i, i);
            // A second tap right after the first, wrapping to position 0 on the last pass; next()
            // takes the first started activity and the assertNull below shows this tap started
            // none.
            gallery.performItemClick(null, (i + 1) % games.length, 0);
            ChooseRoomActivity rooms = next(lobby, ChooseRoomActivity.class);
            assertNull(Shadows.shadowOf(lobby).getNextStartedActivity());
            // activityClass is a static that the lobby sets before it starts the room list.
            assertEquals(games[i], ChooseRoomActivity.activityClass);
            assertEquals("Top " + names[i],
                    ((TextView) rooms.findViewById(R.id.choose_Room_textviewBangxephang)).getText().toString());
            rooms.onBackPressed();
            // Back from the room list starts a fresh lobby, which the next pass uses.
            lobby = next(rooms, ChooseGameActivity.class);
        }
    }

    // J14: the mini game button only announces itself.
    @Test
    public void miniGameButton() throws Exception {
        ChooseGameActivity lobby = login("minh", "pw");
        ((ViewGroup) lobby.findViewById(R.id.choosegame_linearMinigame)).getChildAt(0).performClick();
        // Only a toast is expected and no server round trip, so it is checked without waiting.
        assertEquals("mini game 1", ShadowToast.getTextOfLatestToast());
    }

    // J16: the daily bonus is given once a day; gold support only to a player who has almost none; the label
    // shows each.
    @Test
    public void giftsAddGoldOnceADay() throws Exception {
        ChooseGameActivity lobby = login("hoa", "pw");
        // The starting gold is read from the server after login, because the account is made by
        // login and its amount is not fixed here.
        long start = account().gold;
        lobby.findViewById(R.id.choosegame_nhanqua).performClick();
        Dialog bonus = ShadowDialog.getLatestDialog();
        assertTrue(bonus instanceof BonusDialog);
        // The first claim of the day adds 1000, which must show up on the server, in userData and
        // on the label.
        bonus.findViewById(R.id.custom_dialog_bonus_menubottom_ok).performClick();
        await(() -> confirmText().startsWith("Bạn nhận được"));
        assertEquals(start + 1000, account().gold);
        assertEquals(start + 1000, BaseStudioActivity.userData.gold);
        assertEquals(GameUtils.formatScaled(start + 1000), gold());

        lobby.findViewById(R.id.choosegame_nhanqua).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_bonus_menubottom_ok).performClick();
        await(() -> confirmText().startsWith("Hôm nay bạn đã nhận"));
        assertEquals(start + 1000, account().gold);

        lobby.findViewById(R.id.choosegame_nhanqua).performClick();
        bonus = ShadowDialog.getLatestDialog();
        // The support tab is chosen before OK; with start + 1000 gold the player does not qualify,
        // so the message is a refusal and gold is unchanged.
        bonus.findViewById(R.id.custom_dialog_bonus_topmenu_support).performClick();
        bonus.findViewById(R.id.custom_dialog_bonus_menubottom_ok).performClick();
        await(() -> confirmText().startsWith("Chỉ hỗ trợ"));
        assertEquals(start + 1000, BaseStudioActivity.userData.gold);

        // Only the server's copy drops to 0; the client's userData still holds start + 1000.
        account().gold = 0; // lost at a table
        lobby.findViewById(R.id.choosegame_nhanqua).performClick();
        bonus = ShadowDialog.getLatestDialog();
        bonus.findViewById(R.id.custom_dialog_bonus_topmenu_support).performClick();
        bonus.findViewById(R.id.custom_dialog_bonus_menubottom_ok).performClick();
        // The server grants 5000 to an account at 0, so the account ends at 5000. The client adds
        // 5000 to its own copy instead, for example 11000 becoming 16000 when start is 10000,
        // which is why the next two asserts expect start + 6000.
        await(() -> "Bạn được hỗ trợ 5000 gold!".equals(confirmText()));
        assertEquals(5000, account().gold);
        assertEquals(start + 6000, BaseStudioActivity.userData.gold);
        assertEquals(GameUtils.formatScaled(start + 6000), gold());
    }

    // J17, J48: top-up's share button posts the server's story through SocialAuth; the share earns gold.
    @Test
    public void shareEarnsGold() throws Exception {
        ChooseGameActivity lobby = login("tuan", "pw");
        long start = account().gold;
        // The static story list may already hold entries, so its size is taken first and the new
        // story is read at that index.
        int stories = SocialAuthAdapter.stories.size();
        lobby.findViewById(R.id.choosegame_naptien).performClick();
        Dialog topUp = ShadowDialog.getLatestDialog();
        assertTrue(topUp instanceof TopUpDialog);
        topUp.findViewById(R.id.dialog_naptien_imageSMSfb).performClick();
        await(() -> account().gold == start + 2000);
        String[] story = SocialAuthAdapter.stories.get(stories);
        assertTrue(story[0].startsWith("tuan đang chơi"));
        assertEquals("Chia sẻ để nhận 2000 gold mỗi ngày", story[2]);
        await(() -> GameUtils.formatScaled(start + 2000).equals(gold()));
    }

    // J18: the guide button shows the guide text.
    @Test
    public void guideShowsText() throws Exception {
        ChooseGameActivity lobby = login("minh", "pw");
        lobby.findViewById(R.id.choosegame_huongdan).performClick();
        // The guide text must equal the string resource, shown in the confirm dialog.
        assertEquals(lobby.getString(R.string.huongdan), confirmText());
    }

    // J19: the rank dialog lists the richest first, 1050000 gold as "1.05M"; its tabs rank by berries and by
    // experience, and a tab's reply leaves the shown list alone until the screen takes it.
    @Test
    public void ranksByGoldBerriesAndExperience() throws Exception {
        server.accounts.create("giau", "pw", null).gold = 1050000;
        server.accounts.create("dau", "pw", null).berries = 700;
        server.accounts.create("gioi", "pw", null).exp = 5000;
        ChooseGameActivity lobby = login("minh", "pw");
        lobby.findViewById(R.id.choosegame_diendan).performClick();
        Dialog ranks = ShadowDialog.getLatestDialog();
        ListView list = (ListView) ranks.findViewById(R.id.list_top_listView1);
        // The adapter is set only once the server's reply is handled, so the wait checks it before
        // reading row 0.
        await(() -> list.getAdapter() != null && "giau".equals(((TopPlayer) list.getItemAtPosition(0)).fullName));
        assertEquals(4, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The row is built directly from the adapter; 1050000 gold must read "1.05M".
        assertEquals("1.05M", ((TextView) row.findViewById(R.id.custom_top_gold)).getText().toString());
        ranks.findViewById(R.id.list_top_Berries).performClick();
        Thread.sleep(500); // the reply arrives; the shown list keeps its rows until the screen's thread takes the new ones
        // After the sleep the berries reply has arrived, yet row 0 must still be the gold leader;
        // only the await below sees the list switch.
        assertEquals("giau", ((TopPlayer) list.getItemAtPosition(0)).fullName);
        await(() -> "dau".equals(((TopPlayer) list.getItemAtPosition(0)).fullName));
        ranks.findViewById(R.id.list_top_Kinhnghiem).performClick();
        await(() -> "gioi".equals(((TopPlayer) list.getItemAtPosition(0)).fullName));
        // Ranks start at 1 for the leader of each tab.
        assertEquals(1, ((TopPlayer) list.getItemAtPosition(0)).rank);
    }

    // J20: the settings toggles store sound, music and vibration.
    @Test
    public void settingsStoreTheToggles() throws Exception {
        ChooseGameActivity lobby = login("minh", "pw");
        // The three preferences are fixed before the dialog opens so each toggle starts from a
        // known value; each click flips one, true to false and false to true.
        PreferenceStore.putBoolean(lobby, "isSound", true);
        PreferenceStore.putBoolean(lobby, "isMusic", true);
        PreferenceStore.putBoolean(lobby, "isRung", false);
        lobby.findViewById(R.id.choosegame_setting).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof SettingsDialog);
        ((CompoundButton) settings.findViewById(R.id.dialog_setting_ButtonSound)).performClick();
        ((CompoundButton) settings.findViewById(R.id.dialog_setting_ButtonMusic)).performClick();
        ((CompoundButton) settings.findViewById(R.id.dialog_setting_ButtonRung)).performClick();
        assertFalse(PreferenceStore.getBoolean(lobby, "isSound"));
        assertFalse(PreferenceStore.getBoolean(lobby, "isMusic"));
        assertTrue(PreferenceStore.getBoolean(lobby, "isRung"));
        ((CompoundButton) settings.findViewById(R.id.dialog_setting_ButtonSound)).performClick();
        assertTrue(PreferenceStore.getBoolean(lobby, "isSound"));
    }

    // J22: Back asks first ("Không" stays); "Đồng ý" logs out to the login screen and ends the session.
    @Test
    public void logoutAfterConfirm() throws Exception {
        ChooseGameActivity lobby = login("minh", "pw");
        // The client is captured before logging out, because after logout the session no longer
        // leads to it.
        GameServer.Client c = me();
        lobby.onBackPressed();
        // Choosing "Không" must start no activity, so the lobby stays.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_thoat_btnKhong).performClick();
        assertNull(Shadows.shadowOf(lobby).getNextStartedActivity());
        // The log-out button raises the same confirm dialog that Back does.
        lobby.findViewById(R.id.choosegame_dangxuat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_thoat_btnDongY).performClick();
        next(lobby, LoginActivity.class);
        // The server drops the client only after the login screen starts, so this is awaited.
        await(() -> !server.clients.contains(c));
    }

    // J23: the first login of a day brings the login gift (47): a toast, the lobby's dialog, the gold counted once.
    @Test
    public void dailyLoginGiftOnFirstLoginOfADay() throws Exception {
        Account a = server.accounts.create("minh", "pw", null);
        // A lastLogin on a past day makes this login the first of the day.
        a.lastLogin = "20000101";
        login("minh", "pw");
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Bạn được tặng thưởng mỗi ngày"));
        assertEquals("Quà đăng nhập 500. Hãy báo danh để có thể nhận thêm gold", confirmText());
        // The server adds the 500 gift once, so the account holds START_GOLD + 500.
        assertEquals(Accounts.START_GOLD + 500, a.gold);
        await(() -> BaseStudioActivity.userData.gold == a.gold && GameUtils.formatScaled(a.gold).equals(gold()));
        // A second login on the same day shows no confirm message ("") and leaves gold at
        // START_GOLD + 500.
        login("minh", "pw");
        assertEquals("", confirmText());
        assertEquals(Accounts.START_GOLD + 500, a.gold);
    }
}
