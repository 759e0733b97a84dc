// Starter: plays the Android host under Robolectric. It starts the stand-in game server, launches the
// manifest's launcher activity, lets time pass and prints each screen the app reaches. Not a test.
// Run: mvn -B test -Dtest=AppStarter -Dsurefire.failIfNoSpecifiedTests=false
package ong.noi.thang.game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import android.os.Looper;

import java.time.Duration;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class AppStarter {

    @Test
    public void start() throws Exception {
        GameServer server = GameServer.start(99);
        try {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.READ_PHONE_STATE", "android.permission.GET_ACCOUNTS");
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // setup() drives the launcher activity through create, start and resume; if the
            // manifest has no launcher activity, intent is null and this line throws before any
            // screen is printed.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Follows at most 20 screens, and ends early once a screen starts no other activity
            // within its wait.
            for (int step = 0; step < 20 && screen != null; step++) {
                print(screen);
                Activity next = null;
                // Each screen waits up to 50 ticks of 100 ms; the sleep lets background threads
                // advance, and idleFor runs main-looper tasks that are due within the tick.
                for (int t = 0; t < 50 && next == null; t++) {
                    Thread.sleep(100);
                    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    // Each call removes one started intent, so if a screen starts several
                    // activities in one tick only the first is followed.
                    Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
                    if (started != null) {
                        next = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                                .asSubclass(Activity.class), started).setup().get();
                    }
                }
                // The previous activity is not paused or destroyed, only dropped.
                screen = next;
            }
        } finally {
            // Stopping in finally means the server is stopped even when a launch throws.
            server.stop();
        }
    }

    private static void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== screen " + screen.getClass().getName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Skips both INVISIBLE and GONE views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons extend TextView, so their labels are collected too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            // Walks children depth-first in index order, so texts print in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
