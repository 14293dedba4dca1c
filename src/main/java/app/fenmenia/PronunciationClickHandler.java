/*
 * Click action for the two play buttons of a pronunciation row. Type 0 reports the first player
 * icon with index 0, and any other type reports the second icon with index 1. The adapter's
 * listener is looked up when the click runs, so a listener set after binding still receives the
 * click. When none is set the click is dropped, and Unit is returned either way.
 */
package app.fenmenia;

import ai.practice.view.AppItemFenmeNiaPronunciationBinding;

import app.callback.ValueSupplier;
import kotlin.Unit;
import listener.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

import com.selnetix.xiaoyu.data.EnglishWordPronunciation;

public final class PronunciationClickHandler implements ValueSupplier {
    public final int type;
    public final WordQueryAdapter adapter;
    public final AppItemFenmeNiaPronunciationBinding binding;
    /**
     * May be null when the bound item's tag was not an EnglishWordPronunciation; it is passed on
     * unchanged.
     */
    public final EnglishWordPronunciation pronunciation;
    public PronunciationClickHandler(WordQueryAdapter wordQueryAdapter, AppItemFenmeNiaPronunciationBinding pronunciationBinding, EnglishWordPronunciation englishWordPronunciation, int t2) {
        this.type=t2;
        this.adapter=wordQueryAdapter;
        this.binding=pronunciationBinding;
        this.pronunciation=englishWordPronunciation;

    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0 -> {
                Unit unit = Unit.INSTANCE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                ItemClickListener itemClickListener = adapter.pronunciationListener;
                if (itemClickListener != null)
                    itemClickListener.onItemClick(binding.ivPlayer1, pronunciation, 0);
                return unit;
            }
            default -> {
                Unit unit2 = Unit.INSTANCE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                ItemClickListener itemClickListener2 = adapter.pronunciationListener;
                if (itemClickListener2 != null)
                    itemClickListener2.onItemClick(binding.ivPlayer2, pronunciation, 1);
                return unit2;
            }
        }
    }
}
