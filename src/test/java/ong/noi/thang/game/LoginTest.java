package ong.noi.thang.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.DataInputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.SocketClient;
import standin.GameServer;

public class LoginTest extends ServerCase {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(LoginActivity a, String user, String password) {
        ((EditText) a.findViewById(R.id.login_edittext_username)).setText(user);
        ((EditText) a.findViewById(R.id.login_edittext_password)).setText(password);
    }

    // J02: a user name and password take the user to the lobby, which shows the account's name and gold.
    @Test
    public void loginOpensLobbyWithAccount() throws Exception {
        login("anna", "pw1");
        assertEquals("anna", ChooseGameActivity.nameView.getText().toString());
        assertEquals(server.accounts.byName("anna").userId, BaseStudioActivity.userData.userId);
        assertEquals("anna", server.find(BaseStudioActivity.userData.sessionId).account);
    }

    // J02 refusals: empty fields are refused on the phone; a wrong password shows the server's message.
    @Test
    public void loginRefusals() throws Exception {
        LoginActivity a = open();
        type(a, "binh", "");
        a.findViewById(R.id.login_button_login).performClick();
        assertEquals("Vui lòng nhập đầy đủ tên tài khoản và mật khẩu", ShadowToast.getTextOfLatestToast());

        server.accounts.create("binh", "right", null);
        type(a, "binh", "wrong");
        a.findViewById(R.id.login_button_login).performClick();
        await(() -> "Sai mật khẩu!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
        assertNull(server.find(BaseStudioActivity.session.sessionId).account);
    }

    // J03: the guest button opens the lobby on the device's one guest account, named after the model.
    @Test
    public void guestPlaysOnOneAccountPerDevice() throws Exception {
        guest();
        int first = BaseStudioActivity.userData.userId;
        assertEquals(Build.MODEL, BaseStudioActivity.userData.fullname);
        guest();
        assertEquals(first, BaseStudioActivity.userData.userId);
    }

    // J04: the Facebook button signs in through SocialAuth, whose token logs in (→ 98) to the lobby; the same
    // person signing in again gets the same account, whose name is not the raw key.
    @Test
    public void facebookLoginOpensLobby() throws Exception {
        for (int i = 0; i < 2; i++) {
            LoginActivity a = open();
            a.findViewById(R.id.login_button_facebook).performClick();
            next(a, ChooseGameActivity.class);
        }
        GameServer.Client c = server.find(BaseStudioActivity.userData.sessionId);
        assertTrue(c.account.startsWith("fb:"));
        assertEquals(1, server.accounts.all().size());
        assertEquals(server.accounts.byName(c.account).userId, BaseStudioActivity.userData.userId);
        assertFalse(ChooseGameActivity.nameView.getText().toString().startsWith("fb:"));
    }

    // J05: with "remember me" ticked, a login keeps the name and password for the next visit; unticked, it
    // forgets them.
    @Test
    public void rememberMeFillsTheNextLogin() throws Exception {
        LoginActivity a = open();
        type(a, "chi", "pw3");
        ((CheckBox) a.findViewById(R.id.login_checkbox_remember)).setChecked(true);
        a.findViewById(R.id.login_button_login).performClick();
        next(a, ChooseGameActivity.class);
        LoginActivity again = open();
        assertEquals("chi", ((EditText) again.findViewById(R.id.login_edittext_username)).getText().toString());
        assertEquals("pw3", ((EditText) again.findViewById(R.id.login_edittext_password)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.login_checkbox_remember)).isChecked());

        ((CheckBox) again.findViewById(R.id.login_checkbox_remember)).setChecked(false);
        again.findViewById(R.id.login_button_login).performClick();
        next(again, ChooseGameActivity.class);
        LoginActivity third = open();
        assertEquals("", ((EditText) third.findViewById(R.id.login_edittext_username)).getText().toString());
        assertFalse(((CheckBox) third.findViewById(R.id.login_checkbox_remember)).isChecked());
    }

    // J06: the register button opens registration, unless the device has made its allowed accounts.
    @Test
    public void registerButtonOpensRegistrationUnlessDeviceFull() throws Exception {
        LoginActivity a = open();
        a.findViewById(R.id.login_button_register_accuont).performClick();
        next(a, RegisterAccountActivity.class);

        PreferenceStore.putBoolean(a, "devivefullaccount", true);
        LoginActivity b = open();
        b.findViewById(R.id.login_button_register_accuont).performClick();
        await(() -> "Thiết bị này đã tạo tối đa account cho phép!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(b).getNextStartedActivity());
    }

    // J07: a server message (-1) is shown; a kick shows "Server ngắt kết nối" and returns to the login screen.
    @Test
    public void kickReturnsToLogin() throws Exception {
        ChooseGameActivity lobby = login("dung", "pw4");
        GameServer.Client c = server.find(BaseStudioActivity.userData.sessionId);
        Packet notice = new Packet((short) -1);
        notice.writeString("Bảo trì lúc 12h");
        server.send(c, notice);
        await(() -> "Bảo trì lúc 12h".equals(ShadowToast.getTextOfLatestToast()));
        server.kick(c);
        await(() -> "Server ngắt kết nối".equals(ShadowToast.getTextOfLatestToast()));
        next(lobby, LoginActivity.class);
        assertTrue(lobby.isFinishing());
    }

    // J02: when the first host cannot be reached, the client connects to the next one on its list.
    @Test
    public void connectFallsBackToTheNextHost() throws Exception {
        SocketClient s = new SocketClient();
        BaseStudioActivity.session = s;
        s.host = "255.255.255.255"; // a broadcast address: the connect fails at once, on this machine
        SocketClient.host2 = "game-server.example";
        try {
            s.start();
            await(() -> s.sessionId != -1);
        } finally {
            SocketClient.host2 = null;
        }
    }

    // J07: after the connection drops, a reconnect login that the server never answers is given up (the
    // client closes it) instead of holding the client for good.
    @Test
    public void unansweredReconnectIsGivenUp() throws Exception {
        login("em", "pw5");
        server.stop();
        ServerSocket silent = new ServerSocket();
        Socket c = null;
        try {
            silent.setReuseAddress(true);
            silent.bind(new InetSocketAddress(99));
            silent.setSoTimeout(15000);
            c = silent.accept(); // the reconnect, 5 s after the last traffic
            c.setSoTimeout(6000);
            DataInputStream in = new DataInputStream(c.getInputStream());
            in.readFully(new byte[in.readInt()]); // its login (99), left unanswered
            assertEquals(-1, in.read());
        } finally {
            // Stop the client while this machine still listens, so that no reconnect goes elsewhere.
            BaseStudioActivity.session.disconnect();
            Thread.sleep(2500);
            if (c != null) {
                c.close();
            }
            silent.close();
        }
    }
}
