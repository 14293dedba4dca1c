/*
 * Handles a tap in the developer tools log menu for one of two log kinds chosen by caseId.
 * Position 0 shows a loading toast and starts a FileFetchTask for the single log file through
 * w1.a_2.K, passing K5.L_2.b; position 1 zips the logFiles array into a fixed-named archive in the
 * app cache directory and passes it to shareLogFile. Any other position runs no action, and the
 * fragment's bottom menu, when set, is dismissed after every tap.
 */
package app.debug;

import app.events.AppHost;
import utils.FileUtils;
import app.paging.DialogToast;
import base.BaseBottomSheetDialog;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

// Item 0 exports the log file in the background, item 1 zips all log files and shares the archive.
public final class LogExportItemListener implements AdapterView.OnItemClickListener {
    /**
     * 0 selects the TTS archive name and tag; every other value selects ASR.
     */
    public final int caseId;
    public final DevToolsFragment owner;
    /**
     * The one file fetched for position 0; logFiles holds the set zipped for position 1.
     */
    public final File logFile;
    public final File[] logFiles;

    public LogExportItemListener(DevToolsFragment owner, File logFile, File[] logFiles, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.logFile = logFile;
        this.logFiles = logFiles;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (caseId) {
            case 0: {
                int initialIndex = DevToolsFragment.INITIAL_INDEX;
                DevToolsFragment devToolsFragment = owner;
                w1.a_2.o(devToolsFragment, "this$0");
                File ttsLogFile = logFile;
                w1.a_2.o(ttsLogFile, "$logFile");
                if (i != 0) {
                    if (i == 1) {
                        // Example: caseId 0 and position 1 zip logFiles into cacheDir/tts_log.zip
                        // and share that archive; the default branch uses asr_log.zip instead.
                        File zipFiles = FileUtils.zipFiles(logFiles, new File(AppHost.instance.cacheDir(), "tts_log.zip").getAbsolutePath());
                        w1.a_2.l(zipFiles);
                        devToolsFragment.shareLogFile(zipFiles, null, true);
                    }
                } else {
                    DialogToast.showToastFor(devToolsFragment);
                    w1.a_2.K(com.melveren.org.chromium.base.i_2.u(devToolsFragment), K5.L_2.b, null, (scope, continuation) -> new FileFetchTask(ttsLogFile, "TTS").combine(continuation), 2);
                }
                // Runs for every position, including ones with no action; a null bottomMenu is
                // skipped.
                BaseBottomSheetDialog baseBottomSheetDialog = devToolsFragment.bottomMenu;
                if (baseBottomSheetDialog != null) {
                    baseBottomSheetDialog.dismiss();
                    return;
                }
                return;
            }
            default: {
                int initialIndex2 = DevToolsFragment.INITIAL_INDEX;
                DevToolsFragment devToolsFragment2 = owner;
                w1.a_2.o(devToolsFragment2, "this$0");
                File asrLogFile = logFile;
                w1.a_2.o(asrLogFile, "$logFile");
                if (i != 0) {
                    if (i == 1) {
                        // Same steps as the TTS branch, with the ASR archive name.
                        File zipFiles2 = FileUtils.zipFiles(logFiles, new File(AppHost.instance.cacheDir(), "asr_log.zip").getAbsolutePath());
                        w1.a_2.l(zipFiles2);
                        devToolsFragment2.shareLogFile(zipFiles2, null, true);
                    }
                } else {
                    DialogToast.showToastFor(devToolsFragment2);
                    // Tags the background fetch with ASR, where the other branch uses TTS.
                    w1.a_2.K(com.melveren.org.chromium.base.i_2.u(devToolsFragment2), K5.L_2.b, null, (scope, continuation) -> new FileFetchTask(asrLogFile, "ASR").combine(continuation), 2);
                }
                BaseBottomSheetDialog baseBottomSheetDialog2 = devToolsFragment2.bottomMenu;
                if (baseBottomSheetDialog2 != null) {
                    baseBottomSheetDialog2.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
