package ixlevex.cakir.comew.loading;

import android.os.AsyncTask;

public class Loading extends AsyncTask<Void, Integer, Void> {

   private OnLoadingListener onLoadingListener;


    public Loading(OnLoadingListener onLoadingListener) {
        this.onLoadingListener = onLoadingListener;
    }


    @Override
    protected Void doInBackground(Void... voids) {

        // 100 steps of 25 ms, about 2.5 s. It publishes 1 to 100, ending on the listener's
        // completion value.
        for (int i = 0; i < 100; i++) {

            publishProgress(i + 1);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Runs on the main thread, so the listener may update views.
        onLoadingListener.changePosition(values[0]);

    }
}
