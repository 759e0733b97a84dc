/*
 * Exercises the profile screen. open() puts a filled-in account on the server, logs in and opens
 * the profile from the lobby; the tests then read its fields, edit and save them, pick a birthday
 * on wheel views, and switch tabs by buttons and by flings. Saves go to the server, so their
 * results are awaited and then read back on the account field. collect, tapLowerHalf and fling
 * supply the view lookups and raw touch events that the wheels and the view flipper are driven by
 * here.
 */
package ong.noi.thang.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameUtils;
import richard.gamestudio.team.nguyen.DatePickerDialog;
import richard.gamestudio.team.nguyen.wheel.WheelView;
import standin.Accounts.Account;

public class ProfileTest extends ServerCase {

    /**
     * Set by open() and read after saves to see what reached the server.
     */
    private Account account;

    /** Logs in on an account with a filled profile and opens the profile from the lobby. */
    private PersonalProfileActivity open() throws Exception {
        account = server.accounts.create("mai", "pw", null);
        account.fullname = "Mai Lan";
        account.gold = 12000;
        account.level = 7;
        account.phone = 912345678;
        account.email = "mai@example.com";
        // The record under key 24 is what the achievements tab shows: its row reads "Xóc Đĩa" with
        // the last value, 340, as the score.
        account.records.put((short) 24, new long[] {5, 1, 2, 340});
        ChooseGameActivity lobby = login("mai", "pw");
        lobby.findViewById(R.id.choosegame_personalprofile).performClick();
        return next(lobby, PersonalProfileActivity.class);
    }

    private static String text(PersonalProfileActivity p, int id) {
        return ((TextView) p.findViewById(id)).getText().toString();
    }

    private static void type(PersonalProfileActivity p, int id, String s) {
        ((EditText) p.findViewById(id)).setText(s);
    }

    // J21, J33: the profile button opens the profile, filled from the account.
    @Test
    public void profileShowsAccount() throws Exception {
        PersonalProfileActivity p = open();
        assertEquals("Mai Lan", text(p, R.id.personalprofile_fullname));
        assertEquals(GameUtils.formatScaled(12000), text(p, R.id.personalprofile_gold));
        assertEquals("7", text(p, R.id.personalprofile_level));
        // The numeric phone field must show its plain digits, 912345678.
        assertEquals("912345678", text(p, R.id.personalprofile_phone));
        assertEquals("mai@example.com", text(p, R.id.personalprofile_email));
        // The user id comes from the server's account, so it is compared with what the server
        // assigned.
        assertEquals(Integer.toString(account.userId), text(p, R.id.personalprofile_userID));
    }

    // J34: "Cập nhật" saves the edits on the server (→ 604, ← 605) and the server's 550 refreshes the view.
    @Test
    public void saveProfile() throws Exception {
        PersonalProfileActivity p = open();
        type(p, R.id.personalprofile_fullname, "Mai Hoa");
        type(p, R.id.personalprofile_phone, "987654321");
        type(p, R.id.personalprofile_CMND, "123456789");
        type(p, R.id.personalprofile_address, "Huế");
        p.findViewById(R.id.personalprofile_Nu).performClick();
        // Gold changes on the server before the save, so the profile showing 15000 afterwards
        // shows the save's reply refreshed the view.
        account.gold = 15000; // won meanwhile
        p.findViewById(R.id.personalprofile_button_update).performClick();
        await(() -> "Cập nhật thông tin thành công!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Mai Hoa", account.fullname);
        assertEquals(987654321L, account.phone);
        assertEquals(123456789L, account.idNumber);
        assertEquals("Huế", account.address);
        assertEquals(0, account.gender);
        assertEquals("Mai Hoa", BaseStudioActivity.userData.fullname);
        await(() -> GameUtils.formatScaled(15000).equals(text(p, R.id.personalprofile_gold)));
    }

    // J34 checks: an empty phone or a CMND with letters is refused on the phone, and nothing is sent.
    @Test
    public void phoneAndCmndMustBeDigits() throws Exception {
        PersonalProfileActivity p = open();
        type(p, R.id.personalprofile_fullname, "Mai Hoa");
        // An empty phone is refused locally with the digits-only toast.
        type(p, R.id.personalprofile_phone, "");
        p.findViewById(R.id.personalprofile_button_update).performClick();
        assertEquals("Số điện thoại và số CMND chỉ gồm chữ số!", ShadowToast.getTextOfLatestToast());
        // The phone is now valid but the CMND has letters; the toast is reset first so the assert
        // cannot pass on the earlier one.
        type(p, R.id.personalprofile_phone, "0912");
        type(p, R.id.personalprofile_CMND, "12ab");
        ShadowToast.reset();
        p.findViewById(R.id.personalprofile_button_update).performClick();
        assertEquals("Số điện thoại và số CMND chỉ gồm chữ số!", ShadowToast.getTextOfLatestToast());
        // The latest dialog must not be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Gives a stray save time to arrive; the unchanged name shows nothing was sent.
        Thread.sleep(300);
        assertEquals("Mai Lan", account.fullname);
    }

