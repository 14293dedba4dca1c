package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The stand-in server's composition teacher: the analysis of a title, writing material and a model
 * essay, each written from the title, grade, chosen material and word limits it is sent.
 *
 * <p>Streamed texts use the app's markup: a {@code <think>} section, {@code ["button"discuss]} and
 * {@code ["button"write]} marks that end an analysis part, {@code ["button"waiting]} before the
 * analysis card, and {@code ["button"break]} between the paragraphs of an essay.
 */
final class Writing {
    private Writing() {
    }

    /** The grade's name for a grade code (11-16 primary, 21-23 middle school). */
    static String gradeName(int gradeNo) {
        String[] numbers = {"一", "二", "三", "四", "五", "六"};
        if (gradeNo >= 11 && gradeNo <= 16) {
            return numbers[gradeNo - 11] + "年级";
        }
        if (gradeNo >= 21 && gradeNo <= 23) {
            return "初" + numbers[gradeNo - 21];
        }
        return "";
    }

    /** Words the grade's compositions should have: 200 in grades 1-2, 300 in 3-4, 400 in 5-6, 600 later. */
    static int wordsFor(int gradeNo) {
        if (gradeNo >= 11 && gradeNo <= 16) {
            return gradeNo <= 12 ? 200 : gradeNo <= 14 ? 300 : 400;
        }
        return 600;
    }

    /** The title's key words: its parts between 的, 和, 与 and punctuation, of two characters or more. */
    static List<String> keywords(String title) {
        Set<String> words = new LinkedHashSet<>();
        for (String part : title.split("[的和与、，,。！？!?《》“”\"\\s]+")) {
            if (part.codePointCount(0, part.length()) >= 2) {
                words.add(part);
            }
        }
        if (words.isEmpty()) {
            words.add(title);
        }
        return new ArrayList<>(words);
    }

    /** The analysis answer of a title: three parts, each ending with its discuss button. */
    static String analysisText(String title, int gradeNo) {
        List<String> words = keywords(title);
        String main = words.get(words.size() - 1);
        return "<think>题目「" + title + "」共" + length(title) + "字，题眼是「" + String.join("」「", words) + "」。"
                + gradeName(gradeNo) + "的作文要写" + wordsFor(gradeNo) + "字左右。</think>"
                + "### 审题\n题目的关键词是" + String.join("、", words) + "，全文都要围绕「" + main + "」来写。\n"
                + "[\"button\"discuss]"
                + "### 立意\n写出「" + main + "」带给你的真实感受，感受要具体。\n"
                + "[\"button\"discuss]"
                + "### 结构\n开头点题「" + title + "」，中间写两三件和「" + main + "」有关的事，结尾写感受。\n"
                + "[\"button\"write][\"button\"discuss][\"button\"waiting]";
    }

    /** The analysis card of a title (AiWriteCompositionAnalysis). */
    static JsonObject analysis(String title, int gradeNo) {
        List<String> words = keywords(title);
        String main = words.get(words.size() - 1);
        JsonObject out = new JsonObject();
        // an event with a keyword reaches the app whole (its content is not streamed text)
        out.addProperty("keyword", "writing_analysis");
        out.addProperty("title", title);
        out.addProperty("content", "写「" + main + "」");
        out.addProperty("keywords", String.join("、", words));
        out.addProperty("requirement", gradeName(gradeNo) + "，" + wordsFor(gradeNo) + "字左右");
        out.addProperty("structure", "开头点题；中间写事；结尾抒情");
        out.addProperty("attention1", "紧扣题目");
        out.addProperty("attention_detail1", "每一段都要和「" + main + "」有关");
        out.addProperty("attention2", "写具体");
        out.addProperty("attention_detail2", "事情要有时间、地点和经过");
        return out;
    }

    /** Writing material for a title: one line for each key word and what to write about it. */
    static String materials(String title) {
        StringBuilder out = new StringBuilder();
        String[] aspects = {"的样子", "的一件小事", "说过的一句话", "带给我的感受"};
        List<String> words = keywords(title);
        for (int i = 0; i < aspects.length; i++) {
            out.append(words.get(i % words.size())).append(aspects[i]).append('\n');
        }
        return out.toString();
    }

    /**
     * A model essay: the opening names the title, the middle paragraph tells the chosen material, the
     * ending closes; the middle goes on until the essay has the minimum count of Chinese characters.
     */
    static String essay(String title, String material, int gradeNo, int limitMin) {
        List<String> words = keywords(title);
        String main = words.get(words.size() - 1);
        String topic = material == null || material.isBlank() ? main : material.trim();
        String opening = "说起「" + title + "」，我的心里就有说不完的话。";
        String ending = "这就是「" + title + "」，我会一直记在心里。";
        String[] tellings = {"我想写写" + topic + "。", "那时的情景，我到现在还记得清清楚楚。", "每当想起" + main + "，我就觉得很温暖。"};
        StringBuilder body = new StringBuilder();
        int min = limitMin > 0 ? limitMin : wordsFor(gradeNo);
        for (int i = 0; hans(opening + body + ending) < min; i++) {
            body.append(tellings[i % tellings.length]);
        }
        return "<think>按「" + topic + "」来写「" + title + "」，不少于" + min + "字。</think>"
                + opening + "[\"button\"break]" + body + "[\"button\"break]" + ending;
    }

    /** Chinese characters in a text, as the app counts an essay's words. */
    static int hans(String text) {
        return (int) text.chars().filter(c -> c >= '\u4e00' && c < '\u9fa6').count();
    }

    static int length(String text) {
        return text.codePointCount(0, text.length());
    }
}
