/*
 * Static helpers for the game screens: number formatting, trimming text to a box, building a
 * texture from a bitmap, and tween effects. showPlusScore builds a label of digit sprites,
 * attaches it to the scene and chains pop, move and shrink steps. LabelPopAnimation then hands the
 * label to LabelRemovalTask, which calls resetTarget and the callback. playFlashAnimation
 * registers a FlashAnimation that ends in FlashEndTask, and playScaleAnimation relies on
 * ScaleAnimationListener to scale back after the enlarge.
 */
package richard.gamestudio.team.nguyen.game;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Random;

import richard.gamestudio.engine.Action;
import unnamed.BitmapAtlas;
import unnamed.Font;
import unnamed.FontOptions;
import unnamed.Layer;
import unnamed.Modifier;
import unnamed.MoveModifier;
import unnamed.NumberLabel;
import unnamed.DigitSprite;
import unnamed.RunnableQueue;
import unnamed.ScaleModifier;
import unnamed.Sprite;
import unnamed.TextOptions;
import unnamed.Text;
import unnamed.Texture;
import unnamed.TextureFactory;
import unnamed.TextureOptions;
import unnamed.TextureRegion;
import unnamed.TweenTarget;

public class GameHelper {
    /**
     * Draws a value from 0 to frame-1 and flips its sign when it is odd: 3 gives -3 and 4 gives 4.
     * frame must be positive, otherwise nextInt throws IllegalArgumentException.
     */
    public static int randomSignedInt(int frame) {
        int num = new Random().nextInt(frame);
        return (int) (num * Math.pow(-1.0d, num));
    }

    // Builds a label of digit sprites; '.' uses frame 10, '+' and '-' use frame 11.
    private static NumberLabel createNumberLabel(String content, TextureRegion textureRegion,
                                                 Layer gameScene, float x, float y, int padding) {
        // Each glyph cell is the region width plus padding; with width 10 and padding 2, "+150"
        // gives four 12-wide cells, so the label is 48 wide.
        int fontWidth = textureRegion.getWidth() + padding;
        NumberLabel label = new NumberLabel(x, y, fontWidth * content.length(), textureRegion.getHeight(), gameScene);
        label.setOptions(FontOptions.DEFAULT);
        for (int i = 0; i < content.length(); i++) {
            char ch = content.charAt(i);
            int number;
            String s = String.valueOf(ch);
            if (s.equals(".")) {
                number = 10;
            } else if (s.equals("+") || s.equals("-")) {
                number = 11;
            } else {
                // Any other character, such as a comma or a space, makes parseInt throw
                // NumberFormatException.
                number = Integer.parseInt(s);
            }
            // Glyph i is placed at padding plus cell times i, so 12-wide cells with padding 2 put
            // the glyphs at x 2, 14, 26 and 38.
            DigitSprite digit = new DigitSprite(padding + (fontWidth * i), textureRegion.getHeight() / 2.0f, textureRegion, gameScene);
            digit.setFrame(number);
            label.addChild(digit);
        }
        // The label is scaled by 2 after it is built, so its size on screen is double the computed
        // width.
        label.setScale(2.0f);
        return label;
    }

    /**
     * Each tier divides count so that formatDecimal receives a value in thousands of that unit:
     * 1500 gives "1.5K" and 2,500,000 becomes 2500, which gives "2.5M". Values below 1000,
     * including negatives, are returned as plain digits.
     */
    public static String formatCount(long count) {
        if (count < 1000) {
            return count + "";
        }
        if (count < 1000000) {
            return formatDecimal(count) + "K";
        }
        if (count < 1000000000) {
            return formatDecimal(count / 1000) + "M";
        }
        if (count < 1000000000000L) {
            return formatDecimal(count / 1000000L) + "B";
        }
        if (count < 1000000000000000L) {
            return formatDecimal(count / 1000000000) + "KB";
        }
        return formatDecimal(count / 1000000000000L) + "MB";
    }

    // Formats a value in thousands, keeping up to two decimals below 10000 and one below 100000.
    private static final String formatDecimal(long value) {
        // Digits are cut off, not rounded: 250000 gives "250", 12340 gives "12.3", 12040 gives
        // "12", 1230 gives "1.23", 1050 gives "1.05" and 1005 gives "1".
        if (value > 100000) {
            return ((value / 1000) + "");
        }
        if (value > 10000) {
            if (((value / 100) % 10) == 0) {
                return ((value / 1000) + "");
            }
            return (value / 1000) + "." + ((value / 100) % 10);
        } else if (((value / 10) % 100) == 0) {
            return ((value / 1000) + "");
        } else {
            if (((value / 10) % 10) == 0) {
                return (value / 1000) + "." + ((value / 100) % 10);
            }
            long hundredths = (value / 10) % 100;
            return (value / 1000) + (hundredths < 10 ? ".0" : ".") + hundredths;
        }
    }

