/*
 * Holds what an asset load needs: a target file, an executor, a callback and a key. The key is
 * chosen once at construction from the device's Android API level. openAssetStream opens an asset
 * through its file descriptor. postCallback hands a result to the executor, wrapped in a
 * CallbackRunnable.
 */
package app.storage;

import android.content.res.AssetManager;
import android.os.Build;

import androidx.activity.CallbackRunnable;

import concurrent.AppExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetStreamLoader {
    public final File file;
    public final byte[] key;
    public final Executor executor;
    public final LoadCallback callback;
    public final String name;
    public byte[] data;
    public boolean loaded = false;
    public CacheFileType[] items;

    public AssetStreamLoader(AssetManager assetManager, AppExecutor executor, LoadCallback callback, String name, File file) {
        byte[] k;
        this.executor = executor;
        this.callback = callback;
        this.name = name;
        this.file = file;
        int sdkInt = Build.VERSION.SDK_INT;
        // API 31 and up share one key and 28 to 30 share another; 27, 26 and 24 to 25 each get
        // their own. Below 24 the key is null. For example, API 29 picks FOR_API_28.
        if (sdkInt >= 31) {
            k = VersionBytes.FOR_API_31;
        } else if (sdkInt == 30 || sdkInt == 29 || sdkInt == 28) {
            k = VersionBytes.FOR_API_28;
        } else if (sdkInt == 27) {
            k = VersionBytes.FOR_API_27;
        } else if (sdkInt == 26) {
            k = VersionBytes.FOR_API_26;
        } else if (sdkInt >= 24) {
            k = VersionBytes.FOR_API_24;
        } else {
            k = null;
        }

        this.key = k;
    }

    public final FileInputStream openAssetStream(AssetManager assetManager, String assetName) throws IOException {
        FileInputStream inputStream = null;

        try {
            inputStream = assetManager.openFd(assetName).createInputStream();
        } catch (FileNotFoundException e) {
            String msg = e.getMessage();
            // Returns null instead of throwing when opening fails with FileNotFoundException.
            // openFd fails on compressed assets, so the callback is told only when the message
            // mentions compression. Other IOExceptions still propagate.
            if (msg != null && msg.contains("compressed")) {
                callback.onCompressedAsset();
            }
        }

        return inputStream;
    }

    public final void postCallback(final int accept, final Serializable data) {
        final CallbackRunnable task = new CallbackRunnable(this, accept, data, 9);
        executor.execute(task);
    }
}
