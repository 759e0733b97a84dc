package richard.gamestudio.engine;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All methods use the same private preferences file, and each write commits synchronously before
 * returning.
 */
public class PreferenceStore {
	
	public static String getString2(final Context context, final String s) {
		final SharedPreferences preferences = context.getSharedPreferences("warcraft", Context.MODE_PRIVATE);
		// Missing keys read as null here, 0 in getInt2 and false in getBoolean2, so a stored 0 or
		// false looks the same as absent.
		return preferences.getString(s, null);
	}
	
	public static void putInt(final Context context, final String s, final int i_1) {
		final SharedPreferences preferences = context.getSharedPreferences("warcraft", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(s, i_1);
		editor.commit();
	}
	
	public static void putBoolean(final Context context, final String s, final Boolean b_3) {
		final SharedPreferences preferences = context.getSharedPreferences("warcraft", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = preferences.edit();
		// A null b_3 throws NullPointerException when unboxed.
		editor.putBoolean(s, b_3);
		editor.commit();
	}
	
	public static void putString(final Context context, final String s, final String s_2) {
		final SharedPreferences preferences = context.getSharedPreferences("warcraft", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putString(s, s_2);
		editor.commit();
	}
	
	public static int getInt2(final Context context, final String s) {
		final SharedPreferences preferences = context.getSharedPreferences("warcraft", Context.MODE_PRIVATE);
		return preferences.getInt(s, 0);
	}
	
	public static Boolean getBoolean2(final Context context, final String s) {
		final SharedPreferences preferences = context.getSharedPreferences("warcraft", Context.MODE_PRIVATE);
		return preferences.getBoolean(s, false);
	}
	
}
