/*
 * Builds a trie keyed by characters. Each registered word is a path starting from the roots map,
 * and its last node holds the pinyin. Adding walks the word and creates missing nodes, so words
 * with a shared prefix share nodes. The separator and the two buffers are not touched when adding.
 */
package app.practice.upload;

import java.util.HashMap;

/**
 * Words the speech engine must say with a given pinyin (names, polyphonic characters), kept as a
 * character trie the text-to-speech layer matches greedily before speaking; the buffers are reused
 * between conversions.
 */
public final class PinyinConverter {
    /** A character that may stand between the characters of a word without breaking the match. */
    public final char separator = ' ';
    public final HashMap<Character, PinyinTrieNode> roots = new HashMap<>();
    public final StringBuilder output = new StringBuilder();
    public final StringBuilder buffer = new StringBuilder();

    /** Registers {@code hans} to be spoken as {@code pinyin}; empty words or pinyin are ignored. */
    public void add(String hans, String pinyin) {
        if (hans == null || hans.isEmpty() || pinyin == null || pinyin.isEmpty()) {
            return;
        }
        PinyinTrieNode node = null;
        for (int i = 0; i < hans.length(); i++) {
            char c = hans.charAt(i);
            // The first character is looked up in roots, and each later one in the children of the
            // node reached so far.
            HashMap<Character, PinyinTrieNode> level = node == null ? roots : node.children;
            PinyinTrieNode next = level.get(c);
            if (next == null) {
                next = new PinyinTrieNode();
                level.put(c, next);
            }
            node = next;
        }
        // A repeated word overwrites the earlier pinyin. Only end nodes are marked, so a prefix
        // word and a longer word can both be entries: adding 重庆 and then 重 marks the 重 node
        // without touching 庆.
        node.text = pinyin;
        // altText always receives the same pinyin as text here.
        node.altText = pinyin;
    }
}
