/*
 * Runs the launcher under Robolectric and checks its hand-off to the login screen: MainActivity is
 * built, the test polls for the activity it starts while letting time pass, then builds
 * LoginActivity from that intent.
 */
package ong.noi.thang.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    // J01: the launcher shows the splash, then opens the login screen with its views.
    @Test
    public void launcherReachesLogin() throws Exception {
        // Granted before setup, so the permission is already held when MainActivity is created.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.findViewById(android.R.id.content));
        Intent next = null;
        // At most 60 rounds of 100 ms, about 6 s, advancing both real time and the main looper so
        // delayed posts can run.
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = Shadows.shadowOf(main).getNextStartedActivity();
        }
        // If nothing started within the loop, next is still null and this line throws.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.login_button_login));
        assertNotNull(login.findViewById(R.id.login_button_choithu));
    }
}
