package ong.noi.thang.game;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import richard.gamestudio.engine.BaseStudioActivity;
import standin.GameServer;

/** Base of the tests that run the app against the stand-in game server on port 99. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerCase {

    protected GameServer server;

    @Before
    public void startServer() throws Exception {
        server = GameServer.start(99);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.GET_ACCOUNTS");
        ChatState.initActions(); // as MainActivity does at the start
    }

    /** The client stops before the server, so that no connect fails over to another address. */
    @After
    public void stopServer() throws Exception {
        if (BaseStudioActivity.session != null) {
            BaseStudioActivity.session.clearListeners();
            BaseStudioActivity.session.disconnect();
            BaseStudioActivity.session.join(300);
            BaseStudioActivity.session = null;
        }
        server.stop();
    }

    /** Lets real and looper time pass until the condition holds (at most 5 s). */
    protected static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("condition not reached in time", condition.call());
    }

    /** Logs in from the login screen (a new name makes an account) and returns the lobby. */
    protected ChooseGameActivity login(String user, String password) throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.login_edittext_username)).setText(user);
        ((EditText) a.findViewById(R.id.login_edittext_password)).setText(password);
        a.findViewById(R.id.login_button_login).performClick();
        return next(a, ChooseGameActivity.class);
    }

    /** Plays as guest from the login screen and returns the lobby. */
    protected ChooseGameActivity guest() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.login_button_choithu).performClick();
        return next(a, ChooseGameActivity.class);
    }

    /** Waits for the activity to start another one, and creates and shows it. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        final Activity[] holder = {from};
        final Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = Shadows.shadowOf(holder[0]).getNextStartedActivity()) != null);
        assertTrue(started[0].getComponent().getClassName(),
                expected.getName().equals(started[0].getComponent().getClassName()));
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }
}
