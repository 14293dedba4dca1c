/*
 * Declares the picture writing practice type as one shared instance. It shares
 * CaptureSourcePracticeConfirmActivity and AiPictureTalkPracticeManager with PicturePractice but
 * shows results in AgentPracticeResultActivity. All routing and id matching come from PracticeType
 * without overrides.
 */
package app.practice;

import com.selnetix.xiaoyu.agent.AgentPracticeResultActivity;
import com.selnetix.xiaoyu.ai.AiPictureTalkPracticeManager;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;

public final class PictureTalkPractice extends PracticeType {
    public static final PictureTalkPractice PICTURE_TALK = new PictureTalkPractice("ai_picture_writing", "看图写话", CaptureSourcePracticeConfirmActivity.class, AiPictureTalkPracticeManager.class, AgentPracticeResultActivity.class);

    public PictureTalkPractice(String key, String title, Class confirmActivity, Class managerClass, Class resultActivity) {
        super(key, title, confirmActivity, managerClass, resultActivity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PictureTalkPractice) && true;
    }

    @Override
    public final int hashCode() {
        return -1852264541;
    }

    @Override
    public final String toString() {
        return "PictureTalkPractice";
    }
}
