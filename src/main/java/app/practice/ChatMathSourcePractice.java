/*
 * Defines the math word-problem free-chat scene as the single CHAT_MATH instance. It launches
 * through AutoConfirmPracticeActivity with AiFreeChatPracticeManager and passes a null result
 * activity class. The static block builds the instance first and then adds a second scene id to
 * its aliases. Equality checks only the runtime type, in line with the fixed hash code.
 */
package app.practice;

import com.selnetix.xiaoyu.ai.AiFreeChatPracticeManager;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

public final class ChatMathSourcePractice extends PracticeType {
    public static final ChatMathSourcePractice CHAT_MATH;

    static {
        ChatMathSourcePractice chatMathSourcePractice = new ChatMathSourcePractice("ai_free_chats_math2", "解应用题", AutoConfirmPracticeActivity.class, AiFreeChatPracticeManager.class, null);
        CHAT_MATH = chatMathSourcePractice;
        // Also accept the older scene id.
        chatMathSourcePractice.aliases.add("ai_free_chats_math");
    }

    public ChatMathSourcePractice(String sceneId, String title, Class practiceActivityClass, Class managerClass, Class resultActivityClass) {
        super(sceneId, title, practiceActivityClass, managerClass, resultActivityClass);
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof ChatMathSourcePractice);
    }

    public final int hashCode() {
        return 160455384;
    }

    public final String toString() {
        return "ChatMathSourcePractice";
    }
}
