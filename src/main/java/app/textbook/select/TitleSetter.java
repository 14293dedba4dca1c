/*
 * Suspending block collected from the selector's statusText in TextbookSelectFragment; each
 * emitted string becomes the text of the confirm button, not of the title view. d builds a fresh
 * copy through create and runs it at once, so no text is kept between emissions.
 */
package app.textbook.select;

import com.selnetix.xiaoyu.databinding.TextbookRepository;

public final class TitleSetter extends w5.h_2 implements B5.p_2
{
    public Object text;
    public final TextbookSelectFragment fragment;
    
    public TitleSetter(final TextbookSelectFragment fragment, final u5.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    
    @Override
    public final u5.f_2 create(final Object text, final u5.f_2 continuation) {
        final TitleSetter titleSetter = new TitleSetter(this.fragment, continuation);
        titleSetter.text = text;
        return titleSetter;
    }
    
    @Override
    public final Object d(final Object o, final Object o2) {
        // A non-String emission fails here with ClassCastException.
        final TitleSetter titleSetter = (TitleSetter)this.create((String)o, (u5.f_2)o2);
        final r5.l_2 instance = r5.l_2.a;
        titleSetter.invokeSuspend(instance);
        return instance;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        r1.j_2.F(o);
        final String text = (String)this.text;
        final int default_INDEX = TextbookSelectFragment.DEFAULT_INDEX;
        final TextbookRepository textbookRepository = (TextbookRepository)this.fragment.getBinding();
        textbookRepository.btnConfirm.setText(text);
        return r5.l_2.a;
    }
}
