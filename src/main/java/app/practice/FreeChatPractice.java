/*
 * Registers the free-chat practice as a PracticeType with the key ai_free_chats_new,
 * AutoConfirmPracticeActivity and AiFreeChatPracticeManager, and null for the last class argument.
 */
package app.practice;

import com.selnetix.xiaoyu.ai.AiFreeChatPracticeManager;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

import java.util.ArrayList;

public final class FreeChatPractice extends PracticeType {
    public static final FreeChatPractice INSTANCE = new FreeChatPractice("ai_free_chats_new", "自由对话", AutoConfirmPracticeActivity.class, AiFreeChatPracticeManager.class, null);

    static {
        // Runs after INSTANCE is built, so the two extra keys are appended to the aliases list of
        // that one shared object.
        ArrayList arrayList = INSTANCE.aliases;
        arrayList.add("ai_free_chats2");
        arrayList.add("ai_free_chats3");
    }

    public FreeChatPractice(String key, String title, Class<?> artClass, Class<?> userClass, Class<?> adapterClass) {
        super(key, title, artClass, userClass, adapterClass);
    }

    @Override
    public final boolean equals(Object other) {
        // Class-only equality: all FreeChatPractice objects compare equal and share the constant
        // hash below.
        return this == other || (other instanceof FreeChatPractice);
    }

    @Override
    public final int hashCode() {
        return -2018243455;
    }

    @Override
    public final String toString() {
        return "FreeChatPractice";
    }
}
