/*
 * Static helpers that read and write one string, int or boolean in a single private
 * SharedPreferences file, opened by name on every call. Each writer opens an editor, puts one
 * value and commits before returning, so a read right after sees it. The three types share one key
 * space, so reading a key stored as another type throws ClassCastException.
 */
package richard.gamestudio.engine;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
	
	public static String getString(final Context context, final String key) {
		final SharedPreferences preferences = context.getSharedPreferences("warcraft", Context.MODE_PRIVATE);
		// Missing keys read as null here, 0 in getInt and false in getBoolean, so a stored 0 or
		// false looks the same as absent.
		return preferences.getString(key, null);
	}
	
	public static void putInt(final Context context, final String key, final int value) {
		final SharedPreferences preferences = context.getSharedPreferences("warcraft", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		// commit writes synchronously, blocking the caller, and its success flag is dropped.
		editor.commit();
	}
	
	public static void putBoolean(final Context context, final String key, final Boolean value) {
		final SharedPreferences preferences = context.getSharedPreferences("warcraft", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = preferences.edit();
		// A null value throws NullPointerException when unboxed.
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	public static void putString(final Context context, final String key, final String value) {
		final SharedPreferences preferences = context.getSharedPreferences("warcraft", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	public static int getInt(final Context context, final String key) {
		final SharedPreferences preferences = context.getSharedPreferences("warcraft", Context.MODE_PRIVATE);
		return preferences.getInt(key, 0);
	}
	
	public static Boolean getBoolean(final Context context, final String key) {
		final SharedPreferences preferences = context.getSharedPreferences("warcraft", Context.MODE_PRIVATE);
		// The primitive result is boxed, so callers never get null from here.
		return preferences.getBoolean(key, false);
	}
	
}
