/*
 * Holds a process-wide list of compiled host regex rules and a flag that turns rule matching on or
 * off. updateRules builds a new list from a JSON array, skipping blank and invalid patterns. It
 * publishes the list by replacing the static reference under writeLock, so code that takes
 * readLock sees either the old list or the new one, never a half-built one. A count of zero or
 * less only clears the flag and keeps the current list.
 */
package app.net.rules;

import android.text.TextUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 规则配置类，管理和更新正则表达式规则，提供规则更新功能。
 */
public abstract class RuleConfig {

    /**
     * 用于存储正则表达式模式的列表，初始为空列表。
     */
    public static List<UrlPatternMatcher> patterns = new ArrayList<>();

    /**
     * 表示是否启用规则的标志，默认值为false。
     */
    public static volatile boolean enabled = false;

    /**
     * 读锁，用于在多线程环境下安全地读取共享资源。
     */
    public static final ReentrantReadWriteLock.ReadLock readLock;

    /**
     * 写锁，用于在多线程环境下安全地修改共享资源。
     */
    public static final ReentrantReadWriteLock.WriteLock writeLock;

    static {
        ReentrantReadWriteLock reentrantReadWriteLock = new ReentrantReadWriteLock();
        readLock = reentrantReadWriteLock.readLock();
        writeLock = reentrantReadWriteLock.writeLock();
    }

    /**
     * 更新规则表，根据传入的规则数量和规则数组重新构建模式匹配列表。
     *
     * @param ruleCount 规则的数量，若大于0则执行更新操作。
     * @param rules     包含规则字符串的JSON数组，用于构建模式匹配器。
     */
    public static void updateRules(int ruleCount, JSONArray rules) {
        if (ruleCount > 0) {
            // The new list is built outside the lock and swapped in whole; the old list object is
            // never modified.
            ArrayList<UrlPatternMatcher> patterns = new ArrayList<>();
            if (rules != null) {
                int length = rules.length();
                for (int i = 0; i < length; i++) {
                    String rule = rules.optString(i);
                    // Empty entries and patterns that fail to compile are dropped. For example,
                    // ["a.com", "", "("] yields a single matcher.
                    if (!TextUtils.isEmpty(rule)) {
                        UrlPatternMatcher matcher = new UrlPatternMatcher();
                        try {
                            matcher.pattern = Pattern.compile(rule);
                            patterns.add(matcher);
                        } catch (PatternSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
                RuleConfig.writeLock.lock();
                try {
                    RuleConfig.patterns = patterns;
                } finally {
                    RuleConfig.writeLock.unlock();
                }
            }
            // The flag is set even when rules is null, in which case the previous list stays in
            // place.
            enabled = true;
        } else {
            enabled = false;
        }
    }
}
