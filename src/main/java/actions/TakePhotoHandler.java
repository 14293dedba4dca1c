/*
 * Action for the result screen's photo button. With a scene id, it passes the id and a newly built
 * start request to the share helper; without one, it shows an error message instead.
 */
package actions;

import app.common.AppUtils;

import com.selnetix.xiaoyu.practice.BasePracticeResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import share.ShareHelper;

/** Kind 11: the result screen's 拍照 button takes the dictation's photo; a result without its scene says so. */
public final class TakePhotoHandler implements Function0<Unit> {
    public final int kind;
    public final BasePracticeResultActivity<?> activity;
    public final ShareHelper shareHelper;

    public TakePhotoHandler(int kind, BasePracticeResultActivity<?> activity, ShareHelper shareHelper) {
        this.kind = kind;
        this.activity = activity;
        this.shareHelper = shareHelper;
    }

    @Override
    public Unit invoke() {
        // sceneId must not be null, as length() is called on it; an empty id ends here.
        if (activity.sceneId.length() == 0) {
            AppUtils.showMessage("参数异常");
        } else {
            // buildStartReq is called anew on every click; this handler stores nothing from it.
            shareHelper.share(activity.sceneId, activity.buildStartReq());
        }
        return Unit.INSTANCE;
    }
}
