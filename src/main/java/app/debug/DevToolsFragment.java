/*
 * Builds a developer tools screen. In onViewCreated, each row of the inflated binding gets a
 * title, optional content text and a button, and some rows also get a switch; most buttons get an
 * action object built with this fragment. One InputDialog and one BottomMenuDialog are created on
 * first use and reused afterwards. Network proxy state lives in static fields of
 * NetworkProxySelector: the proxy row's switch and edit button act on it, showProxyAddress renders
 * it, and onStop writes it to preferences only when configChanged is set.
 */
package app.debug;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.ViewUtils;

import app.account.ui.AccountSession;

import app.dialog.BaseBindingFragment;

import kotlin.jvm.functions.Function1;

import dialog.InputDialog;

import kotlin.jvm.internal.Ref.ObjectRef;

import menu.BottomMenuDialog;

import app.context.AppContextHolder;

import permission.PermissionUtils;

import permission.PermissionCallback;

import app.drawing.BottomMenuItem;

import databinding.AppFragmentDebugUtilsBinding;
import ai.practice.view.ShareExtraLayoutBinding;

import app.util.ListStringUtils;

import text.StringUtils;

import app.accompany.ActionDispatcher;

import config.ConfigStore;

import kotlin.jvm.internal.Intrinsics;

import logshare.ShareLogTask;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.drametro.views.BottomMenuView;
import com.drametro.views.IconTextView;
import com.drametro.views.R$style;
import com.drametro.views.TopBar;

import java.io.File;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressLint({"SetTextI18n"})
public final class DevToolsFragment extends BaseBindingFragment {
    public static final int INITIAL_INDEX;

    // Built on the first showBottomMenu call together with a red cancel item, then reused by later
    // calls; null until then.
    public BottomMenuDialog bottomMenu;

    // Created on the first showInputDialog call and reused by later calls instead of being
    // rebuilt.
    public InputDialog inputDialog;

    // Shared buffer for showProxyAddress; it is emptied before each render, so it only ever holds
    // the last address line.
    public final StringBuilder proxyInfo = new StringBuilder();

    // Decides whether the host-type row reads release or develop; set once in the constructor.
    public boolean useReleaseConfig;

    static {
        INITIAL_INDEX = 0;
    }

    @Override
    public final boolean hasContainerActivity() {
        return true;
    }

    public DevToolsFragment() {
        super(FragmentDebugUtilsInflater.INFLATER);
        // A non-debug build always uses the release config; a debug build follows the stored
        // preference, so debug with the preference false gives develop.
        this.useReleaseConfig = !AppContextHolder.isDebug() || AppUtils2.getPrefBoolean("SETTING_KEY_SHOULD_USE_RELEASE_CONFIG");
    }

    @Override
    public final void onTopBarCreated(TopBar topBar) {
        topBar.getTitle().setText("Develop Tools");
        topBar.getRightText().setText("Save");
        topBar.getRightText().setTextColor(Color.BLUE);
        IconTextView rightText = topBar.getRightText();
        Intrinsics.checkNotNullExpressionValue(rightText, "getRightText(...)");
        // The Save action on the right runs SettingsActions with code 0; the host-type row's title
        // asks the user to press it after switching.
        ViewUtils.onClick(rightText, new SettingsActions(this, 0));
    }

