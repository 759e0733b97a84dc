package richard.gamestudio.team.nguyen.xocdia;

import unnamed.TextLabel;
import unnamed.Group;
import unnamed.Sprite;

/**
 * A group holding a pivot sprite and two side actors, attached in the order pivot, left, right.
 */
public class TableNode extends Group {
    public TableNode(TextLabel l, TextLabel r, Sprite p, float s) {
        leftSprite = l;
        rightSprite = r;
        pivotSprite = p;

        // The field initialisers below run before this body despite their position, so speed ends
        // up as s, not 0.
        speed = s;

        // Add each sprite to the group
        attach(pivotSprite);
        attach(leftSprite);
        attach(rightSprite);
    }

    public int flipCount = 0;
    public int moveCount = 0;
    public float speed = 0.0f;
    public TextLabel leftSprite, rightSprite;
    public Sprite pivotSprite;
}
