/*
 * Runs one of several dev-tools settings actions for a fragment, picked by the action type fixed
 * at construction. Action 0 applies the environment choice made through EnvironmentToggleAction:
 * it persists a changed choice, rebuilds the shared HTTP client and service and logs the user out,
 * or else just closes the activity. Action 2 opens an input dialog, actions 3 and 4 open a
 * log-export menu, and any type outside 0 to 4 launches the scan screen.
 */
package app.debug;

import app.context.AppContextHolder;
import app.service.ServiceLocator;
import utils.FileUtils;

import app.callback.ValueSupplier;
import app.common.AppUtils;
import app.common.AppUtils2;
import app.events.AppHost;
import app.account.ui.AccountSession;
import okhttp3.OkHttpClient;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.scan.ScanActivity;
import com.drametro.views.BottomMenuView;

import java.io.File;


public final /* synthetic */ class SettingsActions implements ValueSupplier {
    public final /* synthetic */ int actionType;
    public final /* synthetic */ DevToolsFragment owner;

    public /* synthetic */ SettingsActions(DevToolsFragment devToolsFragment, int i) {
        this.actionType = i;
        this.owner = devToolsFragment;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        int i = this.actionType;
        // Holds the environment currently in effect: release unless the build is debuggable and
        // the stored preference is false.
        boolean storedReleaseConfig = true;
        switch (i) {
            case 0: {
                int index = DevToolsFragment.INITIAL_INDEX;
                final DevToolsFragment devToolsFragment = this.owner;
                boolean currentReleaseConfig = devToolsFragment.useReleaseConfig;
                boolean isDebuggable = AppContextHolder.isDebuggable();
                if (isDebuggable && !AppUtils2.getPrefBoolean("SETTING_KEY_SHOULD_USE_RELEASE_CONFIG")) {
                    storedReleaseConfig = false;
                }
                // Example: a debuggable build with the preference false gives stored false; if the
                // user toggled to release, true differs from false and the new value is saved.
                if (currentReleaseConfig != storedReleaseConfig) {
                    boolean useReleaseConfig = devToolsFragment.useReleaseConfig;
                    // On a non-debuggable build stored is always true, so a develop choice is
                    // never saved and the code falls through to finishing the activity; a failed
                    // preference write falls through the same way.
                    if (AppContextHolder.isDebuggable() && AppUtils2.putPref(useReleaseConfig, "SETTING_KEY_SHOULD_USE_RELEASE_CONFIG")) {
                        // Rebuild the HTTP client and service for the switched environment
                        synchronized (ServiceLocator.lock) {
                            ServiceLocator.cache.clear();
                            OkHttpClient.Builder tlsOkHttpBuilder = new OkHttpClient.Builder();
                            AppContextHolder.configureTls(tlsOkHttpBuilder);
                            ServiceLocator.client = new OkHttpClient(tlsOkHttpBuilder);
                            ServiceLocator.service = ServiceLocator.createService(null);
                        }
                        AccountSession accountSession = AccountSession.INSTANCE;
                        Context context = devToolsFragment.getContext();
                        // The current session is logged out after the switch, and this path
                        // returns early, leaving the activity open.
                        AccountSession.logout(context, false);
                        return Unit.INSTANCE;
                    }
                }
                Activity activity = devToolsFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int index = DevToolsFragment.INITIAL_INDEX;
                return Unit.INSTANCE;
            }
            case 2: {
                int index = DevToolsFragment.INITIAL_INDEX;
                final DevToolsFragment devToolsFragment = this.owner;
                devToolsFragment.showInputDialog(new ResultCallback(devToolsFragment, 1));
                return Unit.INSTANCE;
            }
            case 3: {
                int index = DevToolsFragment.INITIAL_INDEX;
                DevToolsFragment devToolsFragment = this.owner;
                final File file = new File(AppHost.instance.cacheDir(), "TTS");
                // listFiles returns null when the TTS directory is missing, which is handled the
                // same as an empty directory.
                final File[] listFiles = file.listFiles();
                if (listFiles == null || listFiles.length == 0) {
                    AppUtils.showMessage("暂无日志");
                } else {
                    String[] strArr = {"上传到日志服务器", "保存到本地下载"};
                    // The menu offers upload to the log server or save to local downloads; the
                    // listener gets the directory, its files and export type 0 for TTS.
                    devToolsFragment.showBottomMenu(BottomMenuView.createMenuItems(FileUtils.mutableListOf(strArr)), new LogExportItemListener(devToolsFragment, file, listFiles, 0));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int index = DevToolsFragment.INITIAL_INDEX;
                DevToolsFragment devToolsFragment = this.owner;
                final File file = new File(AppHost.instance.cacheDir(), "ASR");
                final File[] listFiles = file.listFiles();
                if (listFiles == null || listFiles.length == 0) {
                    AppUtils.showMessage("暂无日志");
                } else {
                    String[] strArr = {"上传到日志服务器", "保存到本地下载"};
                    // Same flow as the TTS logs but for the ASR directory, with export type 1.
                    devToolsFragment.showBottomMenu(BottomMenuView.createMenuItems(FileUtils.mutableListOf(strArr)), new LogExportItemListener(devToolsFragment, file, listFiles, 1));
                }
                return Unit.INSTANCE;
            }
            default: {
                int index = DevToolsFragment.INITIAL_INDEX;
                DevToolsFragment devToolsFragment = this.owner;
                Intent intent = new Intent(devToolsFragment.requireContext(), (Class<?>) ScanActivity.class);
                intent.putExtra("PARAMS_BOOLEAN", true);
                devToolsFragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
