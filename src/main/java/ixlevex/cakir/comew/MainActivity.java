package ixlevex.cakir.comew;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import ixlevex.cakir.comew.data.DataCheckActivity;
import ixlevex.cakir.comew.loading.Loading;
import ixlevex.cakir.comew.loading.OnLoadingListener;

/**
 * Splash screen that shows timed progress, then opens DataCheckActivity when a network is
 * available or SecondActivity when none is.
 */
public class MainActivity extends AppCompatActivity implements OnLoadingListener {


    ProgressBar progressBar;
    Loading task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        progressBar = findViewById(R.id.progressBar);

        task = new Loading(this);
        task.execute();

    }

    @Override
    protected void onStop() {
        super.onStop();
        task.cancel(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (progressBar.getProgress() < 100) {
            task = new Loading(this);
            task.execute();
        }
    }


    public boolean isConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and a network that is
        // still connecting counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }


    @Override
    public void changePosition(int position) {
        progressBar.setProgress(position);
        // Loading publishes 1 through 100, so 100 arrives once, as the last update, and navigation
        // happens only then.
        if (position == 100) {
            goToActivity();
        }
    }


    private void goToActivity() {
        if (!isConnection()) {
            Intent intent = new Intent(this, SecondActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, DataCheckActivity.class);
            startActivity(intent);
        }
    }
}
