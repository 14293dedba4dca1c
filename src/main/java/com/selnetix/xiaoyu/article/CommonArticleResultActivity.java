/*
 * Turns one AI practice result response into the rows and header block of a shared article result
 * screen, choosing the layout by practice type. buildResultItems picks the response section for
 * that type and maps it to a list of TypedItem rows. It returns null when that section is absent
 * or, for some types, when the status is not finished. buildSummary formats the creation time and
 * the time taken, then builds the header, with a separate path for preview practice that reports a
 * question accuracy rate. The resultBuilder field is reused across the rows of the recite branch.
 */
package com.selnetix.xiaoyu.article;

import app.practice.AnswerQuestionsPractice;
import app.practice.DisplayUtils;
import app.practice.FamiliarArticlePractice;
import app.practice.FollowSentencePractice;
import app.practice.GoodFragmentsPractice;
import app.practice.PracticeType;
import app.practice.PreviewChinesePractice;
import app.practice.ReadTextPractice;
import app.practice.ReciteTextPractice;

import utils.FileUtils;

import text.StringBuilderUtil;

import app.dialog.TypedItem;

import com.selnetix.xiaoyu.data.AiPracticeQuestion;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.AiPreviewTextSummary;
import com.selnetix.xiaoyu.data.ArticleFamiliarResult;
import com.selnetix.xiaoyu.data.ArticleGoodFragsResult;
import com.selnetix.xiaoyu.data.ArticleQAResult;
import com.selnetix.xiaoyu.data.ArticleScoreResult;
import com.selnetix.xiaoyu.practice.SimpleResultActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.practice.result.ArticleResultListItem;
import app.practice.result.ArticleResultTopInfo;

import lazy.Lazy;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.crop.util.Logger2;

import format.FormatUtil;

/**
 * Overrides only the two builders of SimpleResultActivity; unlike PreviewResultActivity it does
 * not override setTopBarTitle.
 */
public final class CommonArticleResultActivity extends SimpleResultActivity {

    /**
     * Scratch buffer reused for each recite score line; it is cleared before every line and turned
     * into a new String with toString, so lines already added to the list are not changed by later
     * rows.
     */
    public final StringBuilder resultBuilder = new StringBuilder();

