package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.practice.FreeChatPractice;
import app.practice.PracticeType;
import app.practice.PracticeTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's AI teacher of the practice scenes (the default chat reply). Its own turns (is_auto_req) open
 * the task the turn names from what the record was started with: the word to write, the sentence or paragraph to
 * read, a question on the lesson's article, the problem to solve, the title or topic. Its answers weigh the child's
 * turn against that record and the turns before, and send the messages the scene's manager handles: qa_score (a score
 * from the answer against the article), count (the good words named), draw_picture and round_another (the things the
 * child wants to draw, one round each), PlanReady (a reading plan taken from what the child said, kept as the
 * account's plan), question (the word problem the child said), scene (the practice she asks for in the free chat)
 * and the word lesson's word, englishword, word_image and star (the word shown, and the words read right).
 *
 * <p>A reply is text; or a JSON object whose content is spoken and whose other fields go to the manager as one
 * message (with is_task_done when the reply itself decides whether the task ends); or text followed by a message in
 * braces, which the app's TextChunker takes out of the stream whole (a message with a keyword, such as qa_score).
 */
final class Teacher {
    private final Store store;
    /** The text read off an uploaded file (the server's OCR reader). */
    private final Function<String, String> photoText;

    Teacher(Store store, Function<String, String> photoText) {
        this.store = store;
        this.photoText = photoText;
    }

    /** What the teacher says to a chat turn of the account. */
    String reply(Store.Account account, JsonObject turn) {
        Lesson l = new Lesson();
        synchronized (store) {
            String id = text(turn, "record_id");
            JsonObject record = id == null ? null : account.records.get(id);
            l.record = record == null ? new JsonObject() : record.deepCopy();
            for (JsonObject chat : account.chats) {
                if (id != null && id.equals(text(chat, "record_id"))) {
                    l.before.add(chat.deepCopy());
                }
            }
            l.name = account.nickname == null ? "" : account.nickname;
            for (JsonObject book : account.books.values()) {
                if (l.book == null && !book.has("deleted")) {
                    l.book = text(book, "book_title");
                }
            }
        }
        String scene = text(l.record, "scene_id") != null ? text(l.record, "scene_id") : String.valueOf(text(turn, "scene_id"));
        l.stage = turn.has("stage_no") ? turn.get("stage_no").getAsInt() : 0;
        l.task = turn.has("task_no") ? turn.get("task_no").getAsInt() : 0;
        l.said = text(turn, "query") == null ? "" : text(turn, "query").trim();
        l.title = text(l.record, "title") != null ? text(l.record, "title") : text(l.record, "article_title");
        String article = text(l.record, "article_content");
        l.sentences = article == null ? List.of() : Writing.sentences(article);
        l.paragraphs = article == null ? List.of() : Writing.paragraphs(article);
        l.clauses = clauses(String.join("", l.sentences));
        boolean own = own(turn);
        if (turn.has("pictures") && !scene.equals("ai_game_draw_guess")) {
            return photos(turn);
        }
        if (scene.equals("ai_teacher_chinese") || scene.startsWith("ai_unit_dictation") || scene.equals("ai_unit_writing_dictation")) {
            return dictation(l, own);
        } else if (scene.equals("ai_article_sentence_repeat")) {
            return following(l, own);
        } else if (scene.startsWith("ai_article_passage_read") || scene.startsWith("ai_article_recite_text")) {
            return reading(l, own, scene.startsWith("ai_article_recite") ? "背诵" : "朗读");
        } else if (scene.equals("ai_article_question_answer")) {
            return questions(l, own);
        } else if (scene.equals("ai_preview_chinese")) {
            return preview(l, own);
        } else if (scene.equals("ai_article_good_fragments")) {
            return fragments(l, own);
        } else if (scene.equals("ai_game_draw_guess")) {
            return drawing(l, own, turn);
        } else if (scene.equals("ai_reading_companion_plan")) {
            return plan(account, l, own);
        } else if (scene.startsWith("ai_free_chats_math")) {
            return own ? l.name + "，说说你的应用题吧。" : problemSaid(l.said);
        } else if (scene.startsWith("ai_math_applied_problem")) {
            return solving(l, own);
        } else if (scene.startsWith("ai_unit_recite_words")) {
            return unitWords(l, own);
        } else if (scene.equals(Writing.SCENE) && Writing.step(l.record, l.stage) == 4) {
            return modelEssay(l, own);
        } else if (scene.equals("ai_composition_analysis")) {
            return partDiscussed(l, own);
        }
        return talk(l, own);
    }

    /** What one chat turn works on: the record, the turns before on it, and the turn's stage, task and words. */
    private static final class Lesson {
        JsonObject record;
        final List<JsonObject> before = new ArrayList<>();
        String name;
        String book;
        int stage;
        int task;
        String said;
        String title;
        List<String> sentences;
        List<String> clauses;
        List<String> paragraphs;

        /** The child's words in an earlier turn of this stage and task ("" for none). */
        String saidIn(int stage, int task) {
            String out = "";
            for (JsonObject t : before) {
                if (childs(t) && t.get("stage_no").getAsInt() == stage
                        && t.get("task_no").getAsInt() == task) {
                    out = text(t, "query");
                }
            }
            return out;
        }

        String book() {
            return "《" + (title == null ? "课文" : title) + "》";
        }
    }

    /** Dictation: stage 0 gets ready, stage 1 reads each word, the closing stage ends it. */
    private static String dictation(Lesson l, boolean own) {
        List<String> words = words(l.record);
        int n = words.size();
        if (l.stage >= 2) {
            return "听写完了，共" + n + "个词，拍照给我检查吧。";
        }
        if (l.stage == 0 || l.task >= n) {
            return own ? "听写" + n + "个词，准备好了告诉我。" : "好，共" + n + "个。";
        }
        String ask = "第" + (l.task + 1) + "个，" + words.get(l.task) + "。";
        if (own && !l.said.isEmpty()) {
            // the app's own turn with words (its timeout prompt, 再报一下) asks for the word again: the task stays open
            return again(ask);
        }
        return own ? ask : l.task + 1 < n ? "还有" + (n - l.task - 1) + "个。" : n + "个都写完了。";
    }

    /** Follow-along reading: stage 1 reads each sentence for the child to repeat and tells how much she read right. */
    private static String following(Lesson l, boolean own) {
        int n = l.sentences.size();
        if (l.stage == 0 || l.task >= n) {
            return own ? "跟读" + l.book() + "，共" + n + "句。" : "好，从「" + (n == 0 ? "" : lead(l.sentences.get(0))) + "」读起。";
        }
        return own ? "跟我读：" + l.sentences.get(l.task) : heard(l.said, l.sentences.get(l.task));
    }

    /** Reading aloud or reciting: stage 1 reads a paragraph, stage 2 the child reads it, stage 3 tells how it went. */
    private static String reading(Lesson l, boolean own, String verb) {
        if (l.record.has("recite_paragraphs")) {
            // reciting a lesson works on its paragraphs to recite
            l.paragraphs = new ArrayList<>();
            for (JsonElement paragraph : l.record.getAsJsonArray("recite_paragraphs")) {
                l.paragraphs.add(paragraph.getAsString());
            }
        }
        int n = l.paragraphs.size();
        if (l.stage >= 1 && l.stage <= 3 && l.task < n) {
            String paragraph = l.paragraphs.get(l.task);
            if (!own) {
                return heard(l.said, paragraph);
            }
            return l.stage == 1 ? "听我读：" + paragraph : l.stage == 2 ? "请你" + verb + "第" + (l.task + 1) + "段。"
                    : heard(l.saidIn(2, l.task), paragraph);
        }
        if (l.stage == 0) {
            return own ? verb + l.book() + "，共" + n + "段。" : "好，从「" + (n == 0 ? "" : lead(l.paragraphs.get(0))) + "」读起。";
        }
        int right = 0;
        int all = 0;
        for (int i = 0; i < n; i++) {
            right += common(l.saidIn(2, i), l.paragraphs.get(i));
            all += hans(l.paragraphs.get(i));
        }
        return n + "段" + verb + "完了，读对" + right + "字，共" + all + "字。";
    }

    /**
     * Lesson questions: the teacher asks for the clause after the article's first one (for a lesson kept without its
     * article, for its words); the answer's score is the share of the reference answer's characters the child said, sent
     * as qa_score with that reference.
     */
    private static String questions(Lesson l, boolean own) {
        List<String> words = words(l.record);
        String answer = l.clauses.size() > 1 ? l.clauses.get(1) : words.isEmpty() ? (l.title == null ? "" : l.title) : String.join("、", words);
        if (own) {
            return l.clauses.size() > 1 ? "「" + l.clauses.get(0) + "」的下一句是什么？"
                    : l.book() + (words.isEmpty() ? "讲的是什么？" : "里学了哪" + words.size() + "个词语？");
        }
        JsonObject message = new JsonObject();
        message.addProperty("type", "qa_score");
        message.addProperty("keyword", String.valueOf(score(l.said, answer)));
        // the message goes in the text stream, where a quote or backslash would end its braces early
        message.addProperty("content", answer.replaceAll("[\"\\\\]", ""));
        return "对上了" + common(l.said, answer) + "个字。" + message;
    }

    /**
     * Preview: stage 0 gets ready, in stage 1 the child reads the article through (how much of it she read), in stage 2
     * she names the words she does not know yet (each found in its clause), then she tells what the article says (the
     * clause her words meet). Each answer on the article is scored (qa_score): the share of the article she read, 100
     * for words the article holds, the share of the clause her words meet; 0 for words not in the article.
     */
    private static String preview(Lesson l, boolean own) {
        String article = String.join("", l.sentences);
        if (l.stage == 0) {
            return own ? "预习" + l.book() + "，共" + l.sentences.size() + "句，准备好了告诉我。"
                    : "好，先通读课文，从「" + (l.clauses.isEmpty() ? "" : l.clauses.get(0)) + "」读起。";
        } else if (l.stage == 1) {
            return own ? "请通读课文。" : scored("通读完了，读对" + common(l.said, article) + "字，共" + hans(article) + "字。",
                    score(l.said, article), article);
        } else if (l.stage == 2) {
            List<String> found = new ArrayList<>();
            named(l.said, l.sentences).forEach(word -> found.add("「" + word + "」在「" + closest(word, l.clauses) + "」里"));
            return own ? "课文里哪些字词你还不认识？" : found.isEmpty() ? scored("课文里没有「" + l.said + "」。", 0, article)
                    : scored(String.join("，", found) + "。", 100, String.join("、", named(l.said, l.sentences)));
        }
        return own ? l.book() + "讲了什么？" : common(l.said, article) == 0 ? scored("课文里没有说到「" + l.said + "」。", 0, article)
                : scored("说到了「" + closest(l.said, l.clauses) + "」。", score(l.said, closest(l.said, l.clauses)), closest(l.said, l.clauses));
    }

    /** The teacher's words followed by the score she gives the answer (qa_score) with the part of the article it is about. */
    private static String scored(String words, int score, String about) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "qa_score");
        message.addProperty("keyword", String.valueOf(score));
        // the message goes in the text stream, where a quote or backslash would end its braces early
        message.addProperty("content", about.replaceAll("[\"\\\\]", ""));
        return words + message;
    }

    /**
     * Good words and sentences: in stages 1 and 2 the child names fragments of the article and their count sets the
     * stage's tasks, one for each besides the naming one (none ends the task); each further task talks about the next one
     * named; stage 3 asks for a sentence with the first good word.
     */
    private static String fragments(Lesson l, boolean own) {
        String kind = l.stage == 1 ? "好词" : "好句";
        List<String> named = named(l.stage == 1 || l.stage == 2 ? (l.task == 0 ? l.said : l.saidIn(l.stage, 0)) : "", l.sentences);
        if (l.stage == 0) {
            return own ? l.book() + "里你最喜欢哪句？" : heardIn(l.said, l.clauses);
        }
        if (l.stage <= 2 && l.task == 0) {
            if (own) {
                return "找找" + kind + "，说给我听。";
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("content", named.isEmpty() ? "课文里没有「" + l.said + "」。" : "找到" + named.size() + "个：" + String.join("、", named) + "。");
            reply.addProperty("count", named.isEmpty() ? 0 : named.size() + 1);
            if (named.isEmpty()) {
                // the count of none ends the task itself
                reply.addProperty("is_task_done", false);
            }
            return reply.toString();
        }
        if (l.stage <= 2) {
            String fragment = l.task <= named.size() ? named.get(l.task - 1) : "";
            return own ? "「" + fragment + "」好在哪里？" : "它在「" + closest(fragment, l.clauses) + "」里。";
        }
        List<String> words = named(l.saidIn(1, 0), l.sentences);
        String word = words.isEmpty() ? (l.sentences.isEmpty() ? "" : lead(l.sentences.get(0))) : words.get(0);
        return own ? "用「" + word + "」说句话。" : l.said.contains(word) ? "用上了「" + word + "」。" : "还没用上「" + word + "」。";
    }

    /**
     * Guess-draw: the child says what she wants to draw (one thing or several), each is drawn in a round of its own
     * (draw_picture; 换一题 skips one) and each photo of a drawing is guessed; another round follows while a named
     * thing is left (round_another), else the round ends the game.
     */
    private static String drawing(Lesson l, boolean own, JsonObject turn) {
        List<String> left = new ArrayList<>();
        List<String> drawn = new ArrayList<>();
        List<JsonObject> turns = new ArrayList<>(l.before);
        turns.add(turn);
        for (JsonObject t : turns) {
            if (t.has("pictures") && !own(t) && !left.isEmpty()) {
                drawn.add(left.remove(0));
            } else if (childs(t) && text(t, "query").startsWith("换")) {
                left.subList(0, Math.min(1, left.size())).clear();
            } else if (childs(t)) {
                left.addAll(things(text(t, "query")));
            }
        }
        JsonObject reply = new JsonObject();
        if (turn.has("pictures") && !own && !drawn.isEmpty()) {
            String guess = "我猜是「" + drawn.get(drawn.size() - 1) + "」！";
            reply.addProperty("content", left.isEmpty() ? guess + "你画了" + drawn.size() + "样。" : guess + "下一个画「" + left.get(0) + "」。");
            reply.addProperty("round_another", !left.isEmpty());
            if (!left.isEmpty()) {
                // the next round starts from the message, not from an ended task
                reply.addProperty("is_task_done", false);
            }
            return reply.toString();
        }
        if (left.isEmpty()) {
            return "你想画什么？可以说好几样。";
        }
        reply.addProperty("content", "第" + (drawn.size() + 1) + "轮，画「" + left.get(0) + "」，画好拍照。");
        reply.addProperty("draw_picture", left.get(0));
        reply.addProperty("is_task_done", false);
        return reply.toString();
    }

    /**
     * The reading plan: the child's words are the plan when they say how much to read (a number and a unit of time or
     * reading); it is kept as the account's plan and PlanReady says so. Without an amount the teacher asks again.
     */
    private String plan(Store.Account account, Lesson l, boolean own) {
        if (own) {
            return (l.book == null ? "" : "你在读《" + l.book + "》，") + "打算每天读多少？";
        }
        JsonObject reply = new JsonObject();
        if (!l.said.matches(".*[0-9一二两三四五六七八九十半]+.*(分钟|小时|钟头|页|章|本|篇|次).*")) {
            reply.addProperty("content", "还没说每天读多少，读几页或读多久？");
            reply.addProperty("PlanReady", 0);
            reply.addProperty("is_task_done", false);
            return reply.toString();
        }
        synchronized (store) {
            account.readingPlan = l.said;
            if (account.readingWeek.isEmpty()) {
                account.readingWeek.addAll(List.of(0, 0, 0, 0, 0, 0, 0));
            }
        }
        reply.addProperty("content", "好，计划是「" + l.said + "」。");
        reply.addProperty("PlanReady", 1);
        return reply.toString();
    }

    /**
     * The word-problem chat's answer: the problem the child said goes to the problem sheet (question); words that are
     * no problem (without a number or a question) are asked again.
     */
    private static String problemSaid(String said) {
        List<String> problems = Maths.problems(said);
        if (problems.isEmpty()) {
            return again(said.matches(".*\\d.*") ? "题目问的是什么？" : "题目里要有数字。");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("content", "题目问：" + Maths.question(problems.get(0)));
        reply.addProperty("question", problems.get(0));
        return reply.toString();
    }

    /**
     * A word problem of the record (typed, or the first one on its photo): the teacher asks for its formula and checks
     * it, asking again after a wrong result.
     */
    private String solving(Lesson l, boolean own) {
        String problem = text(l.record, "content");
        if (problem == null && text(l.record, "input_oss") != null) {
            List<String> found = Maths.problems(photoText.apply(text(l.record, "input_oss")));
            problem = found.isEmpty() ? null : found.get(0);
        }
        String solution = text(l.record, "extra_answer") != null ? text(l.record, "extra_answer") : problem == null ? null : Maths.solve(problem);
        if (problem == null || solution == null) {
            return "没有找到能解的题目。";
        }
        if (own) {
            return "题目问：" + Maths.question(problem) + "怎么列式？";
        }
        return l.said.contains(solution.replaceAll("(?s)^[^=]*=([^\\n]*).*$", "$1")) ? "对了！" + solution : again("得数不对，再想想。");
    }

    /**
     * The English word lesson: its stage teaches the unit's words, one a task: the teacher shows the word (word,
     * englishword, word_image), says it with its meaning and the child reads it after her (the app's own turn with
     * words, its 再报一下, says it again and leaves the task open). Each answer tells whether she read it right and
     * rates the words read right so far as stars (star); the last one tells how many she read right.
     */
    private static String unitWords(Lesson l, boolean own) {
        List<JsonObject> words = new ArrayList<>();
        if (l.record.get("words") instanceof JsonArray) {
            l.record.getAsJsonArray("words").forEach(w -> words.add(w.getAsJsonObject()));
        }
        int n = words.size();
        if (l.stage > 0 || l.task >= n) {
            return talk(l, own);
        }
        String word = String.valueOf(text(words.get(l.task), "word"));
        String meaning = text(words.get(l.task), "interpretation");
        String number = "第" + (l.task + 1) + "个单词：";
        String say = word + (meaning == null || meaning.isEmpty() ? "" : "，" + meaning) + "。跟我读：" + word + "。";
        if (own && !l.said.isEmpty()) {
            return again(number + say);
        }
        if (own) {
            // the word goes up as the teacher comes to it
            return number + command("word", word) + command("englishword", word) + command("word_image", word) + say;
        }
        int right = readOut(l.said, word) ? 1 : 0;
        for (int i = 0; i < l.task; i++) {
            right += readOut(l.saidIn(l.stage, i), String.valueOf(text(words.get(i), "word"))) ? 1 : 0;
        }
        JsonObject stars = new JsonObject();
        stars.addProperty("star", Math.round(right * 5f / (l.task + 1)));
        return (readOut(l.said, word) ? "读对了，" + word + "。" : "是" + word + "，你读的是「" + l.said + "」。")
                + (l.task + 1 == n ? n + "个单词学完了，读对" + right + "个。" : "") + stars;
    }

    /** A message for the scene's manager in the text stream: braces holding one field. */
    private static String command(String field, String value) {
        JsonObject message = new JsonObject();
        message.addProperty(field, value.replaceAll("[\"\\\\]", ""));
        return message.toString();
    }

    /** Whether the child said an English word (or phrase): its words stand among hers. */
    private static boolean readOut(String said, String word) {
        String heard = " " + said.toLowerCase().replaceAll("[^a-z']+", " ") + " ";
        return !word.isBlank() && heard.contains(" " + word.toLowerCase().replaceAll("[^a-z']+", " ").trim() + " ");
    }

    /**
     * The model essay stage (范文) of a composition discussion: the teacher writes the essay from the title and the
     * points the child said in the stages before, and the essay ends the stage; words of the child's are found in it.
     */
    private static String modelEssay(Lesson l, boolean own) {
        List<String> points = new ArrayList<>();
        for (JsonObject t : l.before) {
            if (childs(t) && t.get("stage_no").getAsInt() < l.stage) {
                points.add(text(t, "query"));
            }
        }
        String essay = Writing.modelEssay(l.title == null ? "" : l.title, points);
        if (!own) {
            return "范文里是「" + closest(l.said, clauses(essay)) + "」。";
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("content", "按你说的，范文是这样写的：" + essay);
        reply.addProperty("is_task_done", true);
        return reply.toString();
    }

    /**
     * A part of a title's analysis discussed with the child (ai_composition_analysis, the part's text as the record's
     * content): the teacher says the part as plain text (without its markdown and marks) and asks how she would write
     * it; her answer is weighed against the words the part quotes. The app's own turns with words (its 再报一下) ask
     * again and leave the task open.
     */
    private static String partDiscussed(Lesson l, boolean own) {
        String part = text(l.record, "content") == null ? "" : text(l.record, "content")
                .replaceAll("(?s)<think>.*?</think>|\\[\"button\"[^\\]]*\\]", "").trim();
        Matcher head = Pattern.compile("^#+\\s*([^\\n]*)").matcher(part);
        boolean headed = head.find();
        String heading = headed ? head.group(1).replaceAll("[#*`]", "").trim() : "";
        String body = (headed ? part.substring(head.end()) : part).replaceAll("[#*>`]|\\s+", "");
        String named = heading.isEmpty() ? "这一部分" : "「" + heading + "」";
        if (own) {
            return l.said.isEmpty() ? "我们来说说" + named + "：" + body + "你打算怎么写？" : again(named + "你打算怎么写？说说你的想法。");
        }
        List<String> keys = new ArrayList<>();
        Matcher quoted = Pattern.compile("「([^」]+)」").matcher(body);
        while (quoted.find()) {
            keys.add(quoted.group(1));
        }
        List<String> found = new ArrayList<>();
        keys.stream().filter(l.said::contains).distinct().forEach(found::add);
        return !found.isEmpty() ? "你说到了「" + String.join("」「", found) + "」，这样写" + named + "就扣住题目了。"
                : keys.isEmpty() ? "你想写「" + l.said + "」，" + named + "就照这样写。" : "你说的是「" + l.said + "」，还要写到「" + keys.get(0) + "」。";
    }

    /** A reply that asks the child again: the task stays open for her next turn. */
    private static String again(String content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("content", content);
        reply.addProperty("is_task_done", false);
        return reply.toString();
    }

    /**
     * Any other scene: with an article, each stage looks at one of its sentences and the answer finds what she said in
     * it; a word problem the child said is solved; in the free chat, a practice the app lists that does what she asks
     * for is offered (scene, the task left open); else the teacher takes up her topic.
     */
    private static String talk(Lesson l, boolean own) {
        String subject = l.title != null ? l.title : text(l.record, "content") != null ? text(l.record, "content") : text(l.record, "topic");
        if (!l.clauses.isEmpty()) {
            if (own) {
                return l.stage == 0 ? "学习" + l.book() + "，你记住了什么？" : "「" + l.clauses.get((l.stage - 1) % l.clauses.size()) + "」写了什么？";
            }
            return heardIn(l.said, l.clauses);
        }
        String last = "";
        for (JsonObject t : l.before) {
            last = childs(t) ? text(t, "query") : last;
        }
        if (own) {
            return last.isEmpty() ? l.name + "，你好！" + (subject == null ? "" : "我们说说「" + subject + "」。") : "刚才说到「" + last + "」，还有呢？";
        }
        String solution = Maths.solve(l.said);
        if (solution != null) {
            return solution;
        }
        String topic = l.said.replaceAll("^(我想|我要|我们|我)?(聊聊|聊|说说|说|讲讲|讲|读了|读)?", "").replaceAll("[。！？!?，,.\\s]+$", "");
        PracticeType asked = FreeChatPractice.INSTANCE.matchesId(String.valueOf(text(l.record, "scene_id"))) ? practiceFor(topic) : null;
        if (asked != null) {
            JsonObject reply = new JsonObject();
            reply.addProperty("content", "好呀，我们去「" + asked.title + "」吧。");
            reply.addProperty("scene", asked.key);
            reply.addProperty("title", asked.title);
            reply.addProperty("detail", "你想" + topic);
            reply.addProperty("is_task_done", false);
            return reply.toString();
        }
        return topic.isEmpty() ? "想聊什么都可以。" : "好呀，聊「" + topic + "」。你知道些什么？";
    }

    /**
     * The first practice type the app lists whose title holds every character of what the child asks for (画画: 你画我猜),
     * other than the free chat itself; null for none.
     */
    private static PracticeType practiceFor(String topic) {
        String hans = topic.replaceAll("[^\u4e00-\u9fa5]", "");
        for (Object listed : PracticeTypes.PRACTICE_TYPES) {
            PracticeType type = (PracticeType) listed;
            if (!hans.isEmpty() && type != FreeChatPractice.INSTANCE && hans.chars().allMatch(c -> type.title.indexOf(c) >= 0)) {
                return type;
            }
        }
        return null;
    }

    /** A turn with photos: what they show (the text read off them). */
    private String photos(JsonObject turn) {
        StringBuilder text = new StringBuilder();
        turn.getAsJsonArray("pictures").forEach(p -> text.append(photoText.apply(p.getAsString())).append(' '));
        String read = text.toString().trim();
        return read.isEmpty() ? turn.getAsJsonArray("pictures").size() + "张照片上没有认出字。" : "照片上写着：" + read;
    }

    /** How much of a text the child read or said: its characters she said in order, and those she missed. */
    private static String heard(String said, String text) {
        int right = common(said, text);
        StringBuilder missed = new StringBuilder();
        text.codePoints().filter(c -> c >= '\u4e00' && c < '\u9fa6' && said.indexOf(c) < 0).forEach(missed::appendCodePoint);
        return missed.length() == 0 ? "全读对了。" : "读对" + right + "字，「" + missed + "」没读准。";
    }

    /** What the child said, found in the article: the part of it closest to what she said. */
    private static String heardIn(String said, List<String> parts) {
        return parts.isEmpty() ? "你说的是「" + said + "」。" : "课文里是「" + closest(said, parts) + "」。";
    }

    private static String closest(String said, List<String> sentences) {
        String best = sentences.isEmpty() ? "" : sentences.get(0);
        for (String s : sentences) {
            best = common(said, s) > common(said, best) ? s : best;
        }
        return best;
    }

    /** The parts of what the child said (split at punctuation and 和) of two characters or more that the article holds. */
    static List<String> named(String said, List<String> sentences) {
        String article = String.join("", sentences);
        List<String> out = new ArrayList<>();
        for (String part : said.split("[，,。！？!?、；;\\s]+|和|还有")) {
            if (part.length() >= 2 && article.contains(part) && !out.contains(part)) {
                out.add(part);
            }
        }
        return out;
    }

    /** The things the child wants to draw: what she said, without 我想画, split at 和, 、 and commas. */
    private static List<String> things(String said) {
        List<String> out = new ArrayList<>();
        for (String part : said.replaceAll("^(我想|我要)?画", "").split("[，,。！？!?、；;\\s]+|和|还有")) {
            if (!part.isEmpty()) {
                out.add(part);
            }
        }
        return out;
    }

    /** The words a practice was started with (an English word with its meaning). */
    private static List<String> words(JsonObject record) {
        List<String> words = new ArrayList<>();
        if (record.has("input_words")) {
            record.getAsJsonArray("input_words").forEach(w -> words.add(w.getAsString()));
        } else if (record.has("words")) {
            for (JsonElement w : record.getAsJsonArray("words")) {
                String meaning = text(w.getAsJsonObject(), "interpretation");
                words.add(text(w.getAsJsonObject(), "word") + (meaning == null || meaning.isEmpty() ? "" : "，" + meaning));
            }
        }
        return words;
    }

    /** The first clause of a text (the text when it has none). */
    private static String lead(String text) {
        List<String> clauses = clauses(text);
        return clauses.isEmpty() ? text : clauses.get(0);
    }

    private static List<String> clauses(String text) {
        List<String> out = new ArrayList<>();
        for (String part : text.split("[，,。！？!?；;：:、\\n]+")) {
            if (!part.isBlank()) {
                out.add(part.trim());
            }
        }
        return out;
    }

    /** The score of an answer: the share (of 100) of the reference's characters it says in order. */
    private static int score(String said, String answer) {
        return hans(answer) == 0 ? 0 : common(said, answer) * 100 / hans(answer);
    }

    /** The Chinese characters of a text that what was said holds in the same order (their longest common subsequence). */
    private static int common(String said, String text) {
        String a = said.replaceAll("[^\u4e00-\u9fa5]", "");
        String b = text.replaceAll("[^\u4e00-\u9fa5]", "");
        int[][] lcs = new int[a.length() + 1][b.length() + 1];
        for (int i = 1; i <= a.length(); i++) {
            for (int j = 1; j <= b.length(); j++) {
                lcs[i][j] = a.charAt(i - 1) == b.charAt(j - 1) ? lcs[i - 1][j - 1] + 1 : Math.max(lcs[i - 1][j], lcs[i][j - 1]);
            }
        }
        return lcs[a.length()][b.length()];
    }

    /** Whether a turn is the teacher's own (is_auto_req). */
    static boolean own(JsonObject turn) {
        JsonElement auto = turn.get("is_auto_req");
        return auto != null && !auto.isJsonNull() && auto.getAsBoolean();
    }

    /** Whether a turn holds the child's words. */
    private static boolean childs(JsonObject turn) {
        return text(turn, "query") != null && !own(turn);
    }

    private static int hans(String text) {
        return Writing.hans(text);
    }

    private static String text(JsonObject object, String field) {
        JsonElement e = object.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
