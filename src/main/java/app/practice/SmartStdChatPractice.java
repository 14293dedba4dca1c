/*
 * Practice type created per chat id: realId serves as the type id with an empty title,
 * AutoConfirmPracticeActivity as confirm screen, AiFreeChatPracticeManager as manager and no
 * result activity. Equality and hashing both use realId.
 */
package app.practice;

import com.selnetix.xiaoyu.ai.AiFreeChatPracticeManager;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

import text.StringUtils;

import support.KotlinSupport;

public final class SmartStdChatPractice extends PracticeType {
    public final String realId;

    public SmartStdChatPractice(String realId) {
        super(realId, "", AutoConfirmPracticeActivity.class, AiFreeChatPracticeManager.class, null);
        this.realId = realId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmartStdChatPractice)) {
            return false;
        }
        return KotlinSupport.areEqual(this.realId, ((SmartStdChatPractice) other).realId);
    }

    @Override
    public int hashCode() {
        // realId must be non-null, otherwise hashCode throws NullPointerException.
        return this.realId.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils.build(new StringBuilder("SmartStdChatPractice(realId="), this.realId, ')');
    }
}