    public static String trimTextToWidth(Sprite textBox, Font font, String text, Layer container) {
        StringBuilder trimmed = new StringBuilder(text);
        Text textObj = new Text(0.0f, 0.0f, font, text, new TextOptions(), container);
        // Each pass removes the last character and measures a new Text, until the width fits
        // within the box width less 10; no ellipsis is added.
        while (textObj.getTextWidth() > textBox.getWidth() - 10.0f) {
            trimmed.deleteCharAt(trimmed.length() - 1);
            textObj = new Text(0.0f, 0.0f, font, trimmed.toString(), new TextOptions(), container);
        }
        return trimmed.toString();
    }

    public static Texture createTexture(Context context, Bitmap bitmap, TextureOptions textureOptions, int width, int height) {
        PixelBitmapSource pixelBitmapSource = new PixelBitmapSource(bitmap);
        BitmapAtlas bitmapAtlas = new BitmapAtlas(textureOptions, width, height);
        // The bitmap goes in at the atlas origin, and the atlas is loaded before the texture is
        // made from that same source at 0,0.
        bitmapAtlas.addSource(pixelBitmapSource, 0, 0);
        bitmapAtlas.load();
        return TextureFactory.create(bitmapAtlas, pixelBitmapSource, 0, 0);
    }

    public static void resetTarget(TweenTarget target) {
        // A target that has lost its parent is attached to the scene again after being cleared; a
        // target that still has a parent stays where it is.
        target.reset();
        target.detachAll();
        target.stopAnimations();
        target.clearModifiers();
        if (!target.hasParent()) {
            target.attachToScene();
        }
    }

    public static void playFlashAnimation(TweenTarget scene, RunnableQueue queue, float scaleFactor, Action callback) {
        // Twelve steps of 0.2 seconds alternate between 1 and scaleFactor, giving six pulses over
        // 2.4 seconds that end back at scale 1.
        FlashAnimation overlay = new FlashAnimation(new Modifier[]{
                new ScaleModifier(0.2f, 1.0f, scaleFactor),
                new ScaleModifier(0.2f, scaleFactor, 1.0f),
                new ScaleModifier(0.2f, 1.0f, scaleFactor),
                new ScaleModifier(0.2f, scaleFactor, 1.0f),
                new ScaleModifier(0.2f, 1.0f, scaleFactor),
                new ScaleModifier(0.2f, scaleFactor, 1.0f),
                new ScaleModifier(0.2f, 1.0f, scaleFactor),
                new ScaleModifier(0.2f, scaleFactor, 1.0f),
                new ScaleModifier(0.2f, 1.0f, scaleFactor),
                new ScaleModifier(0.2f, scaleFactor, 1.0f),
                new ScaleModifier(0.2f, 1.0f, scaleFactor),
                new ScaleModifier(0.2f, scaleFactor, 1.0f)},
                scene, queue, callback);

        // With a null scene nothing is registered, so neither the effect nor the callback happens.
        if (scene != null) {
            scene.registerModifier(overlay);
        }
    }

    public static void playScaleAnimation(Text label, float duration) {
        // The label grows to 1.5 times its size over the given duration, and the listener then
        // adds a 0.1-second shrink back to 1.
        ScaleModifier scaleUp = new ScaleModifier(duration, 1.0f, 1.5f);
        label.addModifier(scaleUp);
        scaleUp.setListener(new ScaleAnimationListener(label, scaleUp));
    }

    public static void showPlusScore(NguyenBaseGame game, long score, Sprite startSprite, float endX, float endY, Action onFinished) {
        float startX = startSprite.getX();
        float startY = startSprite.getY();
        // The "+" prefix maps to digit frame 11, and each glyph gets 2 units of padding.
        NumberLabel priceLabel = createNumberLabel("+" + score, game.numberWinSprite, game.gameScene, startX, startY, 2);
        game.scene.attachChild(priceLabel);
        playPopAnimation(game, priceLabel, endX, endY, onFinished);
    }

    private static void playPopAnimation(NguyenBaseGame game, NumberLabel rewardDisplay, float endX, float endY, Action onFinished) {
        // The steps are a pop to 1.5 in 0.3 seconds, a 1.5-second move to the end point, a return
        // to 1 in 0.5 seconds and a shrink to 0.6 in 0.5 seconds, 2.8 seconds in all. The move
        // starts from the label's position at build time.
        rewardDisplay.addModifier(new LabelPopAnimation(new Modifier[]{
                new ScaleModifier(0.3f, 1.0f, 1.5f),
                new MoveModifier(1.5f, rewardDisplay.getX(), rewardDisplay.getY(), endX, endY),
                new ScaleModifier(0.5f, 1.5f, 1.0f),
                new ScaleModifier(0.5f, 1.0f, 0.6f)}, rewardDisplay, game, onFinished));
    }
}
