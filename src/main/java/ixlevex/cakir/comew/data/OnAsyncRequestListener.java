package ixlevex.cakir.comew.data;

/**
 * Callback that receives the result of one request as a string.
 */
public interface OnAsyncRequestListener {
    void result(String source);
}
