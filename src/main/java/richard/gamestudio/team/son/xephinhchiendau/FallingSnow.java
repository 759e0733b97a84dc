/*
 * A spinning particle that begins at a random x in -2000 to 1200 and a random y in 805 to 1600. On
 * each update it moves a fixed step of one unit along x and minus one along y, on top of whatever
 * the superclass update does. Once its y drops below zero it respawns at a new random height.
 * reset sets the step, picks a random speed from 1 to 3 with a matching font option, and sets a
 * random velocity.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.SonHelper;
import unnamed.BaseEntity;
import unnamed.FontOptions;
import unnamed.Layer;

public class FallingSnow extends BaseEntity {
    // ================================================
    // Fields
    // ================================================

    public float dx;
    public float dy;

    // ================================================
    // Constructor
    // ================================================

    public FallingSnow(float speedMin, float speedMax, Layer layer) {
        // speedMin and speedMax go to the superclass, and the -100, -100 position is replaced at
        // once by the random one.
        super(-100, -100, speedMin, speedMax, layer);

        setPosition(SonHelper.randomInt(-2000, 1200),
                SonHelper.randomInt(805, 1600));

        reset();

        setVisible(true);
    }

    // ================================================
    // Public methods
    // ================================================

    public void reset() {
        dx = 1;
        dy = -1;

        setSpeed(SonHelper.randomFloat(1, 3));
        // Speeds above 2 get FontOptions.FAST and the rest SLOW; a speed of 2.4 gives FAST and 1.7
        // gives SLOW.
        if (getSpeed() > 2) {
            setFont(FontOptions.FAST);
        } else {
            setFont(FontOptions.SLOW);
        }
        setVelocity(SonHelper.randomFloat(-100, 100), SonHelper.randomFloat(0, 1));
    }

    @Override
    protected void update(float secondsElapsed) {
        super.update(secondsElapsed);

        // The step is applied per frame and not scaled by secondsElapsed.
        setPosition(getX() + dx, getY() + dy);

        // respawn above the screen once it has fallen out
        if (getY() < 0) {
            // The respawn height starts at 800, slightly lower than the constructor's lower bound
            // of 805.
            setPosition(SonHelper.randomInt(-2000, 1200),
                    SonHelper.randomInt(800, 1600));
        }

        setRotation(getRotation() + 1);
    }
}
