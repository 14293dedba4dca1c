/*
 * Runnable that starts saving a file. It shows the fragment's loading toast, then launches, on the
 * IO dispatcher, a coroutine that runs MediaSaveTask with the file, the target name and the delete
 * flag.
 */
package logshare;

import app.debug.DevToolsFragment;
import app.debug.MediaSaveTask;
import app.paging.DialogToast;

import java.io.File;

import kotlinx.coroutines.Dispatchers;

/**
 * Runs once storage access is granted: saves a log file to the public downloads with a loading
 * toast shown meanwhile (the result is reported by the save task).
 */
public final class ShareLogTask implements Runnable {
    public final DevToolsFragment fragment;
    public final File file;
    public final String fileName;
    public final boolean deleteSource;

    public ShareLogTask(DevToolsFragment fragment, File file, String fileName, boolean deleteSource) {
        this.fragment = fragment;
        this.file = file;
        this.fileName = fileName;
        this.deleteSource = deleteSource;
    }

    @Override
    public void run() {
        // The toast goes up on the calling thread before the background work starts.
        DialogToast.showToastFor(fragment);
        // The block ignores its scope, and run returns without waiting for the save to finish.
        runtime.Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(fragment), Dispatchers.getIO(), null,
                (scope, continuation) -> new MediaSaveTask(fragment, file, fileName, deleteSource).combine(continuation), 2);
    }
}
