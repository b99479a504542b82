package ixlevex.cakir.comew.data;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;

class Data {

    private Context context;

    Data(Context context) {
        this.context = context;
    }

    /**
     * Tries the SIM country, then the locale country, then the language code, all uppercased. The
     * result can still be empty.
     */
    String getCountry() {
        String country = "";
        // Any failure while reading the SIM, such as a null service or country, leaves the value
        // empty so the locale fallback runs.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            country = tm.getSimCountryIso().toUpperCase();
        } catch (Exception e) {

        }
        if (country.equals("")) {
            country = Locale.getDefault().getCountry().toUpperCase();
        }
        if (country.equals("")) {
            country = Locale.getDefault().getLanguage().toUpperCase();
        }
        return country;
    }


    String getTimezone() {
        return TimeZone.getDefault().getID();
    }


    String getPhonenumber() {

        TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            return "";
        }
        return tMgr.getLine1Number();
    }


    String getDeviceid() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns the value stored by Utils.saveAPPLINKS_DATA, or an empty string if nothing was
     * saved.
     */
    String getDippid() {
        return Utils.getAPPLINKS_DATA(context);

    }
}
