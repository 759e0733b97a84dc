package richard.gamestudio.team.nguyen.xocdia;

import unnamed.TextLabel;
import unnamed.Sprite;

/**
 * Holds a chip sprite together with a time value and an actor.
 */
public class ChipEntry {

    final XocdiaBoard table;
    public Sprite sprite;
    public long time;

    public TextLabel texture;

    public ChipEntry(XocdiaBoard aTable, Sprite s, long t, TextLabel i) {
        table = aTable;
        sprite = s;
        time = t;
        texture = i;

    }
}
