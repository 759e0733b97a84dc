// Stand-in for the 2D game engine (no drawing): engine: scene, camera, runnable queue, update handlers and managers; ticks on the main looper every ~16 ms while started (tests call tick/touch directly).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;

import java.util.ArrayList;

import org.andengine.ui.activity.BaseGameActivity;

public class Engine implements UpdateRunner, TaskQueue, RunnableQueue {
    final Camera camera;
    final int stepMillis;
    final ArrayList<Runnable> queue = new ArrayList<Runnable>();
    final ArrayList<UpdateHandler> handlers = new ArrayList<UpdateHandler>();
    final jx vbom = new jx();
    Scene scene;
    BaseGameActivity activity;
    TextureManager textures;
    FontManager fonts;
    SoundManager sounds;
    MusicManager music;
    Handler looper;
    boolean running;
    long lastFrame;

    final Runnable frame = new Runnable() {
        public void run() {
            long now = SystemClock.uptimeMillis();
            tick((now - lastFrame) / 1000f);
            lastFrame = now;
            if (running) looper.postDelayed(this, stepMillis);
        }
    };

    public Engine(EngineOptions options) { this(options, 60); }

    Engine(EngineOptions options, int framesPerSecond) {
        this.camera = options.getCamera();
        this.stepMillis = 1000 / framesPerSecond;
    }

    // One frame: queued runnables, engine update handlers, the scene, then the camera (HUD, chase).
    public void tick(float seconds) {
        ArrayList<Runnable> jobs;
        synchronized (queue) {
            jobs = new ArrayList<Runnable>(queue);
            queue.clear();
        }
        for (Runnable r : jobs) r.run();
        for (UpdateHandler h : new ArrayList<UpdateHandler>(handlers)) {
            if (handlers.contains(h)) h.onUpdate(seconds);
        }
        if (scene != null) scene.onManagedUpdate(seconds);
        camera.onUpdate(seconds);
    }

    // A touch in camera coordinates (y up): HUD areas first, then the scene's areas and listener.
    public boolean touch(int action, float x, float y) {
        EngineHelper hud = camera.getHud();
        if (hud != null && hud.dispatchTouch(new TouchEvent(action, x, y))) return true;
        return scene != null && scene.dispatchTouch(new TouchEvent(action, x + camera.getXMin(), y + camera.getYMin()));
    }

    public void start() {
        if (running) return;
        running = true;
        // Frames run on the main looper through a Handler here, not on a separate update thread as
        // in a full engine, so work queued with runOnUpdateThread runs on the UI thread.
        if (looper == null) looper = new Handler(Looper.getMainLooper());
        lastFrame = SystemClock.uptimeMillis();
        looper.postDelayed(frame, stepMillis);
    }

    public void stop() {
        running = false;
        if (looper != null) looper.removeCallbacks(frame);
    }

    public Camera getCamera() { return camera; }
    public void setScene(Scene scene) { this.scene = scene; }
    public void a(Scene scene) { setScene(scene); }
    public Scene getScene() { return scene; }
    public Scene d() { return getScene(); }
    public void attachActivity(BaseGameActivity activity) { this.activity = activity; }
    public void setActivity(BaseGameActivity activity) { attachActivity(activity); }
    public void a(BaseGameActivity activity) { attachActivity(activity); }

    public void runOnUpdateThread(Runnable runnable) {
        synchronized (queue) {
            queue.add(runnable);
        }
    }

    public void post(Runnable runnable) { runOnUpdateThread(runnable); }
    public void a(Runnable runnable) { runOnUpdateThread(runnable); }
    public void runOnUpdate(Runnable runnable) { runOnUpdateThread(runnable); }
    public void registerUpdateHandler(UpdateHandler handler) { handlers.add(handler); }
    public boolean unregisterUpdateHandler(UpdateHandler handler) { return handlers.remove(handler); }
    public void clearUpdateHandlers() { handlers.clear(); }

    public TextureManager getTextureManager() {
        if (textures == null) textures = new TextureManager(activity);
        return textures;
    }

    public TextureManager getTextures() { return getTextureManager(); }

    public FontManager getFontManager() {
        if (fonts == null) fonts = new FontManager(activity);
        return fonts;
    }

    public SoundManager getSoundManager() {
        if (sounds == null) sounds = new SoundManager(activity);
        return sounds;
    }

    public SoundManager l() { return getSoundManager(); }

    public MusicManager getMusicManager() {
        if (music == null) music = new MusicManager(activity);
        return music;
    }

    public jx getVertexBufferObjectManager() { return vbom; }

    public void vibrate(long millis) {
        ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(millis);
    }
}
