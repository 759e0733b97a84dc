/*
 * Abstract board sprite for the dice shake: the constructor stores the board centre (col, row) and
 * a twelve-point path around it, createDice puts three dice sprites on a scene, showDiceFaces sets
 * and hides their faces, and shakeDice places them and runs 2-second path modifiers on the board
 * and shakeSprite. createDice must run before the other two, which skip the dice while diceIcons
 * is null. Subclasses supply onShakeStart and onShakeEnd.
 */
package richard.gamestudio.team.son.baucua;

import unnamed.DiceSprite;
import unnamed.PathData;
import unnamed.Layer;
import unnamed.Scene;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TextureRegion;

public abstract class DiceTableBase extends Sprite {

    public DiceTableBase(float x, float y, Texture shakeTex, Texture baseTex, Layer layer, float col, float row) {
        // The board and shakeSprite both start at (2000, 2000); each path below begins and ends at
        // (col, row).
        super(2000f, 2000f, baseTex, layer);
        spacing = 100F;
        centerX = col;
        centerY = row;
        // path points of the shaking animation around the board centre
        xOffsets = (new float[] { col, col + 100F, col, col - 100F,
                col + 100F, col, col, col + 100F, col, col - 100F,
                col + 100F, col });
        yOffsets = (new float[] { row, row + 100F, row - 100F, row,
                row + 100F, row, row, row + 100F, row - 100F, row,
                row + 100F, row });
        shakeSprite = new Sprite(2000f, 2000f, shakeTex, layer);
    }

    public abstract void onShakeStart();

    /**
     * Places the dice around the final path point. Example: row 240 gives y 180, 270 and 180, at x
     * offsets −80, 0 and +80. Equal 2-second modifiers drive the board and shakeSprite.
     */
    public void shakeDice() {
        if (diceIcons != null) {
            diceIcons[0].setPosition(centerX - 80F, yOffsets[yOffsets.length - 1] - 60F);
            diceIcons[1].setPosition(centerX, yOffsets[yOffsets.length - 1] + 30F);
            diceIcons[2].setPosition(centerX + 80F, yOffsets[yOffsets.length - 1] - 60F);
        }
        ShakeModifier boardShake = new ShakeModifier(this, 2.0F,
                new PathData(
                        xOffsets, yOffsets));
        shakeSprite.registerModifier(new ShakeModifier(this, 2.0F, new PathData(xOffsets, yOffsets)));
        registerModifier(boardShake);
    }

    public abstract void onShakeEnd();

    public void createDice(Scene scene, TextureRegion sheet, Layer layer) {
        diceIcons = new DiceSprite[3];
        for (int index = 0; index < diceIcons.length; index++) {
            diceIcons[index] = new DiceSprite(2000F, 2000F, sheet, layer);
            diceIcons[index].setZIndex(11);
            scene.attach(diceIcons[index]);
        }

    }

    /**
     * values must hold at least three faces; each die gets its frame but is left hidden, so this
     * call alone shows no result.
     */
    public void showDiceFaces(byte values[]) {
        if (diceIcons != null) {
            for (int index = 0; index < diceIcons.length; index++) {
                diceIcons[index].setFrame(values[index]);
                diceIcons[index].setVisible(false);
            }
        }
    }

    private final float spacing;
    private float centerX;
    private float centerY;
    private float xOffsets[];
    private float yOffsets[];
    public Sprite shakeSprite;
    public DiceSprite diceIcons[];

}
