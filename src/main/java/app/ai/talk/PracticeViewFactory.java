/*
 * Maps an integer tab to one object built for VelroBexPracticeManager: get() switches on tab and
 * builds a new value on every call. Tabs 0 to 2 build UI pieces from the manager's activity or
 * context: a styled PinyinView, a wrapping Flexbox layout manager, and an option adapter whose
 * clicks dispatch back to the manager. Tab 3 resolves the manager's view model from its generic
 * superclass. Tab 4 and any other value close the host and return r5.l_2.a. Nothing is cached
 * here, so a caller that wants one instance must keep the result.
 */
package app.ai.talk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.dialog.SelectableListAdapter;
import app.callback.ValueSupplier;
import app.callback2.DispatchCallback;
import app.common.AppUtils;
import app.practice.upload.PracticeOptionAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.common.R$drawable;
import com.selnetix.xiaoyu.view.PinyinView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

// Builds the values the practice manager creates lazily; tab selects which one get() returns.
public final class PracticeViewFactory implements ValueSupplier {
    /**
     * Chooses the branch in get(). It is fixed at construction, so a given factory always yields
     * the same kind of value.
     */
    public final int tab;
    public final VelroBexPracticeManager callback;

    public PracticeViewFactory(VelroBexPracticeManager callback, int tab) {
        this.tab = tab;
        this.callback = callback;
    }

    @Override
    public final Object get() {
        // Returned unchanged by the closing branches, which have no object to build.
        r5.l_2 unit = r5.l_2.a;
        Class cls = null;
        VelroBexPracticeManager velroBexPracticeManager = this.callback;
        switch (this.tab) {
            case 0:
                w1.a_2.o(velroBexPracticeManager, "this$0");
                Context context = velroBexPracticeManager.getProvider().activity;
                // Built on the provider's activity, whereas the Flexbox branch uses getContext().
                // It is 102 dp high and as wide as its parent (-1 is MATCH_PARENT).
                PinyinView pinyinView = new PinyinView(context, (AttributeSet) null);
                int dpToPx = AppUtils.dpToPx(102.0f);
                pinyinView.setLayoutParams(new ViewGroup.LayoutParams(-1, dpToPx));
                // Sets opaque black text, centred by gravity 17 (Gravity.CENTER), over the
                // rect_ffffff_r16 background.
                pinyinView.setTextColor(-16777216);
                pinyinView.setGravity(17);
                pinyinView.setBackgroundResource(R$drawable.rect_ffffff_r16);
                return pinyinView;
            case 1:
                w1.a_2.o(velroBexPracticeManager, "this$0");
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(velroBexPracticeManager.getContext());
                // Uses row direction (0) and wrapping onto new lines (1), with items centred on
                // both axes (2 for justify and align), so items flow in rows and stay centred.
                flexboxLayoutManager.setFlexDirection(0);
                flexboxLayoutManager.setFlexWrap(1);
                flexboxLayoutManager.setJustifyContent(2);
                flexboxLayoutManager.setAlignItems(2);
                return flexboxLayoutManager;
            case 2:
                w1.a_2.o(velroBexPracticeManager, "this$0");
                PracticeOptionAdapter selectableListAdapter = new PracticeOptionAdapter();
                // The callback holds both the adapter and the manager, so an item click can reach
                // the manager. The listener is attached before the adapter is returned.
                selectableListAdapter.setItemClickListener(new DispatchCallback(5, selectableListAdapter, velroBexPracticeManager));
                return selectableListAdapter;
            case 3:
                w1.a_2.o(velroBexPracticeManager, "this$0");
                // Reads the view model class from the manager's runtime superclass. For example, a
                // manager extending a base typed with VelroBexPracticeViewModel yields that class
                // as argument 0.
                Type genericSuperclass = velroBexPracticeManager.getClass().getGenericSuperclass();
                if (genericSuperclass instanceof ParameterizedType) {
                    Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
                    if (actualTypeArguments.length != 0) {
                        // cls stays null when the superclass is not parameterized or has no type
                        // arguments. The cast throws ClassCastException if argument 0 is itself a
                        // parameterized type or a type variable rather than a plain class.
                        cls = (Class) actualTypeArguments[0];
                    }
                }
                w1.a_2.n(cls, "getGenericClass(...)");
                // c_2 is built on the provider's activity and asked for cls. The result is cast to
                // VelroBexPracticeViewModel, so a manager typed with an unrelated class fails
                // here.
                return (VelroBexPracticeViewModel) new com.bytedance.common.wschannel.utils.c_2(velroBexPracticeManager.getProvider().activity).x(cls);
            case 4:
                velroBexPracticeManager.finishHost();
                return unit;
            // Any tab value outside 0 to 4 behaves exactly like tab 4: it calls finishHost rather
            // than throwing.
            default:
                velroBexPracticeManager.finishHost();
                return unit;
        }
    }
}