    public final void showInputDialog(Function1 function1) {
        // The dialog is held in an ObjectRef so that the same reference can be handed to
        // DialogClickHandler along with the callback.
        ObjectRef objectRef = new ObjectRef();
        objectRef.element = this.inputDialog;
        // Only the first call builds the dialog: the message is hidden and the input is shown with
        // 3 to 5 lines.
        if (objectRef.element == null) {
            InputDialog inputDialog = new InputDialog(this.requireActivity());
            inputDialog.title.setText("Input");
            View message = inputDialog.message;
            Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
            // 8 is View.GONE and 0 is View.VISIBLE.
            message.setVisibility(8);
            View input = inputDialog.input;
            Intrinsics.checkNotNullExpressionValue(input, "getInput(...)");
            input.setVisibility(0);
            inputDialog.input.setMinLines(3);
            inputDialog.input.setMaxLines(5);
            objectRef.element = inputDialog;
        }
        TextView confirm = ((InputDialog) objectRef.element).confirm;
        Intrinsics.checkNotNullExpressionValue(confirm, "getConfirm(...)");
        // A new handler carrying this call's function1 is set on confirm on every call, not only
        // when the dialog is first built.
        ViewUtils.onClick(confirm, new DialogClickHandler(1, objectRef, function1));
        this.inputDialog = (InputDialog) objectRef.element;
        // A call made while the dialog is already visible does not show it again.
        if (!this.inputDialog.isShowing()) {
            ((InputDialog) objectRef.element).show();
        }
    }

    // Builds a request holding only the scene id, finds the PracticeType with that key and lets it
    // build the Intent. A null or empty id does nothing; an unknown key, or a type that returns no
    // Intent, shows a message instead.
    public final void launchScene(String sceneId) {
        if (sceneId == null || sceneId.length() == 0) {
            return;
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Every field except the scene id is left null.
        AiPracticeStartReq aiPracticeStartReq = new AiPracticeStartReq(sceneId, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16777214, null);
        PracticeType practiceType = PracticeTypes.findByKey(aiPracticeStartReq.getScene_id());
        Intent intent = practiceType != null ? practiceType.createIntent(context, aiPracticeStartReq) : null;
        if (intent != null) {
            context.startActivity(intent);
            return;
        }
        // Reached when no type matches the key or the type returns no Intent; the text tells the
        // user the feature is still in development.
        AppUtils.showMessage("功能研发测试中，敬请期待...");
    }

    // Fills the screen's rows one after another. The binding must already exist, so this runs
    // after super.onViewCreated.
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        StringBuilder versionBuilder = new StringBuilder("v");
        Context context = requireContext();
        String versionName;
        // Any failure to read package info leaves versionName null, and StringBuilder then appends
        // the text null.
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = null;
        }
        // The label so far is v, the version name and an underscore; the version code is added
        // after the second lookup below.
        StringBuilder versionBuilder2 = versionBuilder.append(versionName).append('_');
        Context context2 = requireContext();
        int versionCode;
        try {
            // A failure here falls back to 0 in the same way as the name lookup.
            versionCode = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            versionCode = 0;
        }
        ((AppFragmentDebugUtilsBinding) getBinding()).tvAppCode.setText(ListStringUtils.appendIntWithSuffix(versionBuilder2, versionCode, "_2025-03-13 19:56:38"));

        // Proxy row: the switch starts from NetworkProxySelector.proxyEnabled, the edit button
        // runs EnvironmentToggleAction with mode 0, and the content shows the current address.
        ShareExtraLayoutBinding layoutNetworkProxy = ((AppFragmentDebugUtilsBinding) getBinding()).layoutNetworkProxy;
        View btnSwitch = (SwitchCompat) layoutNetworkProxy.btnSwitch;
        Intrinsics.checkNotNullExpressionValue(btnSwitch, "btnSwitch");
        btnSwitch.setVisibility(0);
        SwitchCompat proxySwitch = (SwitchCompat) layoutNetworkProxy.btnSwitch;
        // The getClass call only makes this line fail if instance is null; the values themselves
        // are read from static fields.
        NetworkProxySelector.instance.getClass();
        proxySwitch.setChecked(NetworkProxySelector.proxyEnabled);
        proxySwitch.setOnCheckedChangeListener(new ProxyEnabledListener(this, layoutNetworkProxy));
        ((AppCompatTextView) layoutNetworkProxy.tvTitle).setText("内部网络代理");
        TextView btnOption = (AppCompatButton) layoutNetworkProxy.btnOption;
        btnOption.setText("修改");
        Intrinsics.checkNotNullExpressionValue(btnOption, "btnOption");
        ViewUtils.onClick(btnOption, new EnvironmentToggleAction(this, layoutNetworkProxy, 0));
        AppCompatTextView tvContent = layoutNetworkProxy.tvContent;
        Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
        showProxyAddress(tvContent);

