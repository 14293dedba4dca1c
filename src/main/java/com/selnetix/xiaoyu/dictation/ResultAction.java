/*
 * Serves as both click action and lazy factory for BaseDictationResultActivity. get switches on
 * actionId: ids 0 to 4 run an action and return Unit, and the other ids return the object they
 * build. Ids 5 to 7 call the activity's overridable style and adapter methods, so a subclass such
 * as the English result screen decides what they return. Each call re-reads the activity's current
 * result and scene, so an action works on whatever has loaded by the time it runs.
 */
package com.selnetix.xiaoyu.dictation;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.callback.ValueSupplier;
import app.practice.CameraCapture;
import app.practice.ChineseCharAdapter;
import checks.RuntimeChecks;
import app.common.AppUtils;
import menu.BottomMenuDialog;
import app.account.ui.DialogItemClickListener;
import app.drawing.BottomMenuItem;
import app.navigation.NavigationHelper;
import app.practice.result.PracticeResultShareDialogFragment;
import res.ResourceColors;
import app.share.ResultShareHelper;
import utils.FileUtils;
import kotlin.Unit;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.ui.PreviewActivity;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.record.DictationRecordBookActivity;
import com.drametro.views.BottomMenuView;

/**
 * One supplier class covering several result-screen actions and lazy values, chosen by actionId;
 * ids 0 to 9 are explicit and any other id builds the export menu dialog.
 */
public final class ResultAction implements ValueSupplier {
    public final int actionId;
    public final BaseDictationResultActivity activity;

    public ResultAction(BaseDictationResultActivity baseDictationResultActivity, int actionId) {
        this.actionId = actionId;
        this.activity = baseDictationResultActivity;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        BaseDictationResultActivity baseDictationResultActivity = this.activity;
        switch (i) {
            case 0: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                int previewDefault = PreviewActivity.DEFAULT_ZERO2;
                // Case 0 previews the dictation result image, and case 1 below does the same with
                // the revise image.
                AiPracticeResultRsp aiPracticeResultRsp = baseDictationResultActivity.result;
                // With no result a null URL is still passed on to the preview screen.
                NavigationHelper.startPreviewActivity(baseDictationResultActivity, aiPracticeResultRsp != null ? aiPracticeResultRsp.getResult_image_url() : null, null, true);
                return unit;
            }
            case 1: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                int previewDefault = PreviewActivity.DEFAULT_ZERO2;
                AiPracticeResultRsp aiPracticeResultRsp = baseDictationResultActivity.result;
                NavigationHelper.startPreviewActivity(baseDictationResultActivity, aiPracticeResultRsp != null ? aiPracticeResultRsp.getRevise_image_url() : null, null, true);
                return unit;
            }
            case 2: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                AiPracticeResultRsp aiPracticeResultRsp = baseDictationResultActivity.result;
                // Sharing is skipped silently while no result is loaded.
                if (aiPracticeResultRsp != null) {
                    int shareDefault = PracticeResultShareDialogFragment.DEFAULT_INDEX;
                    FragmentManager supportFragmentManager = baseDictationResultActivity.getSupportFragmentManager();
                    RuntimeChecks.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    ResultShareHelper.show(supportFragmentManager, aiPracticeResultRsp);
                }
                return unit;
            }
            case 3: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                boolean englishMode = baseDictationResultActivity.isEnglishMode();
                Intent intent = new Intent(baseDictationResultActivity, (Class<?>) DictationRecordBookActivity.class);
                // The record book opens in the same language mode as this screen.
                intent.putExtra("PARAMS_BOOLEAN", englishMode);
                baseDictationResultActivity.startActivity(intent);
                return unit;
            }
            case 4: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                // An empty scene id blocks the retake and shows a message instead of opening the
                // camera.
                if (baseDictationResultActivity.sceneId.length() == 0) {
                    AppUtils.showMessage("参数异常");
                } else {
                    ((CameraCapture) baseDictationResultActivity.reviseHelper.getValue()).requestPhotoCapture();
                }
                return unit;
            }
            case 5: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                // For EnglishDictationResultActivity this is DictationWordAdapter(1, true), and
                // case 6 gives DictationWordAdapter(0, true).
                return baseDictationResultActivity.getIdentifiedStyle();
            }
            case 6: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                return baseDictationResultActivity.getOtherStyle();
            }
            case 7: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                // In English mode this is a DictationRectAdapter.
                return baseDictationResultActivity.createUnidentifiedAdapter();
            }
            case 8: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                // Builds a new adapter on every call, with its color resolved from the activity's
                // resources each time.
                return new ChineseCharAdapter(ResourceColors.getColor(baseDictationResultActivity.getResources(), R.color.color_5e6166));
            }
            case 9: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                // The activity is passed in all three roles the constructor takes.
                return new CameraCapture(baseDictationResultActivity, baseDictationResultActivity, baseDictationResultActivity);
            }
            default: {
                int count = BaseDictationResultActivity.defaultCount;
                RuntimeChecks.checkNotNullParameter(baseDictationResultActivity, "this$0");
                // Each call builds a new dialog with the CustomDialog style and returns it without
                // showing it.
                BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(baseDictationResultActivity, com.selnetix.xiaoyu.res.R.style.CustomDialog);
                BottomMenuItem bottomMenuItem = new BottomMenuItem();
                bottomMenuItem.textColor = -16776961;
                bottomMenuItem.accentColor = -65536;
                // The footer is the cancel item, with its own text and accent colors.
                bottomMenuItem.label = "取消";
                // Menu item order is significant: the click listener works from positions, with 全部
                // at index 0 and 仅错词 at index 1.
                bottomMenuDialog.menuView.setFooter(bottomMenuItem, BottomMenuView.createItems(FileUtils.asList(new String[]{"全部", "仅错词"})));
                // The listener receives both the activity and this dialog, with kind 2.
                bottomMenuDialog.menuView.setItemClickListener(new DialogItemClickListener(baseDictationResultActivity, bottomMenuDialog, 2));
                return bottomMenuDialog;
            }
        }
    }
}
