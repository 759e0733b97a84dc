/*
 * Keeps the round's shared data in static fields and offers helpers that work on it. decodePairs
 * maps a pattern index to two values from 1 to 6; the text helpers format that pair, and
 * shufflePermutation uses it with findNegativeIndices to swap horseRoutes entries in place.
 * playPulseEffect and showFloatingScore register tween sequences that, when done, post a task
 * through the given UpdateRunner. That task resets or disposes the entity and then runs the
 * caller's Action. Instance methods use the activity passed to the constructor for sounds and
 * number tiles.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.ui.activity.BaseGameActivity;

import richard.gamestudio.engine.Action;
import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.BitmapTextureFactory;
import unnamed.FlyModifier;
import unnamed.FontOptions;
import unnamed.Layer;
import unnamed.Panel;
import unnamed.Scene;
import unnamed.SpriteAtlas;
import unnamed.TextLabel;
import unnamed.TextureSettings;
import unnamed.TileSprite;
import unnamed.TextureRegion;
import unnamed.TiledRegion;
import unnamed.TweenEffect;
import unnamed.TweenTarget;
import unnamed.UpdateRunner;
import unnamed.ZoomModifier;

public class DuanguaUtils {
	/**
	 * These fields are static, so every class shares one copy. clearLists empties only playerList,
	 * profileList, resultList and savedBetList.
	 */
	public static short tableId;
	public static short ownerSessionId;
	public static short lastLevel;
	/**
	 * Fifteen slots, one for each pattern index that decodePairs accepts.
	 */
	public static long[] betDeltas = new long[15];
	public static short[] multipliers = new short[15];
	public static ArrayList playerList = new ArrayList();
	public static ArrayList profileList = new ArrayList();
	public static ArrayList resultList = new ArrayList();
	public static ArrayList savedBetList = new ArrayList();
	
	public static byte[] horseRoutes = new byte[6];
	
	public static int countdownLeft;
	public static long startTime;
	public static long endTime;
	public static String inviteName;
	public static String shareText;
	public static long maxBet;
	public static ArrayList rewardList = new ArrayList();
	public static byte patternIndex;
	
	DuanguaActivity activity;
	public DuanguaUtils(DuanguaActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Returns null if the asset cannot be opened, because the IOException is swallowed, or if the
	 * data cannot be decoded.
	 */
	public static Bitmap loadBitmap(Context context, String path) {
	    AssetManager assets = context.getAssets();
	    Bitmap bitmap = null;
	    try {
	        InputStream stream = assets.open(path);
	        bitmap = BitmapFactory.decodeStream(stream);
	        stream.close();
	    } catch (IOException e) {
	    }
	    
	    return bitmap;
	}
	
	/**
	 * Tile i sits at gap + (tileWidth + gap) * i, so a 20-pixel tile with gap 2 puts tiles at x 2,
	 * 24 and 46. Any character other than a digit, '.', '+' or '-' makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	private static Panel createNumberLabel(String text, TextureRegion texture, Layer layer, float x, float y, int gap) {
		float width = (texture.getWidth() + gap) * text.length();
		Panel label = new Panel(x, y, width, texture.getHeight(), layer);
		label.setColor(FontOptions.HIGHLIGHT);
		
		for (int i = 0; i < text.length(); ++i) {
			int index = 0;
			String ch = new StringBuilder(text).toString().charAt(i) + "";
			
			// tile 10 is the dot, tile 11 the sign, the rest are digits
			if (ch.equals(".")) index = 10;
			else if (ch.equals("+") || ch.equals("-")) index = 11;
			else index = Integer.parseInt(ch);
			
			TileSprite sprite = new TileSprite(gap + (texture.getWidth() + gap) * i, texture.getHeight() / 2.0f, texture, layer);
			sprite.setTileIndex(index);
			label.attachChild(sprite);
		}
		
		label.setScale(2.0f);
		return label;
	}
	
	// Maps a pattern index (0-14) to its pair of values (1-6)
	public static byte[] decodePairs(byte number) {
		// The fifteen cases cover every pair of distinct values from 1 to 6 exactly once; for
		// example, 7 gives {2, 4}. Any other number returns {0, 0}.
		byte[] pairs = new byte[2];
		
		switch (number) {
		case 0:
			pairs[0] = 1; pairs[1] = 6; break;
		case 1:
			pairs[0] = 1; pairs[1] = 5; break;
		case 2:
			pairs[0] = 1; pairs[1] = 4; break;
		case 3:
			pairs[0] = 1; pairs[1] = 3; break;
		case 4:
			pairs[0] = 1; pairs[1] = 2; break;
		case 5:
			pairs[0] = 2; pairs[1] = 6; break;
		case 6:
			pairs[0] = 2; pairs[1] = 5; break;
		case 7:
			pairs[0] = 2; pairs[1] = 4; break;
		case 8:
			pairs[0] = 2; pairs[1] = 3; break;
		case 9:
			pairs[0] = 3; pairs[1] = 6; break;
		case 10:
			pairs[0] = 3; pairs[1] = 5; break;
		case 11:
			pairs[0] = 3; pairs[1] = 4; break;
		case 12:
			pairs[0] = 4; pairs[1] = 6; break;
		case 13:
			pairs[0] = 4; pairs[1] = 5; break;
		case 14:
			pairs[0] = 5; pairs[1] = 6; break;
		}
		
		return pairs;
	}
	
	/**
	 * For example, 7 becomes "7: 2 - 4". patternToText gives the same text without the prefix.
	 */
	public static String byteToPatternText(Byte rate) {
		String result = "";
		result = Byte.toString(rate) + ": " ;
		byte[] numbers = decodePairs(rate);
		for (int i = 0; i < numbers.length; i++) {
			if (i > 0) {
				result += " - ";
			}
			result += numbers[i];
		}
		
		return result;
	}
	
	public static String patternToText(Pattern pattern) {
		byte[] numbers = decodePairs(pattern.index);
		String result = "";
		for (int i = 0; i < numbers.length; i++) {
			if (i > 0) {
				result += " - ";
			}
			result += numbers[i];
		}
		
		return result;
	}
	
	public static String multiplierText(Pattern pattern) {
		String key = "";
		key = key + "x" + Short.toString(pattern.multiplier);
		return key;
	}
	
	// Swaps the negative entries of horseRoutes into the slots given by the current pattern
	public static void shufflePermutation() {
		// Example: patternIndex 0 (pair 1, 6) with horseRoutes {-2, 3, -1, 0, 4, 5} gives indices
		// {-2, -1}. -2 already sits in slot 0, and -1 at slot 2 swaps with slot 5, leaving {-2, 3,
		// 5, 0, 4, -1}. When the scan later reaches a moved value, it swaps that value with
		// itself. With fewer than two negatives, an index stays 0, so an entry equal to 0 is moved
		// instead.
		byte[] indices = findNegativeIndices();
		byte[] pairs = decodePairs(patternIndex);
		
		for (int i = 0; i < pairs.length; i++) {
			for (int j = 0; j < horseRoutes.length; j++) {
				if (horseRoutes[j] == indices[i]) {
					byte value = horseRoutes[j];
					// Pair values run from 1 to 6, hence the -1 to reach the 0-based horseRoutes slot.
					horseRoutes[j] = horseRoutes[pairs[i]-1];
					horseRoutes[pairs[i]-1] = value;
				}
			}
		}
	}
	
	/**
	 * The atlas is loaded before the tiled region is cut from the asset at the atlas's top-left
	 * corner.
	 */
	public static TiledRegion createSprite(BaseGameActivity activity, String path, int w, int h, int cols, int rows) {
		SpriteAtlas texture = new SpriteAtlas(activity.getTextureManager(), w, h, TextureSettings.STANDARD);
		texture.load();
		return BitmapTextureFactory.createTiledRegion(texture, activity.getAssets(), path, 0, 0, rows, cols);
	}
	
	/**
	 * Leaves the entity attached and undisposed, unlike finishEntity.
	 */
	public static void resetEntity(TweenTarget entity) {
		entity.clearModifiers();
		entity.clearUpdateHandlers();
	}
	public static void finishEntity(TweenTarget entity) {
		entity.detachSelf();
		entity.clearModifiers();
		entity.clearUpdateHandlers();
		entity.detachChildren();
		// Prevents a second dispose when finishEntity runs again on the same entity.
		if (!entity.isDisposed()) {
			entity.dispose();
		}
	}
	
	// Collects the first two negative entries of horseRoutes (the last entry excluded), smallest first
	public static byte[] findNegativeIndices() {
		byte[] indices = new byte[2];
		int count = 0;
		// The bound length - 1 leaves the last entry of horseRoutes out.
		for (int i = 0; i < horseRoutes.length - 1; i++) {
			if (count <= 1) {
				if (horseRoutes[i] < 0)
				indices[count++] = horseRoutes[i];
			}
		}
		
		if (indices[0] > indices[1]) {
			byte n = indices[0];
			indices[0] = indices[1];
			indices[1] = n;
		}
		
		return indices;
	}
	
	public static void showOutOfGoldDialog() {
		// Dialogs are Android views, so they must be built on the UI thread.
		BaseStudioActivity.currentActivity.runOnUiThread(new OutOfGoldTask());
	}
	
	/**
	 * Grows the label from scale 1.0 to 1.5 over length seconds; ScaleEndListener then shrinks it
	 * back in 0.1 seconds.
	 */
	public static void applyScaleEffect(final TextLabel target, float length) {
		final ZoomModifier scaleChange = new ZoomModifier(length, 1.0f, 1.5f);
		target.registerModifier(scaleChange);
		
		scaleChange.addListener(new ScaleEndListener(target, scaleChange));
	}
	
	public static void playPulseEffect(final TweenTarget target, UpdateRunner listener, float amount, final Action handler) {
		// Seven pulses, each 0.2 s up to amount and 0.2 s back, for 2.8 s in all. A null target
		// registers nothing, so handler never runs.
		EffectSequence scaleSeq = new EffectSequence(new TweenEffect[] { 
				new ZoomModifier(0.2f, 1.0f, amount), 
				new ZoomModifier(0.2f, amount, 1.0f),
				new ZoomModifier(0.2f, 1.0f, amount), 
				new ZoomModifier(0.2f, amount, 1.0f),
				new ZoomModifier(0.2f, 1.0f, amount), 
				new ZoomModifier(0.2f, amount, 1.0f),
				new ZoomModifier(0.2f, 1.0f, amount), 
				new ZoomModifier(0.2f, amount, 1.0f),
				new ZoomModifier(0.2f, 1.0f, amount), 
				new ZoomModifier(0.2f, amount, 1.0f),
				new ZoomModifier(0.2f, 1.0f, amount), 
				new ZoomModifier(0.2f, amount, 1.0f),
				new ZoomModifier(0.2f, 1.0f, amount), 
				new ZoomModifier(0.2f, amount, 1.0f)
		}, target, listener, handler);	
		
		if (target != null) {
			target.registerModifier(scaleSeq);
		}
	}
	
	public static void clearLists() {
		// Each removal shifts later entries left, so these loops turn [a, b, c, d] into [b, d].
		// The clear() calls below are what empty each list.
		for (int i = 0; i < profileList.size(); i++) {
			profileList.remove(i);
		}
		for (int i = 0; i < resultList.size(); i++) {
			resultList.remove(i);
		}
		for (int i = 0; i < playerList.size(); i++) {
			playerList.remove(i);
		}
		for (int i = 0; i < savedBetList.size(); i++) {
			savedBetList.remove(i);
		}
		savedBetList.clear();
		profileList.clear();
		resultList.clear();
		playerList.clear();
	}
	
	private static void attachFlowEffect(final UpdateRunner listener, final Panel target, final float targetX, final float targetY, final Action handler) {
		// Pops to scale 1.5 in 0.3 s, then flies from the label's position at call time to the
		// target in 1.5 s. It then scales from 1.5 to 1.0 and from 1.0 to 0.6 in 0.5 s each, for
		// 2.8 s in all.
		LabelEffectSequence scaleSeq = new LabelEffectSequence(new TweenEffect[] { 
				new ZoomModifier(0.3f, 1.0f, 1.5f), new FlyModifier(1.5f, target.getX(), target.getY(), targetX, targetY), new ZoomModifier(0.5f, 1.5f, 1.0f), new ZoomModifier(0.5f, 1.0f, 0.6f)
		}, target, listener, handler);
			
		target.registerModifier(scaleSeq);
	}
	
	public void setGameSoundsEnabled(boolean enabled) {
		float volume = enabled ? 1.0f : 0.f;
		activity.betSound.setVolume(volume);
		activity.horseRunSound.setVolume(volume);
	}
	
	public void showFloatingScore(UpdateRunner listener, Scene scene, long value,  float startX, float startY, float targetX, float targetY, Layer layer, Action handler) {
		// The label is attached before the effect starts so it is visible while it flies;
		// LabelEndTask disposes it at the end.
		Panel textSprite = createNumberLabel("+" + value, activity.winNumberSprite, layer, startX, startY, 2);
		scene.attachChild(textSprite);

		attachFlowEffect(listener, textSprite, targetX, targetY, handler);
	}
	
	public void setMusicEnabled(boolean enabled) {
		float volume = enabled ? 1.0f : 0.f;
		activity.winSound.setVolume(volume);
		activity.waitingMusic.setVolume(volume);
		activity.raceBgMusic.setVolume(volume);
	}
}
