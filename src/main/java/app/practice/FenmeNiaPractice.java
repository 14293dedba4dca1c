/*
 * Singleton practice type for scene id once_en_word_fayin with no confirm activity or manager
 * class and flag value 28. createIntent picks between two screens: requests without words go to
 * the multi-select intent built by DictIntents, and requests with words go to FenmeNiaActivity
 * with just the word strings as a list extra.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import com.bytedance.ttnet.config.DictIntents;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiWordDescInfo;
import com.selnetix.xiaoyu.word.FenmeNiaActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import support.KotlinSupport;

public final class FenmeNiaPractice extends AbstractAiPracticeType {
    public static final FenmeNiaPractice INSTANCE = new FenmeNiaPractice("once_en_word_fayin", "单词查询", null, null, 28);

    public FenmeNiaPractice(String id, String title, Class confirmActivity, Class managerClass, int mask) {
        super(id, title, confirmActivity, managerClass, mask);
    }

    @Override // app.practice.PracticeType
    public Intent createIntent(Context context, AiPracticeStartReq aiPracticeStartReq) {
        KotlinSupport.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        List<AiWordDescInfo> words = aiPracticeStartReq.getWords();
        // A null or empty word list falls back to the multi-select intent built from the whole
        // request.
        if (words == null || words.isEmpty()) {
            return DictIntents.multiSelect(context, aiPracticeStartReq);
        }
        List<AiWordDescInfo> words2 = aiPracticeStartReq.getWords();
        if (words2 != null) {
            Iterator<AiWordDescInfo> it = words2.iterator();
            while (it.hasNext()) {
                // Only each entry's word string is kept, in list order; two entries give a
                // two-element list of their words.
                arrayList.add(it.next().getWord());
            }
        }
        Intent intent = new Intent(context, FenmeNiaActivity.class);
        // ArrayList is Serializable, so the list travels through the putExtra overload for
        // Serializable values under PARAMS_LIST.
        intent.putExtra("PARAMS_LIST", arrayList);
        return intent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FenmeNiaPractice)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1345121301;
    }

    @Override
    public String toString() {
        return "FenmeNiaPractice";
    }
}
