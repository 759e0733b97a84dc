/*
 * Lays out one chip per entry of BauCua_Activity.betAmounts in a row centred on the tray, each
 * with a text label just under it, and keeps one chip enlarged as the selection. A release is
 * mapped back to the nearest chip index by inverting the layout formula, and the subclass's
 * onClick decides whether select runs.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.GameUtils;

import unnamed.DiceSprite;
import unnamed.Font;
import unnamed.Layer;
import unnamed.Sprite;
import unnamed.TextSprite;
import unnamed.TextureRegion;
import unnamed.TouchEvent;

/**
 * The chip selector: five chips in a row on a tray, each with its value below. The selected chip
 * is drawn larger; a tap asks the subclass whether the chip under it may be selected.
 */
abstract class BetBoard extends Sprite {
    public DiceSprite chips[];
    private final TextSprite labels[];
    public int selected;
    private final float step;

    BetBoard(Font font, TextureRegion tray, TextureRegion chipSheet, float x, float y, Layer layer) {
        super(x, y, tray, layer);
        chips = new DiceSprite[BauCua_Activity.betAmounts.length];
        labels = new TextSprite[chips.length];
        step = chipSheet.getWidth() * 1.2F;
        for (int index = 0; index < chips.length; index++) {
            // Chips sit step apart around the centre: with 5 chips and step 60, index 0 is 120
            // left of the middle and index 4 is 120 right.
            float chipX = getWidth() / 2.0F + (index - (chips.length - 1) / 2.0F) * step;
            chips[index] = new DiceSprite(chipX, getHeight() / 2.0F, chipSheet, layer);
            chips[index].setFrame(index);
            attachChild(chips[index]);
            labels[index] = new TextSprite(chipX, getHeight() / 2.0F - chipSheet.getHeight() / 2.0F, font, "", 8, layer);
            attachChild(labels[index]);
        }
        select(0);
    }

    /**
     * amounts must hold at least one value per chip, since every label reads amounts[index].
     */
    public void setAmounts(long amounts[]) {
        for (int index = 0; index < labels.length; index++)
            labels[index].setText(GameUtils.formatCount(amounts[index]));
    }

    void select(int index) {
        // selected starts at 0, so the constructor's select(0) just enlarges chip 0.
        chips[selected].setScale(1.0F);
        selected = index;
        chips[selected].setScale(1.2F);
    }

    public abstract void onClick(int index);

    @Override
    public boolean onTouch(TouchEvent touch, float x, float y) {
        if (touch.isActionUp()) {
            // With step 60, a release 50 left of centre gives -50/60+2 = 1.17, rounded to chip 1;
            // the clamp keeps taps past either end on the first or last chip.
            int index = Math.round((x - getWidth() / 2.0F) / step + (chips.length - 1) / 2.0F);
            onClick(Math.max(0, Math.min(chips.length - 1, index)));
        }
        return true;
    }
}
