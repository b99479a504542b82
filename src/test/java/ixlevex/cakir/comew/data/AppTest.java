package ixlevex.cakir.comew.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.ProgressBar;

import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import ixlevex.cakir.comew.MainActivity;
import ixlevex.cakir.comew.MessagingService;
import ixlevex.cakir.comew.R;
import ixlevex.cakir.comew.SecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));

    private static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String opened(Activity activity) throws Exception {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashFillsTheBarThenOpensDataCheckWithNetworkAndSecondActivityWithout() throws Exception {
        var splash = Robolectric.buildActivity(MainActivity.class).setup().stop();
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(splash.get()).peekNextStartedActivity());
        assertEquals(DataCheckActivity.class.getName(), opened(splash.restart().get()));
        assertEquals(100, ((ProgressBar) splash.get().findViewById(R.id.progressBar)).getProgress());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(SecondActivity.class.getName(), opened(Robolectric.setupActivity(MainActivity.class)));
    }

    @Test
    public void dataCheckShowsTheServersPageAndOpensSecondActivityWithoutIt() throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/CheckServer.java", "8080").start();
        try {
            server.getInputStream().read(); // its line once it listens
            telephony.setSimCountryIso("tr");
            telephony.setLine1Number("+905551234567");
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
            Utils.saveAPPLINKS_DATA(app, "link 3");

            DataCheckActivity activity = Robolectric.setupActivity(DataCheckActivity.class);
            idleUntil(() -> shadowOf(activity.webView).getLastLoadDataWithBaseURL() != null);
            assertEquals("<p>country: TR</p><p>timezone: " + TimeZone.getDefault().getID()
                    + "</p><p>phonenumber: +905551234567</p><p>deviceid: device-7</p><p>dippid: link 3</p>",
                    shadowOf(activity.webView).getLastLoadDataWithBaseURL().data);
        } finally {
            server.destroy();
            server.waitFor();
        }
        assertEquals(SecondActivity.class.getName(), opened(Robolectric.setupActivity(DataCheckActivity.class)));
    }

    @Test
    public void dataFallsBackToLocaleCountryAndHidesNumberWithoutPermission() {
        telephony.setSimCountryIso("");
        Locale.setDefault(Locale.GERMANY);
        Data data = new Data(app);
        assertEquals("DE", data.getCountry());
        assertEquals("", data.getPhonenumber());
        assertEquals("", data.getDippid());
    }

    @Test
    public void messagingEventIsDeliveredToMessagingService() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(MessagingService.class.getName(),
                app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
    }
}
