package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.GameUtils;

import unnamed.DiceSprite;
import unnamed.EngineHelper;
import unnamed.Font;
import unnamed.Layer;
import unnamed.Sprite;
import unnamed.TextSprite;
import unnamed.TextureRegion;
import unnamed.TouchEvent;

/**
 * One betting zone: an animal face on its background, the zone's total above and the local
 * player's own stake below. A tap while betting is open stakes the selected chip here; the chip
 * goes out at once (902), not at the table's next tick, which may come after the roll.
 */
public class BetPanel extends Sprite {
    final BauCua_Activity activity;
    final int zone;
    private final DiceSprite face;
    private final TextSprite totalLabel;
    private final TextSprite ownLabel;
    private long total;
    private long own;

    BetPanel(BauCua_Activity activity, int zone, EngineHelper hud, float x, float y, TextureRegion faces,
             TextureRegion background, Layer layer, Font font, int faceIndex) {
        super(x, y, background, layer);
        this.activity = activity;
        this.zone = zone;
        face = new DiceSprite(getWidth() / 2.0F, getHeight() / 2.0F, faces, layer);
        face.setFrame(faceIndex);
        attachChild(face);
        totalLabel = new TextSprite(getWidth() / 2.0F, getHeight() - 15.0F, font, "0", 12, layer);
        attachChild(totalLabel);
        ownLabel = new TextSprite(getWidth() / 2.0F, 15.0F, font, "", 12, layer);
        attachChild(ownLabel);
    }

    void selectBet(int faceIndex) {
        face.setFrame(faceIndex);
    }

    void clearBets() {
        total = 0L;
        own = 0L;
        showTotals();
    }

    void addScore(long value, boolean isLocal) {
        total += value;
        if (isLocal)
            own += value;
        showTotals();
    }

    private void showTotals() {
        totalLabel.setText(GameUtils.formatCount(total));
        ownLabel.setText(own > 0L ? GameUtils.formatCount(own) : "");
    }

    @Override
    public boolean onTouch(TouchEvent touch, float x, float y) {
        if (touch.isActionUp() && activity.isBettingOpen && activity.localSeat != null) {
            long chip = BauCua_Activity.betAmounts[activity.bettingTable.selected];
            if (activity.localSeat.playerInfo.gold >= chip) {
                activity.betTotals[zone] += chip;
                activity.pendingCount++;
                activity.placeBet(activity.localSeatIndex, this, chip, true);
                new BetSendTimer(activity).onTick(null);
            }
        }
        return true;
    }
}
