// Stand-in for the 2D game engine (no drawing): game activity: options and engine in onCreate; resources, scene and populate on the first onResume; ticking while resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import unnamed.Camera;
import unnamed.Engine;
import unnamed.EngineOptions;
import unnamed.FontManager;
import unnamed.MusicManager;
import unnamed.PopulateCallback;
import unnamed.ResourcesCallback;
import unnamed.Scene;
import unnamed.SceneCallback;
import unnamed.SoundManager;
import unnamed.TextureManager;
import unnamed.WakeLockOptions;
import unnamed.bl;
import unnamed.jx;

/**
 * Runs the game's lifecycle on the main thread with no drawing surface. onCreate builds the engine
 * from the subclass's options and forwards taps to it. The first onResume then runs resources,
 * scene and populate in turn, and each step runs only after the one before it has reported back.
 * Resume and pause start and stop the engine's ticking. The orientation is forced to landscape
 * whatever the options ask, whereas AndEngine takes it from its screen orientation option and
 * creates the game only once its GL surface exists.
 */
public abstract class BaseGameActivity extends Activity {
    protected bl a;
    private boolean gameCreated;

    public abstract EngineOptions onCreateEngineOptions();

    public Engine onCreateEngine(EngineOptions options) { return new bl(options); }

    public abstract void onCreateResources(ResourcesCallback callback);

    public abstract void onCreateScene(SceneCallback callback);

    public abstract void onPopulateScene(Scene scene, PopulateCallback callback);

    // Subclasses call it from their own onPause; the stand-in never does.
    public void onPauseGame() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EngineOptions options = onCreateEngineOptions();
        a = (bl) onCreateEngine(options);
        a.attachActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (options.isFullscreen()) getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (options.getWakeLockOptions() == WakeLockOptions.SCREEN_ON) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Taps on the view go to the engine in camera coordinates (y up).
        setContentView(new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                Camera camera = a.getCamera();
                return a.touch(event.getActionMasked(), event.getX() * camera.getWidth() / getWidth(),
                        camera.getHeight() - event.getY() * camera.getHeight() / getHeight());
            }
        });
    }

    // The game is created once the subclass onCreate has returned: resources, scene, populate.
    @Override
    protected void onResume() {
        super.onResume();
        if (!gameCreated) {
            gameCreated = true;
            Steps steps = new Steps();
            onCreateResources(steps);
            if (steps.done) {
                steps.done = false;
                onCreateScene(steps);
            }
            if (steps.done) onPopulateScene(a.getScene(), steps);
        }
        a.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        a.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        a.stop();
    }

    public Engine getEngine() { return a; }
    public jx getVertexBufferObjectManager() { return a.getVertexBufferObjectManager(); }
    public TextureManager getTextureManager() { return a.getTextureManager(); }
    public FontManager getFontManager() { return a.getFontManager(); }
    public SoundManager getSoundManager() { return a.getSoundManager(); }
    public MusicManager getMusicManager() { return a.getMusicManager(); }
    public jx i() { return getVertexBufferObjectManager(); }
    public TextureManager j() { return getTextureManager(); }
    public FontManager k() { return getFontManager(); }
    public SoundManager l() { return getSoundManager(); }
    public MusicManager m() { return getMusicManager(); }

    // Marks each lifecycle step done; the reported scene becomes the engine's scene.
    private class Steps implements ResourcesCallback, SceneCallback, PopulateCallback {
        boolean done;

        public void onCreated() { done = true; }

        public void onCreated(Scene scene) {
            a.setScene(scene);
            done = true;
        }
    }
}
