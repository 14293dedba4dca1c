/*
 * A mutable trie node: its children map leads to the next characters, and the two text fields mark
 * where a word ends.
 */
package app.practice.upload;

import java.util.HashMap;

/** One character step of the pinyin replacement trie; a node that ends an entry holds its texts. */
public final class PinyinTrieNode {
    public final HashMap<Character, PinyinTrieNode> children = new HashMap<>();
    /** What the entry ending here is spoken as; null when no entry ends here. */
    public String text;
    /** The same, used when the matched characters were split by the separator. */
    public String altText;
}
