package richard.gamestudio.team.nguyen.xocdia;

import unnamed.TextLabel;
import unnamed.Group;
import unnamed.Sprite;

/**
 * One bet spot: its button and the labels of the local player's stake and the table's total stake,
 * attached in that order. payoutRate is what a winning stake is multiplied by.
 */
public class BetSpot extends Group {
    public BetSpot(TextLabel ownLabel, TextLabel totalLabel, Sprite button, float rate) {
        ownStakeLabel = ownLabel;
        totalStakeLabel = totalLabel;
        spotButton = button;

        // The field initialisers below run before this body despite their position, so payoutRate
        // ends up as rate, not 0.
        payoutRate = rate;

        // Add each sprite to the group
        attach(spotButton);
        attach(ownStakeLabel);
        attach(totalStakeLabel);
    }

    public int ownStake = 0;
    public int totalStake = 0;
    public float payoutRate = 0.0f;
    public TextLabel ownStakeLabel, totalStakeLabel;
    public Sprite spotButton;
}
