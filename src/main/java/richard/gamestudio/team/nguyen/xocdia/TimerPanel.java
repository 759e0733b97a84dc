/*
 * Draws a countdown gauge and keeps its timer. The constructor registers a Timer built with 0.001f
 * whose CountdownListener lowers countdown, places the back, centre and top sprites, and prepares
 * three tweens. show queues those tweens once per cycle, guarded by built. When slideUpAction
 * ends, PanelResetListener clears built and restarts the timer, and slideDownAction or fadeAction
 * ending resets centerSprite. resizePanel starts shortened tweens scaled by the fraction of the
 * round left.
 */
package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.team.nguyen.game.GameState;

import unnamed.LinePath;
import unnamed.ScaleModifier;
import unnamed.Sprite;
import unnamed.Timer;

/**
 * A panel of three sprites driven by GameState. countdown starts at GameState.timeLeft, and every
 * animation step lasts GameState.roundLength / 1000.
 */
public class TimerPanel {

    XocdiaActivity activity;
    Sprite backSprite;
    Sprite topSprite;
    Sprite centerSprite;

    public TimerPanel(XocdiaActivity activity) {
        this.activity = activity;

        // Timer begins here
        countdown = GameState.timeLeft;
        // Registered with the activity's scene so that the scene's updates drive it. Each firing
        // calls CountdownListener.onTick.
        timer = new Timer(0.001f, true, new CountdownListener(this, activity));
        activity.scene.registerUpdateHandler(timer);

        // Create the sprites
        panelTop = (activity.designHeight - panelHeight) / 2;
        leftX = activity.designWidth / 2 - activity.roundState.boardBg.getWidth() / 2.0f;
        centerY = activity.designHeight / 2;
        // Integer division, because roundLength fits the int countdown: 15500 gives 15, not 15.5,
        // and any roundLength under 1000 gives 0.
        frameDuration = GameState.roundLength / 1000;

        backSprite = new Sprite(leftX, centerY, activity.timerImages[1], activity.gameScene);
        topSprite = new Sprite(leftX, panelTop + panelHeight, activity.timerImages[2],
                activity.gameScene);
        centerSprite = new Sprite(leftX, centerY, activity.timerImages[0], activity.gameScene);

        topSprite.addModifier(activity.roundState.pulseAnimation);

        // Define slide down action
        slideDownAction = new LinePath(frameDuration * 2, centerSprite.getX(),
                centerSprite.getY(), centerSprite.getX(), centerSprite.getY()
                - panelHeight);
        // Each tween gets its own CenterResetListener, so centerSprite is reset when either of
        // them finishes.
        slideDownAction.addListener(new CenterResetListener(this));

        fadeAction = new ScaleModifier(frameDuration, 1.0f, 1.0f, 1.0f, 0.0f);
        fadeAction.addListener(new CenterResetListener(this));

        // topSprite starts at panelTop + panelHeight, so this tween rises by panelHeight and ends
        // at panelTop.
        slideUpAction = new LinePath(frameDuration, topSprite.getX(), topSprite.getY(),
                topSprite.getX(), topSprite.getY() - panelHeight);
        slideUpAction.addListener(new PanelResetListener(this, activity));

        // Add sprites to display
        activity.scene.attach(backSprite);
        activity.scene.attach(centerSprite);
        activity.scene.attach(topSprite);
    }

    public void resizePanel() {
        // Fraction of the round left. For example, timeLeft 5000 of roundLength 20000 gives 0.25,
        // so topSprite starts 170 below panelTop and returns there in a quarter of frameDuration.
        float ratio = (float) GameState.timeLeft / GameState.roundLength;
        topSprite.setPosition(topSprite.getX(), panelTop + (panelHeight)
                * ratio);
        topSprite.addModifier(new LinePath(frameDuration * ratio, leftX,
                topSprite.getY(), leftX, panelTop));
        centerSprite.setPosition(centerSprite.getX(), panelTop + (panelHeight)
                * ratio / 2.0f);
        centerSprite.addModifier(new ScaleModifier(frameDuration * ratio, 1.0f, 1.0f,
                ratio, 0.0f));
        centerSprite.addModifier(new LinePath(frameDuration * 2 * ratio, leftX,
                centerSprite.getY(), leftX, centerSprite.getY() - (panelHeight)
                * ratio));
    }

    public void show() {
        if (!built) {
            // Drops leftover tweens and the pulse, which is why pulseAnimation is added again
            // below.
            centerSprite.clearModifiers();
            topSprite.clearModifiers();
            centerSprite.setPosition(leftX, centerY);
            // Restores the start points that were captured in the three tweens at construction, so
            // they replay from the same place.
            topSprite.setPosition(leftX, panelTop + panelHeight);
            topSprite.addModifier(activity.roundState.pulseAnimation);
            centerSprite.addModifier(slideDownAction);
            centerSprite.addModifier(fadeAction);
            topSprite.addModifier(slideUpAction);
            built = true;
        }
    }

    /**
     * Java runs field initializers before the constructor body, so panelHeight is already 680 and
     * built is false when the constructor uses them.
     */
    int panelHeight = 680;
    float panelTop;
    float leftX;
    float centerY;
    float frameDuration;

    LinePath slideDownAction;
    ScaleModifier fadeAction;
    LinePath slideUpAction;

    boolean built = false;

    // Timer stuff
    Timer timer;
    /**
     * Lowered by CountdownListener and set back to roundLength by PanelResetListener.
     */
    public int countdown;
}