    // J35: the birthday wheels give a day that exists in the chosen month (29/2 in 2000), saved with the profile.
    @Test
    public void pickBirthday() throws Exception {
        PersonalProfileActivity p = open();
        p.findViewById(R.id.personalprofile_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<WheelView>();
        // The wheels are gathered from the picker's window in layout order: day, month, year.
        collect(picker.getWindow().getDecorView(), wheels);
        WheelView day = wheels.get(0), month = wheels.get(1), year = wheels.get(2);
        // Moves the year wheel back from the current year to 2000; for example, with the current
        // year at item k, 2000 sits at k minus (current year - 2000).
        year.setCurrentItem(year.getCurrentItem() - (Calendar.getInstance().get(Calendar.YEAR) - 2000));
        month.setCurrentItem(0);
        // Item 30 is day 31 in January.
        day.setCurrentItem(30);
        // February 2000 has 29 days, so the day is clamped from item 30 to item 28, which is the
        // 29th.
        tapLowerHalf(month); // one month on: February
        assertEquals(28, day.getCurrentItem());
        // The OK button is the first child of the second child of the day wheel's grandparent.
        View ok = ((ViewGroup) ((ViewGroup) wheels.get(0).getParent().getParent()).getChildAt(1)).getChildAt(0);
        ok.performClick();
        assertEquals("29/2/2000", text(p, R.id.personalprofile_birthday));
        p.findViewById(R.id.personalprofile_button_update).performClick();
        await(() -> "Cập nhật thông tin thành công!".equals(ShadowToast.getTextOfLatestToast()));
        // The saved birthday must equal GameUtils.parseDate of the shown text.
        assertEquals((long) GameUtils.parseDate("29/2/2000"), account.birthday);
    }

    // J36, J37: the tabs switch by button and by fling; the achievements tab lists the records of the login.
    @Test
    public void tabsAndAchievements() throws Exception {
        PersonalProfileActivity p = open();
        ViewFlipper flipper = (ViewFlipper) p.findViewById(R.id.viewflipper);
        p.findViewById(R.id.personal_title_phanhoi).performClick();
        // The button for the third tab shows child 2, and the achievements button shows child 1.
        assertEquals(2, flipper.getDisplayedChild());
        p.findViewById(R.id.personal_title_thanhtich).performClick();
        assertEquals(1, flipper.getDisplayedChild());
        ListView records = (ListView) p.findViewById(R.id.listViewThanhtich);
        // The single record put in open() gives exactly one row.
        assertEquals(1, records.getAdapter().getCount());
        View row = records.getAdapter().getView(0, null, records);
        assertEquals("Xóc Đĩa", ((TextView) row.findViewById(R.id.thanhtich_item_tvGameID)).getText().toString());
        assertEquals("340", ((TextView) row.findViewById(R.id.thanhtich_item_Diem)).getText().toString());
        // A left-to-right fling moves from child 1 to 2; the two right-to-left flings below go 2
        // to 1 to 0.
        fling(p, 100, 600); // left to right
        assertEquals(2, flipper.getDisplayedChild());
        fling(p, 600, 100);
        fling(p, 600, 100);
        assertEquals(0, flipper.getDisplayedChild());
    }

    // J38: Back returns to the lobby.
    @Test
    public void backReturnsToLobby() throws Exception {
        PersonalProfileActivity p = open();
        p.onBackPressed();
        next(p, ChooseGameActivity.class);
    }

    /**
     * Depth-first in child order, so the list keeps the wheels in the order they are laid out.
     */
    private static void collect(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void tapLowerHalf(View v) {
        long t = SystemClock.uptimeMillis();
        // Gives the wheel a 100 by 90 size so that y = 80 lies in its lower half, below 45.
        v.layout(0, 0, 100, 90);
        // A down and an up at the same point within 50 ms form a tap, which moves the wheel one
        // item on.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 80, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 80, 0));
    }

    private static void fling(PersonalProfileActivity p, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // Down, a move halfway, then up over 40 ms at a fixed y of 200, fed to the activity's
        // onTouchEvent so its gesture handling sees a horizontal fling.
        p.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        p.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        p.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 200, 0));
    }
}