        // Host-type row: the content shows release or develop, and the button runs
        // EnvironmentToggleAction with mode 1; as its title says, the change needs Save to take
        // effect.
        ShareExtraLayoutBinding layoutHostType = ((AppFragmentDebugUtilsBinding) getBinding()).layoutHostType;
        ((AppCompatTextView) layoutHostType.tvTitle).setText("接口环境(切换后需点击右上角Save)");
        layoutHostType.tvContent.setText(this.useReleaseConfig ? "release" : "develop");
        TextView btnOption2 = (AppCompatButton) layoutHostType.btnOption;
        btnOption2.setText("切换");
        Intrinsics.checkNotNullExpressionValue(btnOption2, "btnOption");
        ViewUtils.onClick(btnOption2, new EnvironmentToggleAction(this, layoutHostType, 1));

        ShareExtraLayoutBinding layoutAppJump = ((AppFragmentDebugUtilsBinding) getBinding()).layoutAppJump;
        ((AppCompatTextView) layoutAppJump.tvTitle).setText("scheme跳转");
        View tvContent2 = layoutAppJump.tvContent;
        Intrinsics.checkNotNullExpressionValue(tvContent2, "tvContent");
        tvContent2.setVisibility(8);
        AppCompatButton appCompatButton = (AppCompatButton) layoutAppJump.btnOption;
        appCompatButton.setText("跳转");
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnOption");
        // The jump button is shown only while AccountSession.currentAccount is non-null.
        appCompatButton.setVisibility(AccountSession.currentAccount != null ? 0 : 8);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnOption");
        ViewUtils.onClick(appCompatButton, new SettingsActions(this, 2));

        ShareExtraLayoutBinding layoutDrawFaceBox = ((AppFragmentDebugUtilsBinding) getBinding()).layoutDrawFaceBox;
        ((AppCompatTextView) layoutDrawFaceBox.tvTitle).setText("绘制人脸模型信息");
        View textView3 = layoutDrawFaceBox.tvContent;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvContent");
        textView3.setVisibility(8);
        View apply3 = (AppCompatButton) layoutDrawFaceBox.btnOption;
        Intrinsics.checkNotNullExpressionValue(apply3, "btnOption");
        apply3.setVisibility(8);
        SwitchCompat btnSwitch4 = (SwitchCompat) layoutDrawFaceBox.btnSwitch;
        Intrinsics.checkNotNullExpressionValue(btnSwitch4, "btnSwitch");
        btnSwitch4.setVisibility(0);
        // The switch starts on only when the draw_face_box config value is exactly the string
        // true; a missing value gives off.
        btnSwitch4.setChecked(Intrinsics.areEqual(ConfigStore.INSTANCE.get("draw_face_box"), "true"));
        btnSwitch4.setOnCheckedChangeListener(new FaceBoxToggleListener());

        // The TTS and ASR log rows differ only in their titles and in their SettingsActions codes,
        // 3 and 4.
        ShareExtraLayoutBinding layoutTtsLog = ((AppFragmentDebugUtilsBinding) getBinding()).layoutTtsLog;
        ((AppCompatTextView) layoutTtsLog.tvTitle).setText("TTS日志");
        View textView = layoutTtsLog.tvContent;
        Intrinsics.checkNotNullExpressionValue(textView, "tvContent");
        textView.setVisibility(8);
        TextView apply = (AppCompatButton) layoutTtsLog.btnOption;
        apply.setText("上传/保存");
        Intrinsics.checkNotNullExpressionValue(apply, "btnOption");
        ViewUtils.onClick(apply, new SettingsActions(this, 3));

