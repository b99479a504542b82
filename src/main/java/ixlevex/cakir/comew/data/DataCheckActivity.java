package ixlevex.cakir.comew.data;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import ixlevex.cakir.comew.R;
import ixlevex.cakir.comew.SecondActivity;

/**
 * Shows the check server's answer to the device's data, or SecondActivity when none comes.
 */
public class DataCheckActivity extends AppCompatActivity implements OnAsyncRequestListener {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);

        Data data = new Data(this);
        Uri uri = Uri.parse(getString(R.string.server_url)).buildUpon()
                .appendQueryParameter("country", data.getCountry())
                .appendQueryParameter("timezone", data.getTimezone())
                .appendQueryParameter("phonenumber", data.getPhonenumber())
                .appendQueryParameter("deviceid", data.getDeviceid())
                .appendQueryParameter("dippid", data.getDippid())
                .build();
        new AsyncRequest(this).execute(uri.toString());
    }


    @Override
    public void result(String source) {
        if (source.equals("")) {
            startActivity(new Intent(this, SecondActivity.class));
        } else {
            webView.loadDataWithBaseURL(null, source, "text/html", "UTF-8", null);
        }
    }
}
