package ixlevex.cakir.comew.loading;

/**
 * Receives Loading's progress on the main thread, from 1 to 100.
 */
public interface OnLoadingListener {

    void changePosition(int position);
}
