/*
 * Turns a lookup result for a lesson id into a typed result for the wrapped callback: kind 0
 * expects an EnglishBookContentItem and any other kind a TextbookContentItem. The incoming value
 * goes through PracticeResourceManager.outcomeOf and is wrapped in r5.h_2. When the wrapped value
 * is an r5.g_2, the Throwable from r5.h_2.a, or a new one naming the lesson id if that gives null,
 * is forwarded inside a new r5.g_2; a value of the expected class is forwarded as is, and anything
 * else is forwarded as an error naming the lesson id. invoke always returns r5.l_2.a.
 */
package app.practice;


import com.selnetix.xiaoyu.data.EnglishBookContentItem;
import com.selnetix.xiaoyu.data.TextbookContentItem;



import support.KotlinSupport;

public final class LessonLookupCallback implements B5.l_2 {
    final public int kind;
    final public String lessonId;
    final public B5.l_2 callback;

    /**
     * Arguments arrive as callback, lesson id, kind, in a different order from the fields.
     */
    public LessonLookupCallback(B5.l_2 function1, String str, int i) {
        this.kind = i;
        this.callback = function1;
        this.lessonId = str;
    }

    @Override // B5.l_2
    public final Object invoke(Object it) {
        Throwable error;
        Throwable error2;
        final Object unit = r5.l_2.a;
        final String str = this.lessonId;
        final B5.l_2 function1 = this.callback;
        switch (this.kind) {
            case 0:
                r5.h_2 result = new r5.h_2(PracticeResourceManager.outcomeOf(it));
                // The null checks run after outcomeOf, so a null callback or lesson id fails
                // before anything reaches the callback.
                KotlinSupport.checkNotNullParameter(function1, "$callback");
                KotlinSupport.checkNotNullParameter(str, "$lessonId");
                Object value = result.a;
                if (value instanceof r5.g_2) {
                    error2 = r5.h_2.a(value);
                    if (error2 == null) {
                        // The fallback message names the lesson id, so the callback never receives
                        // a null error.
                        error2 = new Throwable("未能查找到对应课程：".concat(str));
                    }
                    function1.invoke(new r5.h_2(new r5.g_2(error2)));
                } else {
                    if (value instanceof r5.g_2) {
                        value = null;
                    }
                    // A value of another type, or null, is reported as a missing lesson rather
                    // than failing on a cast.
                    EnglishBookContentItem englishBookContentItem = value instanceof EnglishBookContentItem ? (EnglishBookContentItem) value : null;
                    if (englishBookContentItem != null) {
                        function1.invoke(new r5.h_2(englishBookContentItem));
                    } else {
                        function1.invoke(new r5.h_2(new r5.g_2(new Throwable("未能查找到对应课程：".concat(str)))));
                    }
                }
                return unit;
            default:
                // Same flow as kind 0, except the expected item class is TextbookContentItem.
                r5.h_2 result2 = new r5.h_2(PracticeResourceManager.outcomeOf(it));
                KotlinSupport.checkNotNullParameter(function1, "$callback");
                KotlinSupport.checkNotNullParameter(str, "$lessonId");
                Object value2 = result2.a;
                if (value2 instanceof r5.g_2) {
                    error = r5.h_2.a(value2);
                    if (error == null) {
                        error = new Throwable("未能查找到对应课程：".concat(str));
                    }
                    function1.invoke(new r5.h_2(new r5.g_2(error)));
                } else {
                    if (value2 instanceof r5.g_2) {
                        value2 = null;
                    }
                    TextbookContentItem textbookContentItem = value2 instanceof TextbookContentItem ? (TextbookContentItem) value2 : null;
                    if (textbookContentItem != null) {
                        function1.invoke(new r5.h_2(textbookContentItem));
                    } else {
                        function1.invoke(new r5.h_2(new r5.g_2(new Throwable("未能查找到对应课程：".concat(str)))));
                    }
                }
                return unit;
        }
    }
}
