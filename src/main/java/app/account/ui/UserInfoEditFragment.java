/*
 * Edits the user's nickname. It wires the back, clear and confirm buttons and a text watcher on
 * the input field. It then launches two coroutines in the fragment's lifecycle scope, one
 * collecting user-info data and one hiding the pinyin preview after a delay. The view model and
 * the pinyin view are both obtained through delegates on access, and setVisible keeps the input
 * field's visibility in step with the fragment's.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.u0_2;
import app.lifecycle.ViewModelLazy;

import app.accompany.ActionDispatcher;
import app.accompany.SwitchAction;
import app.dialog.BaseBindingFragment;
import com.selnetix.xiaoyu.account.UserInfoEditViewModel;
import com.melveren.org.chromium.base.AndroidUtils;
import app.common.ViewUtils;
import lazy.LazyValue;
import ai.practice.view.FragmentUserInfoEditBinding;
import kotlin.jvm.internal.ClassReference;
import reflect.Reflection;
import support.KtHelpers;

public final class UserInfoEditFragment extends BaseBindingFragment<FragmentUserInfoEditBinding> {
    public static final int DEFAULT_ID = 0;
    public final LazyValue binding$delegate;
    /**
     * In this class it is read and written only through getAutoClickOnce and setAutoClickOnce.
     */
    public boolean loading;
    public final ViewModelLazy viewModel$delegate;

    public UserInfoEditFragment() {
        super(UserNameBindingInflater.INSTANCE);
        // The view model is resolved by its class, with separate producers for the store, the
        // factory and the creation extras. getViewModel() reads it through this delegate.
        ClassReference kClass = Reflection.getOrCreateKotlinClass(UserInfoEditViewModel.class);
        u0_2 elementsContent = new u0_2(this, 5);
        ActivityCreationExtrasProvider extrasProducer = new ActivityCreationExtrasProvider(this, 2);
        u0_2 factoryProducer = new u0_2(this, 6);
        this.viewModel$delegate = new ViewModelLazy(kClass, elementsContent, factoryProducer, extrasProducer);
        SwitchAction switchAction = new SwitchAction(this, 9);
        this.binding$delegate = new LazyValue(switchAction);
    }

    /** Returns true if the text holds a character other than a space, a CJK ideograph or an ASCII letter or digit. */
    public static boolean containsInvalidChar(String value) {
        // Stops at the first character outside the allowed ranges. The upper bounds U+9FA6, '{',
        // '[' and ':' are exclusive, meaning just past U+9FA5, z, Z and 9. For example, "Tom 3"
        // gives false, "Tom_3" gives true at the underscore, and an empty string gives false.
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char charAt = value.charAt(i);
            if (charAt != ' ' && ('\u4e00' > charAt || charAt >= '\u9fa6') && ('a' > charAt || charAt >= '{')
                    && ('A' > charAt || charAt >= '[') && ('0' > charAt || charAt >= ':')) {
                return true;
            }
        }
        return false;
    }

    /** The pinyin preview of the nickname (binding$delegate holds it: a NamePinyinView over rvPinyin). */
    public final NamePinyinView getPinyinView() {
        return (NamePinyinView) this.binding$delegate.getValue();
    }

    /** NamePinyinNextAction's name for {@link #loading}: the nickname has polyphonic characters to choose, so the button has become the next step. */
    public final boolean getAutoClickOnce() {
        return loading;
    }

    public final void setAutoClickOnce(boolean value) {
        loading = value;
    }

    public final UserInfoEditViewModel getViewModel() {
        return (UserInfoEditViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final boolean hasContainerActivity() {
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KtHelpers.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentUserInfoEditBinding binding = (FragmentUserInfoEditBinding) getBinding();
        binding.btnBack.setOnClickListener(new FragmentClickListener(this, 0));
        FragmentClickListener fragmentClickListener = new FragmentClickListener(this, 1);
        binding.btnClear.setOnClickListener(fragmentClickListener);
        // Confirm starts enabled and is wired to ActionDispatcher type 6, which receives the
        // fragment and the whole binding.
        View tvConfirm = binding.tvConfirm;
        KtHelpers.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
        ViewUtils.setClickListener(tvConfirm, new ActionDispatcher(6, this, binding));
        tvConfirm.setEnabled(true);
        TextView etInput = binding.etInput;
        KtHelpers.checkNotNullExpressionValue(etInput, "etInput");
        // CaptchaInputWatcher type 1 observes each edit to the nickname input and also receives
        // the fragment and binding.
        etInput.addTextChangedListener(new CaptchaInputWatcher(1, this, binding));
        // Both coroutines are launched in the fragment's lifecycle scope, so their lifetime is
        // bound to the fragment rather than to a single call.
        KtHelpers.launch$default(AndroidUtils.getLifecycleScope(this), null, null, (scope, c) -> CollectUserInfoFlowAction.INSTANCE.run(this, (kotlin.coroutines.Continuation) c), 3);
        KtHelpers.launch$default(AndroidUtils.getLifecycleScope(this), null, null, (scope, c) -> DelayedHidePinyinAction.INSTANCE.run(this, (kotlin.coroutines.Continuation) c), 3);
    }

    @Override
    public final void setVisible(boolean visible) {
        // Stores the flag first, then shows or hides the input field to match, so the field
        // follows each change of visibility.
        this.visible = visible;
        if (!visible) {
            AndroidUtils.hide(((FragmentUserInfoEditBinding) getBinding()).etInput);
        } else {
            AndroidUtils.show(((FragmentUserInfoEditBinding) getBinding()).etInput);
        }
    }
}
