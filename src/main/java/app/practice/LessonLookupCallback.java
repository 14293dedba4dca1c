package app.practice;

import app.callback.ValueCallback;

import com.selnetix.xiaoyu.data.EnglishBookContentItem;
import com.selnetix.xiaoyu.data.TextbookContentItem;

import failures.FailureFactory;

import core.EmptyValue;
import core.FailedOutcome;
import core.Outcome;

import runtime.KotlinSupport;

/**
 * Turns a lookup Outcome into a typed result for the callback; kind 0 expects
 * EnglishBookContentItem, any other kind TextbookContentItem.
 */
public final class LessonLookupCallback implements ValueCallback {
    final public int kind;
    final public String lessonId;
    final public ValueCallback callback;

    public LessonLookupCallback(ValueCallback function1, String str, int i) {
        this.kind = i;
        this.callback = function1;
        this.lessonId = str;
    }

    @Override // app.callback.ValueCallback
    public final Object invoke(Object it) {
        Throwable error;
        Throwable error2;
        final EmptyValue unit = EmptyValue.INSTANCE;
        final String str = this.lessonId;
        final ValueCallback function1 = this.callback;
        switch (this.kind) {
            case 0:
                Outcome result = (Outcome) it;
                KotlinSupport.checkNotNullParameter(function1, "$callback");
                KotlinSupport.checkNotNullParameter(str, "$lessonId");
                Object value = result.value;
                // A failure keeps its own exception when there is one, and otherwise reports the
                // lesson id.
                if (value instanceof FailedOutcome) {
                    error2 = Outcome.exceptionOf(value);
                    if (error2 == null) {
                        error2 = new Throwable("未能查找到对应课程：".concat(str));
                    }
                    function1.invoke(new Outcome(FailureFactory.create(error2)));
                } else {
                    // A value of the wrong type, or null, is reported as a missing lesson rather
                    // than thrown.
                    if (value instanceof FailedOutcome) {
                        value = null;
                    }
                    EnglishBookContentItem englishBookContentItem = value instanceof EnglishBookContentItem ? (EnglishBookContentItem) value : null;
                    if (englishBookContentItem != null) {
                        function1.invoke(new Outcome(englishBookContentItem));
                    } else {
                        function1.invoke(new Outcome(FailureFactory.create(new Throwable("未能查找到对应课程：".concat(str)))));
                    }
                }
                // The callback gets exactly one Outcome on every path.
                return unit;
            default:
                Outcome result2 = (Outcome) it;
                KotlinSupport.checkNotNullParameter(function1, "$callback");
                KotlinSupport.checkNotNullParameter(str, "$lessonId");
                Object value2 = result2.value;
                if (value2 instanceof FailedOutcome) {
                    error = Outcome.exceptionOf(value2);
                    if (error == null) {
                        error = new Throwable("未能查找到对应课程：".concat(str));
                    }
                    function1.invoke(new Outcome(FailureFactory.create(error)));
                } else {
                    if (value2 instanceof FailedOutcome) {
                        value2 = null;
                    }
                    TextbookContentItem textbookContentItem = value2 instanceof TextbookContentItem ? (TextbookContentItem) value2 : null;
                    if (textbookContentItem != null) {
                        function1.invoke(new Outcome(textbookContentItem));
                    } else {
                        function1.invoke(new Outcome(FailureFactory.create(new Throwable("未能查找到对应课程：".concat(str)))));
                    }
                }
                return unit;
        }
    }
}
