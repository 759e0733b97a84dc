package richard.gamestudio.team.nguyen.xocdia;

import unnamed.LinePath;
import unnamed.PathSegment;
import unnamed.PathSequence;
import unnamed.TweenTarget;

/**
 * Shake path sequence for the table group. On completion it stops the shake effect and hands the
 * slide-off to the cover sprite.
 */
class ChipPathAction extends PathSequence {

    final TableScene board;
    // started on the cover once the shake path is done
    private final LinePath moveAction;

    ChipPathAction(TableScene board, PathSegment[] segments, LinePath action) {
        super(segments);
        this.board = board;
        this.moveAction = action;
    }

    protected void onChipArrived(TweenTarget s) {
        // The base sequence's own finish handling runs before the shake effect stops and before
        // the slide-off is added.
        super.onFinished(s);
        board.activity.diceSound.stop();
        board.centerSprite.addModifier(moveAction);
    }

    @Override
    protected void onFinished(Object s) {
        onChipArrived((TweenTarget) s);
    }
}
