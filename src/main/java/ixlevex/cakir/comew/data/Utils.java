package ixlevex.cakir.comew.data;

import android.content.Context;
import android.content.SharedPreferences;

public class Utils {

    /**
     * The getter and the saver share these names, so renaming either one loses values already
     * stored.
     */
    private static final String APPLINKS_DATA = "applinks_data";
    private static final String PREFERENCES = "my_preferences";

    public static String getAPPLINKS_DATA(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES,
                Context.MODE_PRIVATE);
        return prefs.getString(APPLINKS_DATA, "");
    }

    public static void saveAPPLINKS_DATA(Context context, String applinks) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString(APPLINKS_DATA, applinks);
        // commit writes synchronously and blocks the calling thread until the value is stored.
        editor.commit();
    }
}