        ShareExtraLayoutBinding layoutAsrLog = ((AppFragmentDebugUtilsBinding) getBinding()).layoutAsrLog;
        ((AppCompatTextView) layoutAsrLog.tvTitle).setText("ASR日志");
        View textView2 = layoutAsrLog.tvContent;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvContent");
        textView2.setVisibility(8);
        TextView apply2 = (AppCompatButton) layoutAsrLog.btnOption;
        apply2.setText("上传/保存");
        Intrinsics.checkNotNullExpressionValue(apply2, "btnOption");
        ViewUtils.onClick(apply2, new SettingsActions(this, 4));

        ShareExtraLayoutBinding layoutAppLog = ((AppFragmentDebugUtilsBinding) getBinding()).layoutAppLog;
        ((AppCompatTextView) layoutAppLog.tvTitle).setText("App日志");
        // Today's app log is cacheDir/logs/year-month-day.txt, with month and day not zero-padded,
        // so month 3 day 5 ends in -3-5.txt.
        Calendar calendar = Calendar.getInstance();
        // One is added because Calendar.MONTH counts from 0.
        String fileName = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + ".txt";
        File file = new File(new File(AppContextHolder.application.getCacheDir(), "logs"), fileName);
        // length() is 0 for a missing file, and both a missing and an empty file fall to the
        // not-found text.
        long length = file.length();
        String logInfo;
        if (file.exists() && length > 0L) {
            float size = length;
            // Worked example: 1,536,000 bytes becomes 1500 KB, then about 1.46 MB, which stops the
            // loop and prints as 1.5MB.
            String[] units = {"B", "KB", "MB", "GB"};
            int unitIndex = 0;
            // scale the size down by 1024 per unit step
            for (; unitIndex < 4 && size >= 1024.0F; size /= 1024.0F, unitIndex++) {}
            logInfo = file.getAbsolutePath() + "\nSize:"
                    + String.format("%.1f" + units[unitIndex], size);
        } else {
            // Shown when the file is missing or empty.
            logInfo = "文件为空或不存在";
        }
        layoutAppLog.tvContent.setText(logInfo);
        TextView btnOption3 = (AppCompatButton) layoutAppLog.btnOption;
        btnOption3.setText("保存");
        Intrinsics.checkNotNullExpressionValue(btnOption3, "btnOption");
        // The save button hands today's file to ActionDispatcher with code 29.
        ViewUtils.onClick(btnOption3, new ActionDispatcher(29, this, file));

        ShareExtraLayoutBinding layoutScan = ((AppFragmentDebugUtilsBinding) getBinding()).layoutScan;
        ((AppCompatTextView) layoutScan.tvTitle).setText("扫码功能");
        View tvContent3 = layoutScan.tvContent;
        Intrinsics.checkNotNullExpressionValue(tvContent3, "tvContent");
        tvContent3.setVisibility(8);
        TextView btnOption4 = (AppCompatButton) layoutScan.btnOption;
        btnOption4.setText("扫码");
        Intrinsics.checkNotNullExpressionValue(btnOption4, "btnOption");
        ViewUtils.onClick(btnOption4, new SettingsActions(this, 5));

