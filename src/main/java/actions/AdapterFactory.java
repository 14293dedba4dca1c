/*
 * Makes a new adapter on each invoke, choosing its class by kind.
 */
package actions;

import common.WordChipAdapter;

import kotlin.jvm.functions.Function0;

import practiceui.WordRecordAdapter;

/** The dictation result's lists: kinds 8 and 9 its dictated and recognised words, 10 the words to correct. */
public final class AdapterFactory implements Function0<Object> {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 10 gives a WordRecordAdapter; 8, 9 and any other kind give a WordChipAdapter.
        return kind == 10 ? new WordRecordAdapter() : new WordChipAdapter();
    }
}
