package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in server holds, in memory: accounts and their tokens, SMS codes it issued,
 * each account's messages, home tasks, practice results and school data, and the app-wide version
 * and resource files. Each method locks the store.
 */
public final class Store {
    /** How long an issued SMS code stays valid. */
    static final long SMS_CODE_MILLIS = 5 * 60 * 1000L;
    /** Lifetime the server gives a login token (seconds). */
    static final long TOKEN_SECONDS = 30L * 24 * 3600;

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Resource> resources = new LinkedHashMap<>();
    /** English dictionary entries by lower-case word. */
    private final Map<String, JsonObject> words = new LinkedHashMap<>();
    private final Set<String> blockedWords = new HashSet<>();
    /** Example sentences of the imitation practice, in the order they are handed out. */
    private final List<String> sentences = new ArrayList<>(List.of("春天来了，小草从地下探出头来。", "小鸟在枝头唱着欢快的歌。"));
    /** The reasons a practice's feedback form offers. */
    private final List<String> feedbackOptions = new ArrayList<>(List.of("老师说话太快", "没听清我说的话", "题目太难", "题目太简单"));
    private int nextUserNo = 100001;
    private long nextId = 1;
    private Version version;
    private String greeting;
    private String greetingId;
    /** The home tab's page (api/home/page2) and the homework skill page (api/homework/skills), as HomePageRsp. */
    private final JsonObject homePage = emptyPage();
    private final JsonObject skillsPage = emptyPage();
    /** The free-chat topics offered (api/ai_practice/chat_options2): scene_id, title, content, min_version. */
    public final List<JsonObject> chatOptions = new ArrayList<>();
    /** The most bytes a file sent to a signed upload url may hold (a bucket's size policy); a larger one is refused. */
    public volatile long uploadLimit = Long.MAX_VALUE;

    /** One user account. */
    public static final class Account {
        public final int userNo;
        public String phoneRegion;
        public String phone;
        public String nickname;
        public String namePinyin;
        public String avatar;
        public int gender;
        public int gradeType;
        public int gradeNo;
        public Integer semester;
        public String cnVolume;
        public String enVolume;
        /** Notifications, oldest first. */
        public final List<Message> messages = new ArrayList<>();
        /** Home tasks by task id, in creation order. */
        public final Map<String, Task> tasks = new LinkedHashMap<>();
        /**
         * Practice records by record id, in start order: the start request's fields, then the
         * submitted result's fields merged in ("status" becomes "complete" once a result came).
         */
        public final Map<String, JsonObject> records = new LinkedHashMap<>();
        /**
         * Speech recognition requests over the api/asr WebSocket: the start frame's fields plus
         * "audio_bytes" (PCM received) and "text" (what was answered).
         */
        public final List<JsonObject> asr = new ArrayList<>();
        /** Streamed chat turns: each request as sent, with the reply text added as "reply". */
        public final List<JsonObject> chats = new ArrayList<>();
        /** Student data of the student host (school, class, homework, teachers, agent work). */
        public final Student student = new Student();
        /** Reading companion: the weekly plan (null until one is made) and this week's reading per day. */
        public String readingPlan;
        public final List<Integer> readingWeek = new ArrayList<>();
        /**
         * Books read, by book id, most recently read first: ReadingBook's fields ("records" a list of
         * ReadingRecord) and "deleted" once the book was deleted from the reading list.
         */
        public final Map<String, JsonObject> books = new LinkedHashMap<>();

        Account(int userNo) {
            this.userNo = userNo;
        }
    }

    /** A notification of one account. */
    public static final class Message {
        public final String id;
        public final long createdTs;
        public final String title;
        public final String body;
        public final JsonObject jumpTarget;
        public boolean read;

        Message(String id, long createdTs, String title, String body, JsonObject jumpTarget) {
            this.id = id;
            this.createdTs = createdTs;
            this.title = title;
            this.body = body;
            this.jumpTarget = jumpTarget;
        }
    }

    /** A home task: the create request as sent, and when it was made. */
    public static final class Task {
        public final JsonObject request;
        public final long createdTs;
        public String recordId;
        public String recordStatus;

