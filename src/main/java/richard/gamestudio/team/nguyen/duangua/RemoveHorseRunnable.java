package richard.gamestudio.team.nguyen.duangua;

import unnamed.TextLabel;
import unnamed.Sprite;

class RemoveHorseRunnable implements Runnable {
    final FinishListener owner;
    private final Sprite horse;
    private final TextLabel soundOne;
    private final TextLabel soundTwo;

    RemoveHorseRunnable(FinishListener parentListener, Sprite horse, TextLabel winSound, TextLabel loseSound) {
        owner = parentListener;
        this.horse = horse;
        soundOne = winSound;
        soundTwo = loseSound;
    }

    @Override
    public void run() {
        owner.activity.scene.detachChild(horse);
        // Either effect may be null and is then skipped. The first gets scale 0.1, the second 0.3.
        if (soundOne != null) {
            DuanguaUtils.applyScaleEffect(soundOne, 0.1f);
        }
        if (soundTwo != null) {
            DuanguaUtils.applyScaleEffect(soundTwo, 0.3f);
        }
    }
}
