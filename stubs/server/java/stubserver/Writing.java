/*
 * Builds the composition teacher's replies from fixed templates: keywords splits the title, and
 * its last part becomes the main word that the analysis, outline, material and essay builders fill
 * into set sentences. essay repeats its three tellings until hans counts at least the minimum
 * number of Chinese characters, which is the grade's default when limitMin is not positive, for
 * example 300 for grade code 13. correction and sentenceNotes judge an essay only by counts: its
 * character total against wordsFor, its paragraphs split on newlines, its sentences cut at end
 * marks, and how often the title's key words appear.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The stand-in server's composition teacher: the analysis of a title, writing material and a model
 * essay, each written from the title, grade, chosen material and word limits it is sent; and the
 * correction of an essay read off its photos, graded from its text (length, paragraphs, sentences,
 * the title's key words).
 *
 * <p>Streamed texts use the app's markup: a {@code <think>} section, {@code ["button"discuss]} and
 * {@code ["button"write]} marks that end an analysis part, {@code ["button"waiting]} before the
 * analysis card, and {@code ["button"break]} between the paragraphs of an essay.
 */
final class Writing {
    /** The scene of a composition discussion with the AI teacher (the app's WriteCompositionPracticeType). */
    static final String SCENE = "ai_composition_writing";

    private Writing() {
    }

    /** Stages of a composition discussion: one for each step its step_mode picks (审题 1, 大纲 2, 范文 4). */
    static int stages(JsonObject record) {
        int mode = record.has("step_mode") ? record.get("step_mode").getAsInt() : 0;
        return Math.max(1, Integer.bitCount(mode));
    }

    /** The step (审题 1, 大纲 2, 范文 4) a stage of a composition discussion works on: the stage-th step its step_mode picks. */
    static int step(JsonObject record, int stage) {
        int mode = record.has("step_mode") ? record.get("step_mode").getAsInt() : 0;
        for (int bit = 1; bit <= 4; bit <<= 1) {
            if ((mode & bit) != 0 && stage-- == 0) {
                return bit;
            }
        }
        return 0;
    }

    /** The things the child said she would write about: each point without 我想写 and its commas, the blank ones left out. */
    static List<String> things(List<String> points) {
        List<String> out = new ArrayList<>();
        for (String point : points) {
            String thing = point.trim().replaceAll("^(我想写|我要写|我想|我要|写)", "").replaceAll("[，,；;]", "")
                    .replaceAll("[。！？!?.\\s]+$", "");
            if (!thing.isEmpty()) {
                out.add(thing);
            }
        }
        return out;
    }

    /**
     * The model essay of a composition discussion (its 范文 stage), as plain text: the opening names the title, each thing
     * the child said is told in the middle (else the main key word), the ending closes.
     */
    static String modelEssay(String title, List<String> points) {
        List<String> words = keywords(title);
        String main = words.get(words.size() - 1);
        List<String> things = things(points);
        String[] leads = {"有一次，", "还有一次，", "我还记得，"};
        String[] tellings = {"那时的情景，我到现在还记得清清楚楚。", "想起这件事，我的心里就暖暖的。", "这件事让我更懂得了" + main + "。"};
        StringBuilder out = new StringBuilder("说起「" + title + "」，我的心里就有说不完的话。");
        if (things.isEmpty()) {
            out.append("我想写写").append(main).append("。").append(tellings[0]);
        }
        for (int i = 0; i < things.size(); i++) {
            out.append(leads[i % leads.length]).append(things.get(i)).append("。").append(tellings[i % tellings.length]);
        }
        return out.append("这就是「").append(title).append("」，我会一直记在心里。").toString();
    }