        Task(JsonObject request, long createdTs) {
            this.request = request;
            this.createdTs = createdTs;
        }
    }

    /** School side of a student. */
    public static final class Student {
        public JsonObject school;
        public JsonObject clazz;
        public int homeworkCount;
        public int homeworkCompleted;
        public JsonObject teacher;
        public final JsonArray agentWorks = new JsonArray();
    }

    /** Newest app version and the oldest one still allowed. */
    public static final class Version {
        public final int versionCode;
        public final String versionName;
        public final int minVersionCode;
        public final String apkLink;
        public final String content;

        public Version(int versionCode, String versionName, int minVersionCode, String apkLink, String content) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.minVersionCode = minVersionCode;
            this.apkLink = apkLink;
            this.content = content;
        }
    }

    /** A downloadable resource file with its version. */
    public static final class Resource {
        public final int version;
        public final byte[] content;
        public final String md5;

        Resource(int version, byte[] content) {
            this.version = version;
            this.content = content;
            this.md5 = md5(content);
        }
    }

    private static final class SmsCode {
        final String code;
        final long expires;

        SmsCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    // ---- accounts and tokens ----

    synchronized Account createAccount() {
        Account account = new Account(nextUserNo++);
        accounts.put(account.userNo, account);
        return account;
    }

    /** A new token for the account. */
    public synchronized String issueToken(Account account) {
        // The token is 24 random bytes written as 48 hex characters, not a JWT made of three
        // dot-separated parts, though the login reply hands it out as jwt_token. Tokens leave the
        // map only when deleteAccount removes their account, so none ever expires here, whatever
        // lifetime TOKEN_SECONDS announces.
        String token = randomHex(24);
        tokens.put(token, account.userNo);
        return token;
    }

    /** n random bytes as hex text. */
    synchronized String randomHex(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    public synchronized Account accountByToken(String token) {
        if (token == null) {
            return null;
        }
        Integer userNo = tokens.get(token);
        return userNo == null ? null : accounts.get(userNo);
    }

    public synchronized Account accountByPhone(String region, String phone) {
        for (Account account : accounts.values()) {
            if (phone.equals(account.phone) && region.equals(account.phoneRegion)) {
                return account;
            }
        }
        return null;
    }

    /** Removes the account and every token naming it. */
    synchronized void deleteAccount(Account account) {
        accounts.remove(account.userNo);
        tokens.values().removeIf(no -> no == account.userNo);
    }

    // ---- SMS codes ----

    /** Issues a fresh 6-digit code for the phone, replacing any earlier one. */
    synchronized String issueSmsCode(String region, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(region + " " + phone, new SmsCode(code, System.currentTimeMillis() + SMS_CODE_MILLIS));
        return code;
    }

    /** The last code issued for the phone and still valid, or null. */
    public synchronized String smsCode(String region, String phone) {
        SmsCode sms = smsCodes.get(region + " " + phone);
        return sms == null || sms.expires < System.currentTimeMillis() ? null : sms.code;
    }

    /** Checks a code and uses it up; refuses a wrong, missing or expired code. */
    synchronized void useSmsCode(String region, String phone, String code) throws ApiError {
        String key = region + " " + phone;
        SmsCode sms = smsCodes.get(key);
        if (sms == null) {
            throw new ApiError(1002, "请先获取验证码");
        }
        if (sms.expires < System.currentTimeMillis()) {
            smsCodes.remove(key);
            throw new ApiError(1003, "验证码已过期，请重新获取");
        }
        if (!sms.code.equals(code)) {
            throw new ApiError(1002, "验证码错误");
        }
        smsCodes.remove(key);
    }

    // ---- per-account data ----

    public synchronized Message addMessage(Account account, String title, String body, JsonObject jumpTarget) {
        Message message = new Message("msg" + (nextId++), System.currentTimeMillis(), title, body, jumpTarget);
        account.messages.add(message);
        return message;
    }

    synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    // ---- app-wide data ----

    public synchronized void setVersion(Version version) {
        this.version = version;
    }

    /** Replaces the imitation practice's example sentences. */
    public synchronized void setSentences(List<String> list) {
        sentences.clear();
        sentences.addAll(list);
    }

    public synchronized List<String> sentences() {
        return new ArrayList<>(sentences);
    }

    /** Replaces the feedback form's reasons. */
    public synchronized void setFeedbackOptions(List<String> list) {
        feedbackOptions.clear();
        feedbackOptions.addAll(list);
    }

    public synchronized List<String> feedbackOptions() {
        return new ArrayList<>(feedbackOptions);
    }

    public synchronized Version version() {
        return version;
    }

    /** Sets the AI teacher's greeting of the home tab (null: none); each new text gets a new chat id. */
    public synchronized void setGreeting(String text) {
        this.greeting = text;
        this.greetingId = text == null ? null : "chat" + (nextId++);
    }

    public synchronized String greeting() {
        return greeting;
    }

    public synchronized String greetingId() {
        return greetingId;
    }

    /**
     * Adds a card to a list of the home page ("quick_entries", "chinese_cards", "english_cards"), to the
     * homework skill page ("skills": its chinese_cards), or to the home section of that title (made with
     * the given row count when new). Returns the card, to which more fields (icon, color, ex_str1, ...) may be added.
     */
    public synchronized JsonObject addHomeCard(String list, String sceneId, String title, String subtitle) {
        JsonObject card = new JsonObject();
        card.addProperty("scene_id", sceneId);
        card.addProperty("title", title);
        card.addProperty("subtitle", subtitle);
        if (list.equals("skills")) {
            skillsPage.getAsJsonArray("chinese_cards").add(card);
        } else if (homePage.has(list)) {
            homePage.getAsJsonArray(list).add(card);
        } else {
            JsonObject section = null;
            for (JsonElement e : homePage.getAsJsonArray("sections")) {
                if (e.getAsJsonObject().get("title").getAsString().equals(list)) {
                    section = e.getAsJsonObject();
                }
            }
            if (section == null) {
                section = new JsonObject();
                section.addProperty("title", list);
                section.addProperty("row", 2);
                section.add("cards", new JsonArray());
                homePage.getAsJsonArray("sections").add(section);
            }
            section.getAsJsonArray("cards").add(card);
        }
        return card;
    }

    /** Takes a card of a list of the home page ("quick_entries", ...) off it again. */
    public synchronized void removeHomeCard(String list, JsonObject card) {
        homePage.getAsJsonArray(list).remove(card);
    }

    /** A copy of the home page (skills: the homework skill page). */
    public synchronized JsonObject homePage(boolean skills) {
        return (skills ? skillsPage : homePage).deepCopy();
    }

    private static JsonObject emptyPage() {
        JsonObject page = new JsonObject();
        for (String list : new String[] {"banners", "quick_entries", "chinese_cards", "english_cards", "sections"}) {
            page.add(list, new JsonArray());
        }
        return page;
    }

    /**
     * Stores a dictionary entry of an English word: FenmeNiaRsp's sections ("fayin", "meanings", "phrases",
     * "explain", "sentence"), which api/ai_chat/en_word answers from.
     */
    public synchronized void putWord(String word, JsonObject entry) {
        words.put(word.toLowerCase(Locale.ROOT), entry.deepCopy());
    }

    public synchronized JsonObject word(String word) {
        return words.get(word.toLowerCase(Locale.ROOT));
    }

    /** Stores (or replaces) a resource file; its version goes up by one each time. */
    public synchronized Resource putResource(String name, byte[] content) {
        Resource old = resources.get(name);
        Resource resource = new Resource(old == null ? 1 : old.version + 1, content);
        resources.put(name, resource);
        return resource;
    }

    public synchronized Resource resource(String name) {
        return resources.get(name);
    }

    /** Adds a word that names may not hold: api/user/sensitive_word_check and api/user/user_info/update refuse them. */
    public synchronized void blockWord(String word) {
        blockedWords.add(word);
    }

    /** The first blocked word the text holds, or null. */
    synchronized String blockedWordIn(String text) {
        for (String word : blockedWords) {
            if (text.contains(word)) {
                return word;
            }
        }
        return null;
    }

    static JsonElement copy(JsonElement element) {
        return element == null ? null : element.deepCopy();
    }

    private static String md5(byte[] content) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(content));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
