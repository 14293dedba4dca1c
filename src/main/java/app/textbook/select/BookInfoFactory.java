/*
 * Supplies the values for TextbookContentPage's two lazy fields: kind 0 builds the practice
 * selector and any other kind builds the content list adapter. The selector type depends on the
 * page's current practice scene, and both selector types get the page's lifecycle scope. The
 * adapter's selector is read through getContentPresenter, so creating the adapter also forces the
 * kind-0 selector to be built first.
 */
package app.textbook.select;

import app.practice.ChineseWordPractice;
import app.practice.PracticeType;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.selnetix.xiaoyu.dictation.ItemDiffCallback;

import app.callback.ValueSupplier;
import app.practice4.DictationPracticeSelector;
import app.practice4.TextbookPracticeSelector;
import support.KotlinSupport;

public final class BookInfoFactory implements ValueSupplier {
    public final int kind;
    public final TextbookContentPage owner;

    public BookInfoFactory(TextbookContentPage owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        TextbookContentPage page;
        // Only 0 is special; the page passes 1 for the adapter, but any nonzero kind would take
        // the default branch.
        switch (this.kind) {
            case 0:
                page = this.owner;
                int i = TextbookContentPage.DEFAULT_MODE;
                KotlinSupport.checkNotNullParameter(page, "this$0");
                // A ChineseWordPractice scene gets a DictationPracticeSelector; every other scene,
                // including a null one, falls through to a TextbookPracticeSelector.
                if (page.getPracticeViewModel().currentScene instanceof ChineseWordPractice) {
                    PracticeType practiceType = page.getPracticeViewModel().currentScene;
                    LifecycleCoroutineScopeImpl lifecycleScope = com.melveren.org.chromium.base.i_2.u(page);
                    KotlinSupport.checkNotNullParameter(practiceType, "scene");
                    return new DictationPracticeSelector(practiceType, lifecycleScope);
                }
                PracticeType practiceType2 = page.getPracticeViewModel().currentScene;
                LifecycleCoroutineScopeImpl lifecycleScope2 = com.melveren.org.chromium.base.i_2.u(page);
                return new TextbookPracticeSelector(practiceType2, lifecycleScope2);
            default:
                page = this.owner;
                int j = TextbookContentPage.DEFAULT_MODE;
                KotlinSupport.checkNotNullParameter(page, "this$0");
                // Each call creates a new adapter, so the Lazy wrapper is what keeps the page on a
                // single instance.
                TextbookContentAdapter adapter = new TextbookContentAdapter(new ItemDiffCallback(7));
                adapter.selector = page.getContentPresenter();
                return adapter;
        }
    }
}
