/*
 * Suspending block collected from the selector's hasSelection flow in TextbookSelectFragment; each
 * boolean emitted enables or disables that fragment's confirm button. d builds a fresh copy per
 * value through create and runs it at once, so the stored flag is never shared between emissions.
 */
package app.textbook.select;

import com.selnetix.xiaoyu.databinding.TextbookRepository;

public final class ConfirmEnabledSetter extends w5.h_2 implements B5.p_2
{
    public boolean enabled;
    public final TextbookSelectFragment fragment;
    
    public ConfirmEnabledSetter(final TextbookSelectFragment fragment, final u5.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    
    @Override
    public final u5.f_2 create(final Object enabled, final u5.f_2 continuation) {
        final ConfirmEnabledSetter confirmEnabledSetter = new ConfirmEnabledSetter(this.fragment, continuation);
        confirmEnabledSetter.enabled = (Boolean)enabled;
        return confirmEnabledSetter;
    }
    
    @Override
    public final Object d(final Object o, final Object o2) {
        final Boolean enabled = (Boolean)o;
        // Unboxing here throws NullPointerException if a null is emitted, before any view is
        // touched.
        enabled.booleanValue();
        final ConfirmEnabledSetter confirmEnabledSetter = (ConfirmEnabledSetter)this.create(enabled, (u5.f_2)o2);
        final r5.l_2 instance = r5.l_2.a;
        confirmEnabledSetter.invokeSuspend(instance);
        return instance;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        r1.j_2.F(o);
        final boolean enabled = this.enabled;
        final int default_INDEX = TextbookSelectFragment.DEFAULT_INDEX;
        final TextbookRepository textbookRepository = (TextbookRepository)this.fragment.getBinding();
        textbookRepository.btnConfirm.setEnabled(enabled);
        return r5.l_2.a;
    }
}
