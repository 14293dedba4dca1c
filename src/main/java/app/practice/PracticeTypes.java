/*
 * Holds the ordered registry of built-in practice types and resolves scene ids to a type.
 * findByKey scans the registry through matchesId. When nothing matches, it builds a new
 * SmartStdChatPractice or SmartAgentPractice from the id's prefix. isUnitPractice is a type check
 * on that result.
 */
package app.practice;

import utils.FileUtils;
import text.StringUtils;

import java.util.Iterator;
import java.util.List;

public abstract class PracticeTypes {
    /**
     * Order matters: findByKey returns the first type whose key or alias matches, so an
     * earlier entry wins an id clash.
     */
    public static final List PRACTICE_TYPES = FileUtils.toList(new PracticeType[]{ChineseWordPractice.CHINESE_WORD, EnglishModeSelectPractice.ENGLISH_MODE_SELECT, EnglishDictationPractice.ENGLISH_DICTATION, EnglishDictationPractice2.ENGLISH_DICTATION_2, EnglishWritePractice.INSTANCE, WriteCompositionPracticeType.INSTANCE, PreviewChinesePractice.PREVIEW_CHINESE, SyncLessonPractice.INSTANCE, FamiliarArticlePractice.INSTANCE, ReadTextPractice.READ_TEXT, FollowSentencePractice.INSTANCE, GoodFragmentsPractice.INSTANCE, ReciteTextPractice.INSTANCE, AnswerQuestionsPractice.ANSWER_QUESTIONS, EnglishTranslationChPractice.INSTANCE, EnglishReadPractice.INSTANCE, EnglishFillBlankPractice.INSTANCE, EnglishGuessWordPractice.ENGLISH_GUESS_WORD, MathAppliedProblemPracticeType.INSTANCE, HomePoemPractice.INSTANCE, SentenceImitationPractice.INSTANCE, ReadingComprehensionPractice.READING_COMPREHENSION, EnglishWordLessonPractice.INSTANCE, CompanionPlanPractice.COMPANION_PLAN, ReadingRecordPractice.READING_RECORD, EnglishAiExplanationPractice.AI_EXPLANATION, FreeChatPractice.INSTANCE, PictureTalkPractice.PICTURE_TALK, GuessDrawSomethingPractice.INSTANCE, EnglishSpokenPractice.INSTANCE, MindfulnessPractice.MINDFULNESS, ChatWritingSourcePractice.CHAT_WRITING, ChatMathSourcePractice.CHAT_MATH, FenmeNiaPractice.INSTANCE, PicturePractice.PICTURE_RECOGNITION, HomeworkAccompanyPractice.INSTANCE, ArticleSpellingPractice.INSTANCE, ReciteCheckPractice.RECITE_CHECK, KnowledgeCheckPractice.KNOWLEDGE_CHECK, WritingComposition2Practice.WRITING_COMPOSITION, CompositionCorrectPractice.COMPOSITION_CORRECT});

    // Known types first; unknown "ai_" scene ids get a practice type built on the fly
    public static PracticeType findByKey(String str) {
        // Null or empty ids skip the search and return this null.
        PracticeType practiceType = null;
        if (str != null && str.length() != 0) {
            Object next;
            // Linear scan. The loop leaves next null when no entry matches, so found is null only
            // after every key and alias has been tried.
            Iterator it = ((Iterable) PRACTICE_TYPES).iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (((PracticeType) next).matchesId(str)) {
                    break;
                }
            }
            PracticeType found = (PracticeType) next;
            if (found != null) {
                return found;
            }
            // Prefix rules for ids that are not registered: "ai_std_math" and "ai_free_chat_x"
            // give SmartStdChatPractice, "ai_poem_x" gives SmartAgentPractice, and "story_x"
            // returns null. Each lookup of such an id builds a new object, so two lookups of the
            // same id do not return the same instance.
            if (!StringUtils.startsWith(str, "ai_free_chat", false) && !StringUtils.startsWith(str, "ai_std_", false)) {
                if (StringUtils.startsWith(str, "ai_", false)) {
                    practiceType = new SmartAgentPractice(str);
                }
                return practiceType;
            }
            return new SmartStdChatPractice(str);
        }
        return practiceType;
    }

    public static final boolean isUnitPractice(String str) {
        // Returns false for null, empty or unresolvable ids. Otherwise it returns true only when
        // the resolved type extends AbstractAiPracticeType, as EnglishDictationPractice does.
        PracticeType practiceType = findByKey(str);
        if (practiceType == null) {
            return false;
        }
        return practiceType instanceof AbstractAiPracticeType;
    }
}