    /**
     * The outline a composition discussion ends with (AiWriteCompositionResult): the idea from the title,
     * the opening naming it, each thing the child said a sentence of the middle, the ending on the main key word.
     */
    static JsonObject outline(String title, List<String> said) {
        List<String> words = keywords(title);
        String main = words.get(words.size() - 1);
        StringBuilder middle = new StringBuilder();
        int things = 0;
        for (String line : said) {
            if (!line.isBlank()) {
                middle.append(line.trim().replaceAll("[。！？!?.]+$", "")).append("。");
                things++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("description", "围绕「" + main + "」，写" + things + "件事");
        out.addProperty("start_para", "开头点题「" + title + "」");
        out.addProperty("middle_para", middle.toString());
        out.addProperty("end_para", "结尾写「" + main + "」带给我的感受");
        return out;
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
        return analysis(title, gradeNo, List.of());
    }

    /**
     * The analysis card of a title and the points the child said (AiWriteCompositionAnalysis): its structure opens on
     * the title, writes each of her things (else what the key words name) and ends on the main key word; its points to
     * mind keep to the key words, make her first thing concrete and give each of her things a paragraph.
     */
    static JsonObject analysis(String title, int gradeNo, List<String> points) {
        List<String> words = keywords(title);
        String main = words.get(words.size() - 1);
        List<String> things = things(points);
        StringBuilder structure = new StringBuilder("开头点题「" + title.replace("，", "、") + "」");
        for (String thing : things) {
            structure.append("，写").append(thing);
        }
        if (things.isEmpty()) {
            structure.append("，中间写和「").append(String.join("」「", words)).append("」有关的事");
        }
        structure.append("，结尾写「").append(main).append("」带给我的感受");
        JsonObject out = new JsonObject();
        // an event with a keyword reaches the app whole (its content is not streamed text)
        out.addProperty("keyword", "writing_analysis");
        out.addProperty("title", title);
        out.addProperty("content", "写「" + main + "」");
        out.addProperty("keywords", String.join("、", words));
        out.addProperty("requirement", gradeName(gradeNo) + "，" + wordsFor(gradeNo) + "字左右");
        out.addProperty("structure", structure.toString());
        out.addProperty("attention1", "紧扣「" + String.join("」「", words) + "」");
        out.addProperty("attention_detail1", "每一段都要和「" + main + "」有关");
        String first = things.isEmpty() ? null : things.get(0);
        out.addProperty("attention2", "把「" + (first == null ? main + "的事" : first) + "」写具体");
        out.addProperty("attention_detail2", (first == null ? "事情" : "「" + first + "」") + "要写清时间、地点和经过");
        if (things.size() > 1) {
            out.addProperty("attention3", "分" + things.size() + "段写");
            out.addProperty("attention_detail3", "「" + String.join("」「", things) + "」各写一段");
        }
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

    /** The grading criteria of a grade (composition_check_require). */
    static String criteria(int gradeNo) {
        return gradeName(gradeNo) + "作文：" + wordsFor(gradeNo) + "字左右；紧扣题目；内容具体；分段清楚，至少三段；语句通顺。";
    }

    static List<String> paragraphs(String essay) {
        List<String> out = new ArrayList<>();
        for (String line : essay.split("\n")) {
            if (!line.isBlank()) {
                out.add(line.trim());
            }
        }
        return out;
    }

    /** The essay's sentences, each with its closing mark. */
    static List<String> sentences(String essay) {
        List<String> out = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[^。！？!?\\n]+[。！？!?]*").matcher(essay);
        while (m.find()) {
            if (!m.group().isBlank()) {
                out.add(m.group().trim());
            }
        }
        return out;
    }

    /**
     * The correction of an essay: a think section, then for each of 切题, 内容, 结构 and 语言 its grade
     * (优, 良 or 待提高) as a {@code {"title","rank"}} card followed by the comment on it.
     */
    static String correction(String title, String essay, int gradeNo) {
        int words = hans(essay);
        int want = wordsFor(gradeNo);
        List<String> paragraphs = paragraphs(essay);
        List<String> sentences = sentences(essay);
        List<String> keys = keywords(title == null || title.isBlank() ? essay : title);
        int mentions = 0;
        for (String key : keys) {
            mentions += essay.split(java.util.regex.Pattern.quote(key), -1).length - 1;
        }
        int longest = 0;
        for (String sentence : sentences) {
            longest = Math.max(longest, length(sentence));
        }
        StringBuilder out = new StringBuilder("<think>「" + title + "」全文" + words + "字，" + paragraphs.size() + "段，"
                + sentences.size() + "句；" + gradeName(gradeNo) + "要求" + want + "字左右。</think>");
        card(out, "切题", mentions >= 2 ? "优" : mentions == 1 ? "良" : "待提高",
                "题目的关键词「" + String.join("、", keys) + "」在文中出现了" + mentions + "次。"
                        + (mentions >= 2 ? "全文紧扣题目。" : "要多写和题目有关的内容。"));
        card(out, "内容", words >= want ? "优" : words * 10 >= want * 7 ? "良" : "待提高",
                "全文" + words + "字，" + (words >= want ? "内容充实。" : "还差" + (want - words) + "字，可以把事情写得更具体。"));
        card(out, "结构", paragraphs.size() >= 3 ? "优" : paragraphs.size() == 2 ? "良" : "待提高",
                "全文分" + paragraphs.size() + "段，" + (paragraphs.size() >= 3 ? "开头、中间和结尾清楚。" : "可以按开头、中间、结尾分成三段。"));
        card(out, "语言", longest <= 30 && sentences.size() >= 3 ? "优" : "良",
                "共" + sentences.size() + "句，最长的一句" + longest + "字。"
                        + (longest > 30 ? "长句可以拆成短句。" : "句子通顺。"));
        return out.toString();
    }

    private static void card(StringBuilder out, String title, String rank, String comment) {
        out.append("{\"title\":\"").append(title).append("\",\"rank\":\"").append(rank).append("\"}")
                .append("### ").append(title).append('\n').append(comment).append('\n');
    }

    /**
     * The sentence-by-sentence review (review) or polish (rewrite) of an essay, one {sentence,
     * comment, label} object a sentence. A review praises a sentence that names a key word of the title
     * (good) and marks one longer than 30 characters (bad); a polish rewrites a long sentence as two
     * at its first comma and drops a leading 然后.
     */
    static List<JsonObject> sentenceNotes(String title, String essay, boolean polish) {
        List<String> keys = keywords(title == null || title.isBlank() ? essay : title);
        List<JsonObject> out = new ArrayList<>();
        for (String sentence : sentences(essay)) {
            String comment = "";
            String label = "";
            int comma = sentence.indexOf('，');
            if (polish) {
                String better = sentence.startsWith("然后") ? sentence.substring(2) : sentence;
                if (length(better) > 30 && comma > 0) {
                    better = sentence.substring(0, comma) + "。" + sentence.substring(comma + 1);
                }
                comment = better.equals(sentence) ? "" : better;
            } else if (length(sentence) > 30) {
                comment = "这句有" + length(sentence) + "字，读起来费力，可以拆成两句。";
                label = "bad";
            } else if (keys.stream().anyMatch(sentence::contains)) {
                comment = "紧扣题目，写得好。";
                label = "good";
            }
            JsonObject note = new JsonObject();
            note.addProperty("sentence", sentence);
            note.addProperty("comment", comment);
            note.addProperty("label", label);
            out.add(note);
        }
        return out;
    }

    /** Chinese characters in a text, as the app counts an essay's words. */
    static int hans(String text) {
        return (int) text.chars().filter(c -> c >= '\u4e00' && c < '\u9fa6').count();
    }

    static int length(String text) {
        return text.codePointCount(0, text.length());
    }
}
