package richard.gamestudio.team.nguyen.xocdia;

import unnamed.TextLabel;
import unnamed.Sprite;

/**
 * Holds a chip button together with the chip's value and its value label.
 */
public class ChipEntry {

    final XocdiaBoard table;
    public Sprite sprite;
    public long value;

    public TextLabel label;

    public ChipEntry(XocdiaBoard table, Sprite sprite, long value, TextLabel label) {
        this.table = table;
        this.sprite = sprite;
        this.value = value;
        this.label = label;

    }
}
