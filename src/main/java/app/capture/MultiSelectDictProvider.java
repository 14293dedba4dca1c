/*
 * Supplies values for MultiSelectDictActivity, one kind per action value: the practice request,
 * the append flag and the scene id from the launching Intent, whether the scene is a unit
 * practice, the list of tab titles, and the two page fragments. Each invoke builds its value again
 * from the Intent or from new objects. The title case also sets the activity's tabIndex.
 */
package app.capture;

import android.os.Bundle;

import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.dictation.DictationPhotoFragment;

import app.dialog.BaseBindingFragment;
import app.practice.PracticeTypes;
import utils.FileUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiSelectDictProvider implements Function0 {
    public final int action;
    public final MultiSelectDictActivity activity;

    public MultiSelectDictProvider(MultiSelectDictActivity multiSelectDictActivity, int i) {
        this.action = i;
        this.activity = multiSelectDictActivity;
    }

    @Override
    public final Object invoke() {
        int i = action;
        MultiSelectDictActivity multiSelectDictActivity = activity;
        switch (i) {
            case 0:
                int i2 = MultiSelectDictActivity.DEFAULT_KEY;
                Intrinsics.checkNotNullParameter(multiSelectDictActivity, "this$0");
                // Null when the Intent carries no "PARAMS_DATA".
                return (AiPracticeStartReq) multiSelectDictActivity.getIntent().getParcelableExtra("PARAMS_DATA");
            case 1:
                int i3 = MultiSelectDictActivity.DEFAULT_KEY;
                Intrinsics.checkNotNullParameter(multiSelectDictActivity, "this$0");
                // Defaults to false when "PARAMS_IS_APPEND" is absent.
                return Boolean.valueOf(multiSelectDictActivity.getIntent().getBooleanExtra("PARAMS_IS_APPEND", false));
            case 2:
                int i4 = MultiSelectDictActivity.DEFAULT_KEY;
                Intrinsics.checkNotNullParameter(multiSelectDictActivity, "this$0");
                String stringExtra = multiSelectDictActivity.getIntent().getStringExtra("PARAMS_SCENE");
                // A missing scene becomes an empty string, so callers always get a non-null id.
                return stringExtra == null ? "" : stringExtra;
            case 3:
                int i5 = MultiSelectDictActivity.DEFAULT_KEY;
                Intrinsics.checkNotNullParameter(multiSelectDictActivity, "this$0");
                // Reads the scene through getSceneId instead of reading the Intent directly.
                return Boolean.valueOf(PracticeTypes.isUnitPractice(multiSelectDictActivity.getSceneId()));
            case 4:
                int i6 = MultiSelectDictActivity.DEFAULT_KEY;
                Intrinsics.checkNotNullParameter(multiSelectDictActivity, "this$0");
                // With recent study, the titles are recent study, pick words by photo, pick words
                // from textbook and free input. tabIndex 1 then points at the photo tab, which is
                // at index 0 in the shorter list without recent study.
                if (multiSelectDictActivity.hasRecentStudy()) {
                    multiSelectDictActivity.tabIndex = 1;
                    return FileUtils.toArrayList(new String[]{"最近学习", "拍照选词", "教材选词", "自由输入"});
                } else {
                    multiSelectDictActivity.tabIndex = 0;
                    return FileUtils.toArrayList(new String[]{"拍照选词", "教材选词", "自由输入"});
                }
            default:
                int i7 = MultiSelectDictActivity.DEFAULT_KEY;
                Intrinsics.checkNotNullParameter(multiSelectDictActivity, "this$0");
                int photoIndex = DictationPhotoFragment.DEFAULT_INDEX;
                String sceneId = multiSelectDictActivity.getSceneId();
                // The scene id goes to the photo fragment as "PARAMS_ID". The select fragment gets
                // an empty Bundle.
                Intrinsics.checkNotNullParameter(sceneId, "sceneId");
                DictationPhotoFragment dictationPhotoFragment2 = new DictationPhotoFragment();
                Bundle bundle = new Bundle();
                bundle.putString("PARAMS_ID", sceneId);
                dictationPhotoFragment2.setArguments(bundle);
                int bookIndex = PracticeSelectFragment.DEFAULT_INDEX;
                Bundle bundle2 = new Bundle();
                PracticeSelectFragment bookSelectFragment2 = new PracticeSelectFragment();
                bookSelectFragment2.setArguments(bundle2);
                // The two pages are returned in this order, photo first.
                return FileUtils.toArrayList(new BaseBindingFragment[]{dictationPhotoFragment2, bookSelectFragment2});
        }
    }
}
