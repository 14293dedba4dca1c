/*
 * Static helpers for practice sessions: a per-user storage key, a rule for skipping a practice
 * start event, and two text checks. isSkippableStart pulls the scene id, event id and event type
 * out of a start response and defers to shouldSkipEvent. trimAtPunctuation cuts a string at the
 * first character after index 0 that is in the PUNCTUATION set. hasMeaningfulText treats strings
 * longer than 8 characters as meaningful and checks shorter ones character by character.
 */
package app.practice.upload;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.practice.AnswerQuestionsPractice;
import app.practice.EnglishWordLessonPractice;
import app.practice.FamiliarArticlePractice;
import app.practice.PracticeType;
import app.practice.PracticeTypes;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.Set;

public abstract class PracticeUtils {
    /**
     * The set mixes ASCII characters with characters given by code point; lookups box each char,
     * so membership is tested on Character values.
     */
    public static final Set PUNCTUATION = ViewBindingUtils.setOf(new Character[]{',', (char) 65292, (char) 12290, ';', (char) 65307, '?', (char) 65311, '!', (char) 65281, '~', (char) 65374, (char) 8230, (char) 12289, (char) 8221});

    /**
     * Builds "AiPracticeRecord_" + user number + "_" + str; for example, user number 42 with "abc"
     * gives "AiPracticeRecord_42_abc".
     */
    public static String buildRecordKey(String str) {
        StringBuilder sb = new StringBuilder("AiPracticeRecord_");
        AppUserInfo appUserInfo = AccountSession.currentAccount;
        // With no signed-in account the user part is 0, so keys built while signed out share one
        // namespace; a null str is appended as the text "null".
        return sb.append(appUserInfo != null ? appUserInfo.userNo : 0).append('_').append(str).toString();
    }

    public static boolean isSkippableStart(AiPracticeStartRsp aiPracticeStartRsp) {
        String scene_id = aiPracticeStartRsp.getScene_id();
        AiPracticeExtraParam extra_param = aiPracticeStartRsp.getExtra_param();
        if (extra_param != null) {
            extra_param.getStep_mode();
        }
        AiPracticeExtraParam extra_param2 = aiPracticeStartRsp.getExtra_param();
        String event_id = extra_param2 != null ? extra_param2.getEvent_id() : null;
        AiPracticeExtraParam extra_param3 = aiPracticeStartRsp.getExtra_param();
        // Each missing extra_param passes null for both the event id and the event type, which
        // leads shouldSkipEvent to check the scene alone.
        return shouldSkipEvent(scene_id, event_id, extra_param3 != null ? extra_param3.getEvent_type() : null);
    }

    /**
     * Returns true only when the event id or the event type is null or empty and the scene key
     * resolves to one of the three practice classes tested below; an unknown key resolves to
     * something that is none of them, and the result is false.
     */
    public static boolean shouldSkipEvent(String str, String str2, String str3) {
        boolean z = false;
        // Both parts present means the event is never skipped, whatever the scene.
        if (str2 != null && str2.length() > 0 && str3 != null && str3.length() > 0) {
            return false;
        }
        PracticeType practiceType = PracticeTypes.findByKey(str);
        return practiceType instanceof FamiliarArticlePractice || practiceType instanceof EnglishWordLessonPractice || practiceType instanceof AnswerQuestionsPractice ? true : z;
    }

    public static String trimAtPunctuation(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        int length = str.length();
        // The scan starts at index 1, so a leading punctuation character is kept: "hi, there"
        // gives "hi", while ",abc" comes back unchanged.
        for (int i = 1; i < length; i++) {
            if (PUNCTUATION.contains(str.charAt(i))) {
                return str.substring(0, i);
            }
        }
        // No punctuation after the first character means the input is returned as is; null or
        // empty input gives null, not an empty string.
        return str;
    }

    public static boolean hasMeaningfulText(String str) {
        if (str != null && str.length() != 0) {
            // Long strings count as meaningful without a scan: "........." has length 9 and gives
            // true, while "..." is scanned and gives false.
            if (str.length() > 8) {
                return true;
            }
            for (int i = 0; i < str.length(); i++) {
                char cCharAt = str.charAt(i);
                // One character from '一' up to code point 40870 exclusive, or any letter or digit,
                // is enough; "a!" gives true.
                if (('一' <= cCharAt && cCharAt < 40870) || Character.isLetterOrDigit(cCharAt)) {
                    return true;
                }
            }
        }
        return false;
    }
}
