/*
 * Callback for load results and for reaching a compressed asset.
 */
package app.storage;

public interface LoadCallback {
    void onResult(int resultCode, Object data);
    void onCompressedAsset();
}
