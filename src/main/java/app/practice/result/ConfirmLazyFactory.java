/*
 * Supplies one of three values for the confirm activity, chosen by type, and builds the value anew
 * on each get() call. Type 0 gives the color_939599 resource as an Integer. Type 1 gives the
 * result of c_2.x for a class picked from the practice type, and any other type gives a
 * FragmentPagerAdapter.
 */
package app.practice.result;

import androidx.fragment.app.FragmentManager;

import app.callback.ValueSupplier;
import fragments.FragmentPagerAdapter;
import app.practice.PracticeType;
import app.practice.PracticeTypes;
import res.ResourceColors;

import com.bytedance.common.wschannel.utils.c_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.common.R$color;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.selnetix.xiaoyu.practice.CaptureSourceViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmLazyFactory implements ValueSupplier {
    public final int type;
    public final CaptureSourcePracticeConfirmActivity activity;

    public ConfirmLazyFactory(CaptureSourcePracticeConfirmActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                int i = CaptureSourcePracticeConfirmActivity.INITIAL_STATE;
                CaptureSourcePracticeConfirmActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The colour is resolved against the activity's current resources on each call and
                // boxed, because get() returns Object.
                return Integer.valueOf(ResourceColors.getColor(activity.getResources(), R$color.color_939599));
            case 1:
                int i2 = CaptureSourcePracticeConfirmActivity.INITIAL_STATE;
                CaptureSourcePracticeConfirmActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The practice type is looked up by the start request's scene id. An unknown id,
                // or a type without a fallbackClass, falls back to CaptureSourceViewModel.
                PracticeType practiceType = PracticeTypes.findByKey(activity2.getStartRequest().getScene_id());
                Class fallbackClass;
                if (practiceType == null || (fallbackClass = practiceType.fallbackClass) == null) {
                    fallbackClass = CaptureSourceViewModel.class;
                }

                return new c_2(activity2).x(fallbackClass);
            // The default branch covers every type other than 0 and 1, including negative values.
            default:
                int i3 = CaptureSourcePracticeConfirmActivity.INITIAL_STATE;
                CaptureSourcePracticeConfirmActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                FragmentManager fragmentManager = activity3.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                return new FragmentPagerAdapter(fragmentManager, R$id.fl_container, activity3.getCaptureViewModel());
        }
    }
}
