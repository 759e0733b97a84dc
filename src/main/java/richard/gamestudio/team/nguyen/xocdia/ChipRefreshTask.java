/*
 * Rebuilds XocdiaBoard's chip sprites when run. Each old sprite is reset through GameHelper and
 * the list is cleared. table.buildChipLayout then supplies a fresh list, whose sprites are scaled
 * to 0.6 and attached straight to the activity's scene.
 */
package richard.gamestudio.team.nguyen.xocdia;

import richard.gamestudio.engine.Action;
import richard.gamestudio.team.nguyen.game.GameHelper;

import unnamed.Sprite;
import unnamed.TweenTarget;

class ChipRefreshTask implements Action {

    final XocdiaBoard table;

    ChipRefreshTask(XocdiaBoard table) {
        this.table = table;
    }

    @Override
    public void run2() {
        // Clean up previous chips
        for (int i = 0; i < table.chipSprites.size(); i++) {
            GameHelper.resetTarget((TweenTarget) table.chipSprites.get(i));
        }

        table.chipSprites.clear();

        table.chipSprites = table.buildChipLayout();

        // Add new chips to the scene
        for (int i = 0; i < table.chipSprites.size(); i++) {
            ((Sprite) table.chipSprites.get(i)).setScale(0.6f);
            table.activity.scene.attach((TweenTarget) table.chipSprites.get(i));
        }
    }
}