        ShareExtraLayoutBinding layoutPractice = ((AppFragmentDebugUtilsBinding) getBinding()).layoutPractice;
        ((AppCompatTextView) layoutPractice.tvTitle).setText("AI练习");
        View textView4 = layoutPractice.tvContent;
        Intrinsics.checkNotNullExpressionValue(textView4, "tvContent");
        textView4.setVisibility(8);
        AppCompatButton appCompatButton2 = (AppCompatButton) layoutPractice.btnOption;
        appCompatButton2.setText("scene");
        // One PracticeItemInfo per PracticeTypes.PRACTICE_TYPES entry, in list order, each shown
        // as title:key.
        ArrayList arrayList = new ArrayList<>();
        for (PracticeType practiceType : (List<PracticeType>) PracticeTypes.PRACTICE_TYPES) {
            arrayList.add(new PracticeItemInfo(practiceType.title, practiceType.key));
        }
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "btnOption");
        // A tap opens that list through DialogClickHandler with code 0; a long press goes to
        // SettingsLongClickListener instead.
        ViewUtils.onClick(appCompatButton2, new DialogClickHandler(0, this, arrayList));
        appCompatButton2.setOnLongClickListener(new SettingsLongClickListener(this));

        ShareExtraLayoutBinding layoutFuncTest = ((AppFragmentDebugUtilsBinding) getBinding()).layoutFuncTest;
        ((AppCompatTextView) layoutFuncTest.tvTitle).setText("功能测试");
        View textView5 = layoutFuncTest.tvContent;
        Intrinsics.checkNotNullExpressionValue(textView5, "tvContent");
        textView5.setVisibility(8);
        TextView apply4 = (AppCompatButton) layoutFuncTest.btnOption;
        apply4.setText("test");
        Intrinsics.checkNotNullExpressionValue(apply4, "btnOption");
        // The test button runs SettingsActions with code 1.
        ViewUtils.onClick(apply4, new SettingsActions(this, 1));
    }

    // A missing or empty file only shows the no-log message. Otherwise a permission request is
    // made with ShareLogTask wrapped in the callback: API levels above 29 ask for nothing, and 29
    // and below ask for read-external-storage. str and z are passed to ShareLogTask unchanged.
    public final void shareLogFile(File file, String str, boolean z) {
        if (file.exists() && file.length() > 0L) {
            String[] strArr = Build.VERSION.SDK_INT > 29 ? new String[0] : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            PermissionUtils.INSTANCE.request(requireContext(), strArr, new PermissionCallback(new ShareLogTask(this, file, str, z)));
        } else {
            AppUtils.showMessage("暂无日志");
        }
    }

    // A null or empty list returns without showing a menu.
    public final void showBottomMenu(ArrayList arrayList, AdapterView.OnItemClickListener onItemClickListener) {
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        BottomMenuDialog bottomMenuDialog = this.bottomMenu;
        // The dialog and its cancel item are built only once; later calls reuse them.
        if (bottomMenuDialog == null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            bottomMenuDialog = new BottomMenuDialog(activity, R$style.CustomDialog);
            BottomMenuItem cancelItem = new BottomMenuItem();
            cancelItem.textSize = 12;
            cancelItem.textColor = Color.RED;
            cancelItem.accentColor = Color.RED;
            cancelItem.label = "取消";
            bottomMenuDialog.menuView.b(cancelItem, null);
        }
        this.bottomMenu = bottomMenuDialog;
        BottomMenuView menuView = bottomMenuDialog.menuView;
        // Each call sets its own listener and passes its own list, whether or not the dialog was
        // just built.
        menuView.setItemClickListener(onItemClickListener);
        menuView.b(null, arrayList);
        if (!bottomMenuDialog.isShowing()) {
            bottomMenuDialog.show();
        }
    }

    // Writes the address label, the proxy's socket address and an on or off marker into textView;
    // a null address is appended as the text null.
    public final void showProxyAddress(AppCompatTextView textView) {
        StringBuilder sb = this.proxyInfo;
        // Emptying the buffer first stops earlier renders from piling up in the shared field.
        sb.delete(0, sb.length());
        StringBuilder addressBuilder = sb.append("地址：");
        NetworkProxySelector.instance.getClass();
        SocketAddress address = NetworkProxySelector.proxy.address();
        textView.setText(addressBuilder.append(address != null ? address.toString() : null).append(NetworkProxySelector.proxyEnabled ? "；开启" : "；关闭").toString());
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (NetworkProxySelector.configChanged) {
            NetworkProxySelector.configChanged = false;
            SocketAddress address = NetworkProxySelector.proxy.address();
            String str;
            // A null address or a null toString result becomes an empty string, so the saved value
            // is then just the flag and a colon.
            if (address == null || (str = address.toString()) == null) {
                str = "";
            }
            String proxyAddress = StringUtils.replace(str, "/", "");
            AppUtils2.putPref((NetworkProxySelector.proxyEnabled ? "1:" : "0:").concat(proxyAddress), "network_proxy_config");
        }
    }
}
