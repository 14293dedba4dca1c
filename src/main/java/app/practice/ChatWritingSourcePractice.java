/*
 * Defines the composition-discussion free-chat scene as the single CHAT_WRITING instance, using
 * AutoConfirmPracticeActivity and AiFreeChatPracticeManager with a null result activity class.
 * Equality compares only the runtime type, so any two instances are equal, which matches the
 * constant hash code.
 */
package app.practice;

import com.selnetix.xiaoyu.ai.AiFreeChatPracticeManager;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

public final class ChatWritingSourcePractice extends PracticeType {
    public static final ChatWritingSourcePractice CHAT_WRITING = new ChatWritingSourcePractice("ai_free_chats_writing", "作文讨论", AutoConfirmPracticeActivity.class, AiFreeChatPracticeManager.class, null);

    public ChatWritingSourcePractice(String sceneId, String title, Class practiceActivityClass, Class managerClass, Class resultActivityClass) {
        super(sceneId, title, practiceActivityClass, managerClass, resultActivityClass);
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof ChatWritingSourcePractice);
    }

    public final int hashCode() {
        return 1113989368;
    }

    public final String toString() {
        return "ChatWritingSourcePractice";
    }
}