    /**
     * Returns null when the section for the given type is missing, or, for follow-sentence and
     * unmatched types, when the status is neither complete nor revised; when those types pass the
     * status check they get an empty list rather than null.
     */
    @Override
    public final List buildResultItems(AiPracticeResultRsp aiPracticeResultRsp, PracticeType practiceType) {
        // Question answering produces a single row: the overall score in the heading and the
        // server contents as its body.
        if (Intrinsics.areEqual(practiceType, AnswerQuestionsPractice.ANSWER_QUESTIONS)) {
            ArticleQAResult article_qa_result = aiPracticeResultRsp.getArticle_qa_result();
            if (article_qa_result != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(new TypedItem(8, new ArticleResultListItem("整体回答正确度：" + article_qa_result.getScore() + " 分", article_qa_result.getContents(), false, false)));
                return arrayList;
            }
            return null;
        } else if (Intrinsics.areEqual(practiceType, FamiliarArticlePractice.INSTANCE)) {
            ArticleFamiliarResult article_familiar_result = aiPracticeResultRsp.getArticle_familiar_result();
            if (article_familiar_result != null) {
                ArrayList arrayList2 = new ArrayList();
                String str = "";
                // Each missing text becomes an empty body, so a familiar result always yields
                // exactly two rows, paragraph marking first and new words second.
                String paragraph_about = article_familiar_result.getParagraph_about();
                arrayList2.add(new TypedItem(3, new ArticleResultListItem("一、标自然段", FileUtils.nonNullString(paragraph_about == null ? "" : paragraph_about), false, false)));
                String words_about = article_familiar_result.getWords_about();
                arrayList2.add(new TypedItem(3, new ArticleResultListItem("二、圈生词", FileUtils.nonNullString(words_about != null ? words_about : str), false, false)));
                return arrayList2;
            }
            return null;
        } else if (Intrinsics.areEqual(practiceType, FollowSentencePractice.INSTANCE)) {
            String content = aiPracticeResultRsp.getContent();
            if (content == null || content.length() == 0) {
                return null;
            }
            String status = aiPracticeResultRsp.getStatus();
            if (!Intrinsics.areEqual(status, "complete") && !Intrinsics.areEqual(status, "revised")) {
                return null;
            }
        } else {
            if (Intrinsics.areEqual(practiceType, GoodFragmentsPractice.INSTANCE)) {
                ArticleGoodFragsResult article_good_frags_result = aiPracticeResultRsp.getArticle_good_frags_result();
                if (article_good_frags_result != null) {
                    ArrayList arrayList3 = new ArrayList();
                    // Words and sentences are copied into fresh lists, so a null list from the
                    // response becomes an empty row body rather than a missing row; both rows are
                    // always added.
                    List<String> words = article_good_frags_result.getWords();
                    ArrayList arrayList4 = new ArrayList();
                    if (words != null) {
                        for (String word : words) {
                            arrayList4.add(word);
                        }
                    }
                    arrayList3.add(new TypedItem(6, new ArticleResultListItem("一、好词摘抄", arrayList4, false, false)));
                    List<String> sentences = article_good_frags_result.getSentences();
                    ArrayList arrayList5 = new ArrayList();
                    if (sentences != null) {
                        for (String sentence : sentences) {
                            arrayList5.add(sentence);
                        }
                    }
                    arrayList3.add(new TypedItem(6, new ArticleResultListItem("二、好句摘抄", arrayList5, false, false)));
                    return arrayList3;
                }
                return null;
            }
            // Preview yields one overall summary row, then a question row and a review row for
            // each question, numbered from 1 through Logger2.formatIndex.
            if (Intrinsics.areEqual(practiceType, PreviewChinesePractice.PREVIEW_CHINESE)) {
                AiPreviewTextSummary article_summary = aiPracticeResultRsp.getArticle_summary();
                if (article_summary != null) {
                    ArrayList arrayList6 = new ArrayList();
                    arrayList6.add(new TypedItem(2, new ArticleResultListItem("总评", FileUtils.nonNullString(article_summary.getSummary()), true, false)));
                    List<AiPracticeQuestion> questions = article_summary.getQuestions();
                    if (questions != null) {
                        int i10 = 0;
                        for (Object obj : questions) {
                            int i11 = i10 + 1;
                            // The counter is incremented before use so numbering starts at 1; a
                            // negative value means the int wrapped past its maximum, and
                            // throwIndexOverflow is raised instead of producing a wrong label.
                            if (i10 < 0) {
                                FileUtils.throwIndexOverflow();
                                throw null;
                            }
                            AiPracticeQuestion aiPracticeQuestion = (AiPracticeQuestion) obj;
                            String formatIndex = Logger2.formatIndex(i11);
                            String question = aiPracticeQuestion.getQuestion();
                            arrayList6.add(new TypedItem(2, new ArticleResultListItem("问题" + formatIndex + "：", FileUtils.nonNullString(question == null ? "" : question), false, false)));
                            String review = aiPracticeQuestion.getReview();
                            arrayList6.add(new TypedItem(2, new ArticleResultListItem("答题" + formatIndex + "：", FileUtils.nonNullString(review == null ? "" : review), true, false)));
                            i10 = i11;
                        }
                    }
                    return arrayList6;
                }
                return null;
            }
            // Reading scores become one line per paragraph, numbered from 1 in plain digits, under
            // a heading with the total score; for example scores [90, 85] give lines numbered 1
            // and 2.
            if (Intrinsics.areEqual(practiceType, ReadTextPractice.READ_TEXT)) {
                ArticleScoreResult passage_read_result = aiPracticeResultRsp.getPassage_read_result();
                if (passage_read_result != null) {
                    ArrayList arrayList7 = new ArrayList();
                    ArrayList arrayList8 = new ArrayList();
                    List<Integer> passage_scores = passage_read_result.getPassage_scores();
                    if (passage_scores != null) {
                        int i12 = 0;
                        for (Object obj2 : passage_scores) {
                            int i13 = i12 + 1;
                            if (i12 < 0) {
                                FileUtils.throwIndexOverflow();
                                throw null;
                            }
                            arrayList8.add("第" + i13 + "自然段：" + ((Number) obj2).intValue() + " 分");
                            i12 = i13;
                        }
                    }
                    arrayList7.add(new TypedItem(5, new ArticleResultListItem("课文朗读总分：" + passage_read_result.getTotal_scores() + " 分", arrayList8, false, false)));
                    return arrayList7;
                }
                return null;
            }
            // Reciting is built like reading, but each part number goes through
            // Logger2.formatIndex and each line is assembled in the shared resultBuilder.
            if (Intrinsics.areEqual(practiceType, ReciteTextPractice.INSTANCE)) {
                ArticleScoreResult article_recite_result = aiPracticeResultRsp.getArticle_recite_result();
                if (article_recite_result != null) {
                    ArrayList arrayList9 = new ArrayList();
                    ArrayList arrayList10 = new ArrayList();
                    List<Integer> passage_scores2 = article_recite_result.getPassage_scores();
                    if (passage_scores2 != null) {
                        int i14 = 0;
                        for (Object obj3 : passage_scores2) {
                            int i15 = i14 + 1;
                            if (i14 < 0) {
                                FileUtils.throwIndexOverflow();
                                throw null;
                            }
                            int intValue = ((Number) obj3).intValue();
                            StringBuilder sb = resultBuilder;
                            StringBuilderUtil.clearBuilder(sb);
                            sb.append("第");
                            sb.append(Logger2.formatIndex(i15));
                            sb.append("部分：" + intValue + " 分");
                            arrayList10.add(sb.toString());
                            i14 = i15;
                        }
                    }
                    arrayList9.add(new TypedItem(7, new ArticleResultListItem("课文背诵总分：" + article_recite_result.getTotal_scores() + " 分", arrayList10, false, false)));
                    return arrayList9;
                }
                return null;
            }
            // Any other practice type gets no rows, and only a complete or revised status turns
            // that into an empty list instead of null.
            String status2 = aiPracticeResultRsp.getStatus();
            if (!Intrinsics.areEqual(status2, "complete") && !Intrinsics.areEqual(status2, "revised")) {
                return null;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * z10 says whether the practice was finished, and a waiting status takes priority over it;
     * preview practice takes its own branch, and every other type shares the study-summary layout.
     */
    @Override
    public final ArticleResultTopInfo buildSummary(AiPracticeResultRsp aiPracticeResultRsp, PracticeType practiceType, boolean z10) {
        String str;
        String str2;
        Long take_time;
        String str3;
        String str4;
        String str5 = "";
        // create_ts is treated as seconds and scaled to milliseconds for Date; any formatting
        // failure leaves the date text empty rather than aborting the header.
        try {
            DateFormat dateFormat2 = dateFormat;
            long create_ts = aiPracticeResultRsp.getCreate_ts();
            long j10 = 1000;
            str2 = dateFormat2.format(new Date(create_ts * j10));
        } catch (Exception unused) {
            str2 = "";
        }
        take_time = aiPracticeResultRsp.getTake_time();
        // take_time is in milliseconds, and integer division drops the remainder, so a null or
        // sub-second value gives 0 and no duration line.
        long longValue = (take_time != null ? take_time.longValue() : 0L) / 1000;
        // Example: 125000 ms is 125 s, giving 2 whole minutes and 5 leftover seconds, each
        // followed by a fixed unit character; 45000 ms takes the else branch and shows only 45
        // seconds.
        if (longValue >= 60) {
            StringBuilder sb2 = new StringBuilder("时长 ");
            sb2.append(longValue / 60);
            sb2.append((char) 20998);
            long j11 = longValue % 60;
            sb2.append(j11);
            sb2.append((char) 31186);
            str3 = sb2.toString();
        } else if (longValue <= 0) {
            str3 = null;
        } else {
            StringBuilder sb3 = new StringBuilder("时长 ");
            sb3.append(longValue);
            sb3.append((char) 31186);
            str3 = sb3.toString();
        }
        // z11 is false only for preview practice, and it is passed as the eighth argument of every
        // header built here.
        boolean z11 = !(practiceType instanceof PreviewChinesePractice);
        if (practiceType instanceof PreviewChinesePractice) {
            Lazy serviceLazy = DisplayUtils.serviceLazy;
            String titleText = "课文" + aiPracticeResultRsp.getArticle_title() + "的预习";
            if (Intrinsics.areEqual("waiting", aiPracticeResultRsp.getStatus())) {
                // A waiting status returns a header with no score, duration or message and with
                // the seventh argument set to true.
                return new ArticleResultTopInfo(str2, titleText, null, null, "问答与评价", null, true, z11, null, null);
            }
            if (!z10) {
                return new ArticleResultTopInfo(str2, titleText, null, null, "问答与评价", "本次预习问答未完成", false, z11, null, null);
            }
            AiPreviewTextSummary article_summary = aiPracticeResultRsp.getArticle_summary();
            int question_count = article_summary != null ? article_summary.getQuestion_count() : 0;
            AiPreviewTextSummary article_summary2 = aiPracticeResultRsp.getArticle_summary();
            // The correct count is multiplied by 100 before the integer division, so 7 correct out
            // of 9 questions gives 77 percent; a question count of 0 skips the division and shows
            // 0 percent.
            int correct_count = (article_summary2 != null ? article_summary2.getCorrect_count() : 0) * 100;
            return new ArticleResultTopInfo(str2, titleText, question_count > 0 ? "问答正确率 " + (correct_count / question_count) + "%" : "问答正确率 0%", str3, "问答与评价", null, false, z11, null, null);
        }
        Lazy serviceLazy = DisplayUtils.serviceLazy;
        String article_title = aiPracticeResultRsp.getArticle_title();
        // An empty or null article title falls back to the response's generic title, and a null
        // there becomes an empty string, so the heading is never built from null.
        if (((article_title == null || article_title.length() == 0) ? (char) 1 : (char) 0) != 0) {
            article_title = aiPracticeResultRsp.getTitle();
        }
        String titleText = "课文".concat(article_title != null ? article_title : str5);
        if (Intrinsics.areEqual("waiting", aiPracticeResultRsp.getStatus())) {
            return new ArticleResultTopInfo(str2, titleText, null, null, "学习小结", null, true, z11, null, null);
        }
        if (!z10) {
            // An unfinished practice puts the practice type's title into its message, or a default
            // phrase when the type or its title is null.
            String str6 = (practiceType == null || (str = practiceType.title) == null) ? "本次学习" : str;
            StringBuilder sb4 = new StringBuilder("本次");
            return new ArticleResultTopInfo(str2, titleText, null, null, "学习小结", FormatUtil.appendStatus(sb4, str6, "未完成"), false, z11, null, null);
        }
        // Only follow-sentence practice shows the response content as the message; other types
        // finish with just the date, title and duration.
        if (practiceType instanceof FollowSentencePractice) {
            str4 = aiPracticeResultRsp.getContent();
        } else {
            str4 = null;
        }
        // Unlike the preview branch, the duration goes in the third argument and the fourth stays
        // null.
        return new ArticleResultTopInfo(str2, titleText, str3, null, "学习小结", str4, false, z11, null, null);
    }
}
