package ong.noi.thang.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import richard.gamestudio.team.nguyen.TableInfo;
import richard.gamestudio.team.nguyen.TopUpDialog;
import richard.gamestudio.team.nguyen.XListView;
import richard.gamestudio.team.nguyen.xocdia.XocdiaActivity;
import standin.GameServer;
import standin.RoomService;
import unnamed.ChatDialog;

public class RoomTest extends ServerCase {

    /** Logs in and picks Xóc Đĩa in the lobby's cover flow; returns the room screen with its first page. */
    private ChooseRoomActivity open() throws Exception {
        ChooseGameActivity lobby = login("anna", "pw1");
        ((AdapterView<?>) lobby.findViewById(R.id.gallery)).performItemClick(null, 2, 2);
        ChooseRoomActivity r = next(lobby, ChooseRoomActivity.class);
        await(() -> rows(r) == 10);
        return r;
    }

    private RoomService rooms() {
        return RoomService.of(server);
    }

    private RoomService.Room room(int i) {
        return rooms().rooms((short) 24).get(i);
    }

    private static XListView list(ChooseRoomActivity r) {
        return (XListView) r.findViewById(R.id.choose_room_listTable);
    }

    /** Table rows shown (the footer left out). */
    private static int rows(ChooseRoomActivity r) {
        return list(r).getAdapter().getCount() - 1;
    }

    private static TableInfo row(ChooseRoomActivity r, int i) {
        return (TableInfo) list(r).getItemAtPosition(i);
    }

    private static void tap(ChooseRoomActivity r, int i) {
        list(r).performItemClick(null, i, i);
    }

    private static void loadMore(ChooseRoomActivity r) {
        list(r).getAdapter().getView(rows(r), null, list(r)).performClick();
    }

    private GameServer.Client me() {
        for (GameServer.Client c : server.clients) {
            if ("anna".equals(c.account)) {
                return c;
            }
        }
        return null;
    }

    private RoomService.Table myTable() {
        return rooms().tableOf.get(me());
    }

    /** Waits for the activity a starts (here from the network thread), and returns its class name. */
    private static String started(Activity a) throws Exception {
        final Intent[] i = new Intent[1];
        await(() -> i[0] != null || (i[0] = Shadows.shadowOf(a).getNextStartedActivity()) != null);
        return i[0].getComponent().getClassName();
    }

    // J24: the rooms become buttons "title(players)"; the first room is chosen and its first page listed.
    @Test
    public void roomsAndFirstPage() throws Exception {
        ChooseRoomActivity r = open();
        assertEquals(3, r.buttonLayout.getChildCount());
        assertEquals("Phòng 1(4)", ((Button) r.buttonLayout.getChildAt(0)).getText().toString());
        assertEquals("Phòng 2(4)", ((Button) r.buttonLayout.getChildAt(1)).getText().toString());
        for (int i = 0; i < 10; i++) {
            assertEquals(room(0).tables.get(i).id, row(r, i).id);
        }
        assertEquals("1234", row(r, 1).subtitle);
    }

    // J26: pulling the list loads the next page once; past the last page nothing more is asked and the spinner stops.
    @Test
    public void loadMoreTables() throws Exception {
        ChooseRoomActivity r = open();
        loadMore(r);
        await(() -> rows(r) == 14);
        assertEquals(room(0).tables.get(13).id, row(r, 13).id);
        loadMore(r);
        Thread.sleep(300);
        await(() -> rows(r) == 14);
        View footer = list(r).getAdapter().getView(rows(r), null, list(r));
        assertEquals(View.INVISIBLE, footer.findViewById(R.id.xlistview_footer_progressbar).getVisibility());
    }

    // J25: after paging, choosing another room lists that room's tables from its first.
    @Test
    public void chooseRoom() throws Exception {
        ChooseRoomActivity r = open();
        loadMore(r);
        await(() -> rows(r) == 14);
        r.buttonLayout.getChildAt(1).performClick();
        await(() -> rows(r) == 8 && row(r, 0).id == room(1).tables.get(0).id);
        assertEquals(room(1).tables.get(7).id, row(r, 7).id);
    }

    // J27: tapping a row (here on the second page) joins that table and opens the game chosen in the lobby.
    @Test
    public void joinTable() throws Exception {
        ChooseRoomActivity r = open();
        loadMore(r);
        await(() -> rows(r) == 14);
        tap(r, 11);
        assertEquals(XocdiaActivity.class.getName(), started(r));
        assertEquals(row(r, 11).id, myTable().id);
    }

