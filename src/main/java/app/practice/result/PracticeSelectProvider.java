/*
 * Supplies values for the practice select activity as a no-argument function object, with index
 * choosing which value. Index 0 reads the PARAMS_BOOLEAN flag, 1 the PARAMS_ID string and 2 the
 * PARAMS_DATA start request. Any other index builds a pager adapter that places fragments in the
 * layout container.
 */
package app.practice.result;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.capture.ScreenRouter;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.PracticeSelectActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import fragments.FragmentPagerAdapter;

public final class PracticeSelectProvider implements Function0 {
    public final int index;
    public final PracticeSelectActivity activity;

    public PracticeSelectProvider(PracticeSelectActivity practiceSelectActivity, int i) {
        this.index = i;
        this.activity = practiceSelectActivity;
    }

    public final Object invoke() {
        ScreenRouter indexedCallback;
        switch (this.index) {
            case 0:
                boolean z = false;
                PracticeSelectActivity practiceSelectActivity = this.activity;
                int i = PracticeSelectActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(practiceSelectActivity, "this$0");
                Intent intent = practiceSelectActivity.getIntent();
                // Without an intent the flag is false, just as it is when the extra is absent.
                if (intent != null) {
                    z = intent.getBooleanExtra("PARAMS_BOOLEAN", false);
                }
                return Boolean.valueOf(z);
            case 1:
                PracticeSelectActivity practiceSelectActivity2 = this.activity;
                int i2 = PracticeSelectActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(practiceSelectActivity2, "this$0");
                Intent intent2 = practiceSelectActivity2.getIntent();
                if (intent2 != null) {
                    // A missing intent or a missing extra both give null.
                    return intent2.getStringExtra("PARAMS_ID");
                }
                return null;
            case 2:
                PracticeSelectActivity practiceSelectActivity3 = this.activity;
                int i3 = PracticeSelectActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(practiceSelectActivity3, "this$0");
                // This returns null when the extra is absent.
                return (AiPracticeStartReq) practiceSelectActivity3.getIntent().getParcelableExtra("PARAMS_DATA");
            default:
                PracticeSelectActivity practiceSelectActivity4 = this.activity;
                int i4 = PracticeSelectActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(practiceSelectActivity4, "this$0");
                FragmentManager supportFragmentManager = practiceSelectActivity4.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                int i5 = R.id.layout_container;
                // Each call in this branch builds a new ScreenRouter and a new adapter over the
                // activity's support fragment manager. Callers that need one shared adapter must
                // keep the first result.
                indexedCallback = new ScreenRouter(practiceSelectActivity4, 3);
                return new FragmentPagerAdapter(supportFragmentManager, i5, indexedCallback);
        }
    }
}
