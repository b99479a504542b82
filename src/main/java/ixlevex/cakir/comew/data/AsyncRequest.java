package ixlevex.cakir.comew.data;

import android.os.AsyncTask;

import java.net.URL;
import java.util.Scanner;

public class AsyncRequest extends AsyncTask<String, Void, String> {

    private OnAsyncRequestListener onAsyncRequestListener;


    public AsyncRequest(OnAsyncRequestListener onAsyncRequestListener) {
        this.onAsyncRequestListener = onAsyncRequestListener;
    }


    @Override
    protected String doInBackground(String... urls) {
        // The body, or "" when the request fails.
        try (Scanner scanner = new Scanner(new URL(urls[0]).openStream(), "UTF-8").useDelimiter("\\A")) {
            return scanner.next();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected void onPostExecute(String source) {
        onAsyncRequestListener.result(source);
    }
}
