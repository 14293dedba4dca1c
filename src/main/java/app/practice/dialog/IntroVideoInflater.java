/*
 * Inflates the intro-video dialog layout with no parent and builds its binding from the root and
 * three required children. The children are looked up in order: close button, loading bar, player
 * view. IntroVideoDialog passes the shared INSTANCE to its base class.
 */
package app.practice.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import ai.practice.view.AppDialogFragmentAiPracticeIntroVideoBinding;

import kotlin.jvm.functions.Function1;

import com.selnetix.xiaoyu.res.R;

import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class IntroVideoInflater extends FunctionReference implements Function1 {
    public static final IntroVideoInflater INSTANCE = new IntroVideoInflater(1, AppDialogFragmentAiPracticeIntroVideoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentAiPracticeIntroVideoBinding;", 0);

    public IntroVideoInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater obj = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(obj, "p0");
        View view = obj.inflate(R.layout.app_dialog_fragment_ai_practice_intro_video, null, false);
        // id is reassigned before each lookup, so when one lookup returns null the exception names
        // that view. For example, if btn_close is found but pb_loading is not, the message ends
        // with pb_loading's resource name.
        int id = R.id.btn_close;
        AppCompatImageView btnClose = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
        if (btnClose != null) {
            id = R.id.pb_loading;
            ProgressBar pbLoading = (ProgressBar) com.bytedance.common.wschannel.utils.b_2.p(id, view);
            if (pbLoading != null) {
                id = R.id.player_intro;
                PlayerView playerIntro = (PlayerView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                if (playerIntro != null) {
                    // Reached only when all three lookups return views; the root is cast to
                    // ConstraintLayout.
                    return new AppDialogFragmentAiPracticeIntroVideoBinding((ConstraintLayout) view, btnClose, pbLoading, playerIntro);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
