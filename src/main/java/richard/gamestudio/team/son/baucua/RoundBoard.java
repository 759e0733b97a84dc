package richard.gamestudio.team.son.baucua;

import unnamed.Layer;
import unnamed.TextureRegion;
import unnamed.TimerHandler;

/**
 * Bau Cua's dice board. The bowl covers the dice while they shake; at the end it lifts, the dice
 * show on the board and beside the zones, and after three seconds the board leaves the screen and
 * the next round opens.
 */
class RoundBoard extends DiceTableBase implements unnamed.TimerCallback {
    final BauCua_Activity activity;

    RoundBoard(BauCua_Activity activity, float x, float y, TextureRegion shake, TextureRegion base, Layer layer,
               float col, float row) {
        super(x, y, shake, base, layer, col, row);
        this.activity = activity;
    }

    @Override
    public void onShakeStart() {
        shakeSprite.setVisible(true);
    }

    @Override
    public void onShakeEnd() {
        shakeSprite.setVisible(false);
        for (int index = 0; index < diceIcons.length; index++) {
            diceIcons[index].setVisible(true);
            activity.diceSprites[index].setFrame(activity.pendingDice[index]);
        }
        registerUpdateHandler(new TimerHandler(3.0F, false, this));
    }

    @Override
    public void onTick(TimerHandler timer) {
        unregisterUpdateHandler(timer);
        for (int index = 0; index < diceIcons.length; index++)
            diceIcons[index].setVisible(false);
        setPosition(2000.0F, 2000.0F);
        shakeSprite.setPosition(2000.0F, 2000.0F);
        activity.resetRound();
    }
}
