/*
 * A holder that cannot be instantiated. INSTANCE is the very object
 * DictationResultInflater.INSTANCE, so either name yields the same inflater.
 */
package practiceui;

import B5.l_2;

import com.selnetix.xiaoyu.dictation.DictationResultInflater;

/** The other version's name of the dictation result screen's binding inflater (DictationResultInflater). */
public final class ResultInflater {
    public static final l_2 INSTANCE = DictationResultInflater.INSTANCE;

    private ResultInflater() {
    }
}
