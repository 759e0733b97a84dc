/*
 * Static helpers for random numbers, distances, string shortening, texture loading and tweens. The
 * tween helpers attach modifiers to a target. runBounceSequence chains scale steps through a
 * CallbackSequenceModifier so an action fires at the end, and animateDrop registers one short
 * bounce.
 */
package richard.gamestudio.team.son;

import android.content.Context;
import android.graphics.Bitmap;

import org.andengine.ui.activity.BaseGameActivity;

import richard.gamestudio.engine.Action;
import richard.gamestudio.team.nguyen.game.PixelBitmapSource;

import unnamed.BitmapTextureFactory;
import unnamed.Engine;
import unnamed.Modifier;
import unnamed.Position;
import unnamed.ScaleModifier;
import unnamed.Sprite;
import unnamed.Texture;
import unnamed.TextureBuilder;
import unnamed.TextureFactory;
import unnamed.TextureFormat;
import unnamed.TextureOptions;
import unnamed.TextureRegion;
import unnamed.TweenTarget;

public class SonHelper
{
	
	public static float randomFloat(final float pMin, final float pMax)
	{
		// The result is in [pMin, pMax) because Math.random stays below 1: (0, 10) gives 0 up to
		// just under 10.
		return ((float)(Math.random() * (pMax - pMin)) + pMin);
	}
	public static float distance(final float pX1, final float pY1, final float pX2, final float pY2)
	{
		// Straight-line distance: from (0, 0) to (3, 4) it is 5.
		return (float)Math.sqrt(Math.pow(pX2 - pX1, 2) + Math.pow(pY2 - pY1, 2));
	}
	public static float distance(final Position p1, final Position p2)
	{
		return distance(p1.getX(), p1.getY(), p2.getX(), p2.getY());
	}
	
	public static int randomInt(int min, int max)
	{
		// Both ends are included: for (1, 6), Math.random() * 6 truncates to 0 through 5, giving 1
		// through 6.
		return (min + (int)(Math.random() * ((max - min) + 1)));
	}
	
	public static String truncate(String input, byte length)
	{
		// If length is at most the input's length, the result keeps length - 2 characters and adds
		// "..", so it is exactly length long: "abcdef" with 4 gives "ab..". Shorter input comes
		// back unchanged. A length below 2 that reaches substring throws.
		return (length <= input.length()) ? input.substring(0, length - 2).concat("..") : input;
	}
	
	public static Texture createBitmapSprite(Context context, Bitmap bm, TextureFormat format)
	{
		final PixelBitmapSource pbs = new PixelBitmapSource(bm);
		// The texture matches the bitmap's size, and the bitmap source is placed at its origin.
		TextureBuilder builder = new TextureBuilder(format, bm.getWidth(), bm.getHeight());
		builder.addSource(pbs, 0, 0);
		builder.build();
		return TextureFactory.createTexture(builder, pbs, 0, 0);
	}
	
	public static TextureRegion loadAssetSprite(BaseGameActivity activity, String fileName, int textureWidth, int textureHeight, int x, int y)
	{
		TextureBuilder builder = new TextureBuilder(activity.getTextureManager(), textureWidth, textureHeight, TextureOptions.DEFAULT);
		BitmapTextureFactory.setAssetBasePath(""); // another game may have left its folder there
		builder.build();
		return BitmapTextureFactory.createFromAssets(builder, activity.getAssets(), fileName, 0, 0, y, x);
	}
	
	public static void resetTarget(final TweenTarget target)
	{
		// Handlers and modifiers are cleared before scale and colour are reset, so no running
		// tween writes its values again afterwards.
		target.clearUpdateHandlers();
		target.clearEntityModifiers();
		target.resetScale();
		target.resetColor();
		if(!target.isVisible()) target.show();
	}	
	
	public static void runBounceSequence(TweenTarget sprite, Engine engine, float centerScale, float bounceScale, Action action)
	{
		// Thirteen 0.2 s steps alternate between bounceScale and centerScale, starting and ending
		// at centerScale. The action runs after 2.6 s.
		sprite.registerEntityModifier(new CallbackSequenceModifier(new Modifier[]{
			new ScaleModifier(0.2F, bounceScale, centerScale),
			new ScaleModifier(0.2F, centerScale, bounceScale), 
			new ScaleModifier(0.2F, bounceScale, centerScale),
			new ScaleModifier(0.2F, centerScale, bounceScale),
			new ScaleModifier(0.2F, bounceScale, centerScale),
			new ScaleModifier(0.2F, centerScale, bounceScale),
			new ScaleModifier(0.2F, bounceScale, centerScale),
			new ScaleModifier(0.2F, centerScale, bounceScale),
			new ScaleModifier(0.2F, bounceScale, centerScale),
			new ScaleModifier(0.2F, centerScale, bounceScale),
			new ScaleModifier(0.2F, bounceScale, centerScale),
			new ScaleModifier(0.2F, centerScale, bounceScale),
			new ScaleModifier(0.2F, bounceScale, centerScale),
			}, action));
	}
	
	/**
	 * These three values go to a ScaleModifier, so they act as scales. With scale 1 the first
	 * pass runs 1 to 0.85 in 0.05 s.
	 */
	public static void animateDrop(Sprite sprite, float scale)
	{
		sprite.registerEntityModifier(new BounceScaleModifier(0.05F, scale, scale - 0.15F, scale, sprite));
	}
	
	/**
	 * Takes the entity off its parent. Callers post this to the update thread.
	 */
	public static void detach(TweenTarget entity)
	{
		entity.detachSelf();
	}
	
}
