/*
 * Serves two roles by kind. Kinds 0 and 1 are lazy factories that build and return a new word-chip
 * adapter or practice dialog. Kinds 2 to 5 are click handlers that start a screen or sheet and
 * return Unit. The handlers read the activity's current result each time they run, so they see a
 * result loaded after they were created.
 */
package practiceui;

import android.content.Intent;

import app.navigation.NavigationHelper;
import app.share.ResultShareHelper;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.practice.DictationResultActivity;
import com.selnetix.xiaoyu.record.DictationRecordBookActivity;

import common.WordChipAdapter;
import dialogs.PracticeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The other version's dictation result screen's lazy values and taps: 0 the list of other words read, 1 its loading
 * dialog, 2 and 3 the result and correction photos shown large, 4 the result's share sheet, 5 the word record book.
 */
public final class ResultCallback implements Function0<Object> {
    public final DictationResultActivity activity;
    public final int kind;

    public ResultCallback(DictationResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Read once per call. While no result is loaded, the photo previews start with a null URL
        // and the share sheet is skipped.
        AiPracticeResultRsp rsp = activity.result;
        switch (kind) {
            case 0:
                return new WordChipAdapter();
            case 1:
                return new PracticeDialog(activity);
            case 2:
                NavigationHelper.startPreviewActivity(activity, rsp != null ? rsp.getResult_image_url() : null, null, true);
                break;
            case 3:
                NavigationHelper.startPreviewActivity(activity, rsp != null ? rsp.getRevise_image_url() : null, null, true);
                break;
            case 4:
                if (rsp != null) {
                    ResultShareHelper.show(activity.getSupportFragmentManager(), rsp);
                }
                break;
            default:
                // the Chinese word record book, as the built result screens' review button opens it
                activity.startActivity(new Intent(activity, DictationRecordBookActivity.class).putExtra("PARAMS_BOOLEAN", false));
                break;
        }
        return Unit.INSTANCE;
    }
}