    // A full table is refused with the server's message; another room then shows its tables, and one can be joined.
    @Test
    public void fullTableRefused() throws Exception {
        ChooseRoomActivity r = open();
        tap(r, 2);
        await(() -> "Bàn đã đầy".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(myTable());
        r.buttonLayout.getChildAt(1).performClick();
        await(() -> rows(r) == 8 && row(r, 0).id == room(1).tables.get(0).id);
        tap(r, 3);
        assertEquals(XocdiaActivity.class.getName(), started(r));
        assertEquals(row(r, 3).id, myTable().id);
    }

    private static AlertDialog typePassword(String text) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(d).getView()).setText(text);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    // J28: a locked table asks for its password; the right one joins it.
    @Test
    public void lockedTableJoinsWithPassword() throws Exception {
        ChooseRoomActivity r = open();
        tap(r, 1);
        typePassword("1234");
        assertEquals(XocdiaActivity.class.getName(), started(r));
        assertEquals(row(r, 1).id, myTable().id);
    }

    // A wrong password is refused on the phone and asked again; one the server no longer holds is refused there.
    @Test
    public void wrongPasswordRefused() throws Exception {
        ChooseRoomActivity r = open();
        tap(r, 1);
        AlertDialog first = typePassword("1111");
        assertEquals("Sai mật khẩu!", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != first);
        room(0).tables.get(1).password = "9999";
        typePassword("1234");
        await(() -> "Sai mật khẩu".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(myTable());
        assertNull(Shadows.shadowOf(r).getNextStartedActivity());
    }

    // J29: quick play joins a random table without a password.
    @Test
    public void quickPlayJoinsOpenTable() throws Exception {
        room(0).tables.get(2).bots.clear();
        ChooseRoomActivity r = open();
        r.findViewById(R.id.custom_chooseroom_buttonChoingay).performClick();
        assertEquals(XocdiaActivity.class.getName(), started(r));
        assertEquals("", myTable().password);
        assertEquals(room(0), roomOf(myTable()));
    }

    private RoomService.Room roomOf(RoomService.Table t) {
        for (RoomService.Room each : rooms().rooms((short) 24)) {
            if (each.tables.contains(t)) {
                return each;
            }
        }
        return null;
    }

    // With every table locked, quick play returns without joining, and a table can still be joined.
    @Test
    public void quickPlayWithAllTablesLocked() throws Exception {
        for (RoomService.Table t : room(0).tables) {
            t.password = "x";
        }
        ChooseRoomActivity r = open();
        r.findViewById(R.id.custom_chooseroom_buttonChoingay).performClick();
        Thread.sleep(300);
        assertNull(myTable());
        tap(r, 0);
        typePassword("x");
        assertEquals(XocdiaActivity.class.getName(), started(r));
    }

    // J30: the ranking shows this game's top players by points, and by games played on the other tab.
    @Test
    public void topPlayersOfThisGame() throws Exception {
        server.accounts.create("ba", "p", null).records.put((short) 24, new long[] {9, 0, 1, 500});
        server.accounts.create("tu", "p", null).records.put((short) 24, new long[] {2, 5, 8, 100});
        server.accounts.create("nam", "p", null).records.put((short) 10, new long[] {50, 0, 0, 900});
        ChooseRoomActivity r = open();
        assertEquals("Top Xóc Đĩa", ((TextView) r.findViewById(R.id.choose_Room_textviewBangxephang)).getText().toString());
        r.findViewById(R.id.choose_room_tvBangxephang).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = (ListView) d.findViewById(R.id.topcaothu_listView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("ba", name(list, 0));
        assertEquals("tu", name(list, 1));
        d.findViewById(R.id.topcaothu_buttonTopGamethu).performClick();
        await(() -> "tu".equals(name(list, 0)));
        assertEquals(2, list.getAdapter().getCount());
    }

    private static String name(ListView list, int i) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.topcaothu_item_fullname))
                .getText().toString();
    }

    // J31: the friends and top-up buttons open their dialogs over the room screen.
    @Test
    public void friendsAndTopUp() throws Exception {
        ChooseRoomActivity r = open();
        r.findViewById(R.id.choosegame_button_friend).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChatDialog);
        r.findViewById(R.id.choose_Room_button_naptien).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TopUpDialog);
    }

    // J32: the back button returns to the lobby.
    @Test
    public void backToLobby() throws Exception {
        ChooseRoomActivity r = open();
        r.findViewById(R.id.choosegame_button_back).performClick();
        next(r, ChooseGameActivity.class);
    }

    // J52: an invitation reaching the lobby asks "Bạn có muốn chơi?"; accepting joins that (locked) table.
    @Test
    public void invitationJoinsTable() throws Exception {
        ChooseRoomActivity r = open();
        r.onBackPressed();
        ChooseGameActivity back = next(r, ChooseGameActivity.class);
        RoomService.Table t = room(1).tables.get(1);
        rooms().invite(me(), t, "Bình");
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.custom_thoat_btnDongY) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        String text = ((TextView) d.findViewById(R.id.custom_thoat_tvThongBao)).getText().toString();
        assertTrue(text, text.contains("Bình") && text.contains("Bạn có muốn vào chơi không?"));
        d.findViewById(R.id.custom_thoat_btnDongY).performClick();
        assertEquals(XocdiaActivity.class.getName(), started(back));
        assertEquals(t, myTable());
    }
}
