/*
 * Back-press handler shared by several screens, where kind fixes both the type owner must have and
 * the action taken. super(true) enables it from construction. Each case casts owner to its own
 * screen type, so a kind paired with the wrong owner fails with ClassCastException on the first
 * back press. An unknown kind throws IllegalArgumentException at that moment too.
 */
package androidx.activity;

import app.composition.correct.CompositionCorrectResultFragment;
import com.selnetix.xiaoyu.account.UserInfoEditActivity;
import com.selnetix.xiaoyu.practice.PracticeSelectActivity;
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel;

/**
 * Obfuscated back-press callbacks (always enabled), by kind: 2 steps the profile pager back a page (closing
 * the screen on the first page), 4 and 7 go back one scene in the practice selection, 5 returns to the photo
 * screen or closes the correction result.
 */
public final class G_2 extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public G_2(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2: {
                UserInfoEditActivity activity = (UserInfoEditActivity) owner;
                int page = activity.getBinding().contentPager.getCurrentItem();
                // On page 3 this moves to page 2; only on page 0 does back close the activity, so
                // each press steps the pager back one page.
                if (page > 0) {
                    activity.getBinding().contentPager.setCurrentItem(page - 1);
                } else {
                    activity.finish();
                }
                break;
            }
            case 4:
                ((PracticeSelectViewModel) owner).goBack();
                break;
            case 5:
                ((CompositionCorrectResultFragment) owner).restartOrFinish();
                break;
            case 7:
                ((PracticeSelectActivity) owner).getViewModel().goBack();
                break;
            default:
                throw new IllegalArgumentException("Unknown back callback kind " + kind);
        }
    }
}
