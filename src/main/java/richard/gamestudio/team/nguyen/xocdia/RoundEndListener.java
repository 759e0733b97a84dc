/*
 * Closes a round when the cover's slide-off tween finishes. finishRound posts RoundEndRunnable to
 * the engine, runs the completion action unless it is null, and then calls the activity's
 * payoutWinningBets. Both follow right after the post. Start events go to the empty onPress.
 */
package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.engine.Action;

import unnamed.Tween;
import unnamed.TweenListener;
import unnamed.TweenTarget;

class RoundEndListener implements TweenListener {

    final BowlShake scene;
    private final Action completion;

    RoundEndListener(BowlShake scene, Action completion) {
        this.scene = scene;
        this.completion = completion;
    }

    public void onPress(Tween t, TweenTarget s) {
    }

    @Override
    public void onTweenFinished(Tween t, Object s) {
        finishRound((Tween) t, (TweenTarget) s);
    }

    @Override
    public void onTweenStarted(Tween t, Object s) {
        onPress((Tween) t, (TweenTarget) s);
    }

    public void finishRound(Tween t, TweenTarget s) {
        scene.activity.engine.post(new RoundEndRunnable(this));
        // RoundEndRunnable empties the list after it has detached and reset the chips.

        if (completion != null) {
            completion.run2();
        }

        scene.activity.payoutWinningBets();
    }
}
