/*
 * Turns plain word strings into AiWordDescInfo items and opens the revise sheet for the record's
 * id.
 */
package revise;

import androidx.fragment.app.FragmentManager;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiWordDescInfo;
import com.selnetix.xiaoyu.dictation.DictationReviseLauncher;

import java.util.ArrayList;
import java.util.List;

/** The revise sheet (DictationReviseLauncher) for a record's words to correct, as the other version names it. */
public final class ReviseDialogLauncher {
    private ReviseDialogLauncher() {
    }

    /** Shows nothing without the record's request or without words to correct. */
    public static void show(FragmentManager fragmentManager, String sceneId, AiPracticeStartReq record, List<String> wrongWords) {
        if (record == null) {
            return;
        }
        // Each word becomes an AiWordDescInfo with only its first field set and the other two
        // null.
        ArrayList<AiWordDescInfo> words = new ArrayList<>();
        for (String word : wrongWords) {
            words.add(new AiWordDescInfo(word, null, null));
        }
        // Passes only the record id rather than the whole request, along with a fresh empty list
        // as the final argument.
        DictationReviseLauncher.show(fragmentManager, sceneId, record.getRecord_id(), words, new ArrayList<>());
    }
}
