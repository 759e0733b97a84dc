/*
 * Holds attribute id arrays for two custom views, each with index constants giving the position of
 * one attribute in its array. The array order and the constants must change together, or
 * attributes are read from the wrong slot.
 */
package ong.noi.thang.game;

public final class StyleableIds {

    /**
     * Fourteen ids, one for each ProgressWheel_ index from 0 to 13 below.
     */
    public static final int[] ProgressWheel = {2130771968, 2130771969, 2130771970, 2130771971,
            2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978,
            2130771979, 2130771980, 2130771981};

    public static final int ProgressWheel_text = 0;

    public static final int ProgressWheel_textColor = 1;

    public static final int ProgressWheel_textSize = 2;

    public static final int ProgressWheel_barColor = 3;

    public static final int ProgressWheel_rimColor = 4;

    public static final int ProgressWheel_rimWidth = 5;

    public static final int ProgressWheel_spinSpeed = 6;

    public static final int ProgressWheel_delayMillis = 7;

    public static final int ProgressWheel_circleColor = 8;

    public static final int ProgressWheel_radius = 9;

    public static final int ProgressWheel_barWidth = 10;

    public static final int ProgressWheel_barLength = 11;

    public static final int ProgressWheel_contourColor = 12;

    public static final int ProgressWheel_contourSize = 13;

    /**
     * Six ids, one for each FancyCoverFlow_ index from 0 to 5 below.
     */
    public static final int[] FancyCoverFlow = {2130771982, 2130771983, 2130771984, 2130771985,
            2130771986, 2130771987};

    public static final int FancyCoverFlow_unselectedAlpha = 0;

    public static final int FancyCoverFlow_unselectedSaturation = 1;

    public static final int FancyCoverFlow_unselectedScale = 2;

    public static final int FancyCoverFlow_maxRotation = 3;

    public static final int FancyCoverFlow_scaleDownGravity = 4;

    public static final int FancyCoverFlow_actionDistance = 5;
}
