package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.team.nguyen.game.GameHelper;

import unnamed.TextLabel;

/**
 * Plays a scale animation on up to two actors: A at 0.1 and B at 0.3. A null actor is skipped.
 */
class FadeRunnable implements Runnable {

    final FadeStartListener owner;
    private final TextLabel spriteA;
    private final TextLabel spriteB;

    FadeRunnable(FadeStartListener owner, TextLabel spriteA, TextLabel spriteB) {
        this.owner = owner;
        this.spriteA = spriteA;
        this.spriteB = spriteB;
    }

    @Override
    public void run() {
        if (spriteA != null) {
            GameHelper.playScaleAnimation(spriteA, 0.1f);
        }
        if (spriteB != null) {
            GameHelper.playScaleAnimation(spriteB, 0.3f);
        }
    }
}
