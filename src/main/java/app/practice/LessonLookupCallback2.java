/*
 * Takes a result passed through PracticeResourceManager.outcomeOf, searches the textbook volumes
 * it holds for the English unit or Chinese item whose uniq_id equals the stored lesson id, and
 * passes either the match or a failure to the wrapped callback. Both outcomes are delivered
 * wrapped in an r5.h_2.
 */
package app.practice;

import com.selnetix.xiaoyu.data.EnglishBookContentItem;
import com.selnetix.xiaoyu.data.TextbookContentItem;
import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.data.TextbookRsp;

import java.util.Collection;
import java.util.List;

public final class LessonLookupCallback2 implements B5.l_2 {
    public final B5.l_2 $callback;
    public final boolean $isEnglish;
    public final String $lessonId;

    public LessonLookupCallback2(LessonLookupCallback callback, boolean isEnglish, String lessonId) {
        this.$callback = callback;
        this.$isEnglish = isEnglish;
        this.$lessonId = lessonId;
    }

    @Override
    public final Object invoke(Object obj) {
        r5.h_2 result = new r5.h_2(PracticeResourceManager.outcomeOf(obj));
        B5.l_2 callback = this.$callback;
        String lessonId = this.$lessonId;
        Object value = result.a;
        Object found = null;
        // A value that is an r5.g_2 is read as no response, so it falls into the failure branch
        // along with a null or empty volume list.
        TextbookRsp textbookRsp = (TextbookRsp) (value instanceof r5.g_2 ? null : value);
        List<TextbookItem> volumes = textbookRsp != null ? textbookRsp.getVolumes() : null;
        Collection<TextbookItem> collection = volumes;
        if (collection != null && !collection.isEmpty()) {
            // Search every volume for the unit or item whose uniq_id is the lesson id
            for (TextbookItem volume : volumes) {
                if (this.$isEnglish) {
                    List<EnglishBookContentItem> units = volume.getUnits();
                    if (units != null) {
                        for (EnglishBookContentItem englishBookContentItem : units) {
                            if (w1.a_2.e(englishBookContentItem.getUniq_id(), lessonId)) {
                                // The inner loop keeps scanning after a hit, so if one volume
                                // holds duplicate uniq_ids the last one wins; the outer loop stops
                                // at the first volume that produced a match.
                                found = englishBookContentItem;
                            }
                        }
                    }
                } else {
                    List<TextbookContentItem> items = volume.getItems();
                    if (items != null) {
                        for (TextbookContentItem textbookContentItem : items) {
                            if (w1.a_2.e(textbookContentItem.getUniq_id(), lessonId)) {
                                found = textbookContentItem;
                            }
                        }
                    }
                }
                if (found != null) {
                    break;
                }
            }
            // A response in which no lesson matches is still delivered as an r5.h_2 wrapping null,
            // not as an error.
            callback.invoke(new r5.h_2(found));
        } else {
            // Reuses the error carried in the result; when there is none, as with a response whose
            // volume list is empty, a generic 获取资源失败 Throwable is built instead, and it goes
            // through r1.j_2.l before delivery.
            Throwable error = r5.h_2.a(result.a);
            Object failure = r1.j_2.l(error == null ? new Throwable("获取资源失败") : error);
            callback.invoke(new r5.h_2(failure));
        }
        return r5.l_2.a;
    }
}
