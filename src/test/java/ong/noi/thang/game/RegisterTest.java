package ong.noi.thang.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.SocketClient;

public class RegisterTest extends ServerCase {

    private RegisterAccountActivity open() {
        return Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
    }

    private static void fill(RegisterAccountActivity a, String user, String password, String confirm, String answer) {
        ((EditText) a.findViewById(R.id.register_account_edittext_username)).setText(user);
        ((EditText) a.findViewById(R.id.register_account_edittext_password)).setText(password);
        ((EditText) a.findViewById(R.id.register_account_edittext_confirm_password)).setText(confirm);
        ((EditText) a.findViewById(R.id.register_account_edittext_give_answer_authentication)).setText(answer);
        a.findViewById(R.id.register_button_create_account).performClick();
    }

    // J08: on open the screen shows the security question the server sends.
    @Test
    public void questionComesFromServer() throws Exception {
        RegisterAccountActivity a = open();
        TextView question = (TextView) a.findViewById(R.id.register_account_textview_question);
        await(() -> question.getText().toString().endsWith("?"));
    }

    // J09: leaving the name box asks the server whether the name is free.
    @Test
    public void nameCheckTellsFreeFromTaken() throws Exception {
        server.accounts.create("taken", "pw", null);
        RegisterAccountActivity a = open();
        EditText name = (EditText) a.findViewById(R.id.register_account_edittext_username);
        TextView alert = (TextView) a.findViewById(R.id.register_account_textview_control_alert_running);
        name.setText("taken");
        name.getOnFocusChangeListener().onFocusChange(name, false);
        await(() -> "Tài khoản đã tồn tại!".equals(alert.getText().toString()));
        name.getOnFocusChangeListener().onFocusChange(name, true);
        name.setText("free");
        name.getOnFocusChangeListener().onFocusChange(name, false);
        await(() -> "Tài khoản hợp lệ!".equals(alert.getText().toString()));
    }

    // J10: a new account is created, the login screen opens filled with it, and it logs in.
    @Test
    public void registeredAccountLogsIn() throws Exception {
        RegisterAccountActivity a = open();
        fill(a, "em", "pw5", "pw5", "mèo");
        LoginActivity login = next(a, LoginActivity.class);
        assertEquals("Đăng ký thành công!", ShadowToast.getTextOfLatestToast());
        assertEquals("mèo", server.accounts.byName("em").answer);
        assertEquals("em", ((EditText) login.findViewById(R.id.login_edittext_username)).getText().toString());
        login.findViewById(R.id.login_button_login).performClick();
        next(login, ChooseGameActivity.class);
        assertEquals(server.accounts.byName("em").userId, BaseStudioActivity.userData.userId);
    }

    // J10 checks: empty fields, a wrong confirmation and no answer stay on the phone; a taken name
    // is refused by the server, and the user may then try another name.
    @Test
    public void createChecks() throws Exception {
        server.accounts.create("taken", "pw", null);
        RegisterAccountActivity a = open();
        fill(a, "", "pw", "pw", "x");
        assertEquals("Tên tài khoản và mật khẩu không được để trống!", ShadowToast.getTextOfLatestToast());
        fill(a, "giang", "pw", "pv", "x");
        assertEquals("Xác nhận mật khẩu không trùng khớp", ShadowToast.getTextOfLatestToast());
        fill(a, "giang", "pw", "pw", "");
        assertEquals("Vui lòng nhập câu trả lời!", ShadowToast.getTextOfLatestToast());
        assertNull(server.accounts.byName("giang"));

        fill(a, "taken", "pw6", "pw6", "x");
        await(() -> "Tài khoản đã tồn tại!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("pw", server.accounts.byName("taken").password);
        fill(a, "giang", "pw6", "pw6", "x");
        next(a, LoginActivity.class);
        assertNotNull(server.accounts.byName("giang"));
    }

    // Device limit: a device that has made its allowed accounts is told so on opening and can make no more.
    @Test
    public void fullDeviceIsRefused() throws Exception {
        SocketClient.deviceId = "device-7";
        for (int i = 0; i < 3; i++) {
            server.accounts.create("old" + i, "pw", "device-7");
        }
        RegisterAccountActivity a = open();
        await(() -> PreferenceStore.getBoolean(a, "devivefullaccount")
                && "Full account!".equals(ShadowToast.getTextOfLatestToast()));
        fill(a, "hoa", "pw", "pw", "x");
        await(() -> true);
        assertNull(server.accounts.byName("hoa"));
        assertFalse(a.isFinishing());
    }

    // J11: Back returns to the login screen.
    @Test
    public void backReturnsToLogin() throws Exception {
        RegisterAccountActivity a = open();
        a.onBackPressed();
        next(a, LoginActivity.class);
        assertTrue(a.isFinishing());
    }
}
