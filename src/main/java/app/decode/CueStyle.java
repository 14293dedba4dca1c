/*
 * Scores how closely a WebVTT style rule fits a cue element. specificityScore passes each target
 * through updateScore, which skips empty targets and turns a mismatch into -1 that later targets
 * keep; all target classes must be present. Every target must be non-null, since isEmpty is called
 * on each.
 */
package app.decode;

import java.util.Set;

/**
 * A style block rule of a WebVTT file: the cues it targets (tag, id, classes, voice) and the text
 * properties it sets. Flags are -1 when unset, else 0 or 1; fontSizeUnit is 1 px, 2 em, 3 percent.
 */
public final class CueStyle {
    public String targetId;
    public String targetTag;
    public Set<String> targetClasses;
    public String targetVoice;
    public String fontFamily;
    public int fontColor;
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public int linethrough;
    public int underline;
    public int bold;
    public int italic;
    public int fontSizeUnit;
    public float fontSize;
    public int rubyPosition;
    public boolean combineUpright;

    /**
     * How well this rule targets a cue element: 0 when it does not apply, more for each matching
     * part (id, tag, voice, classes).
     */
    public int specificityScore(String id, String tag, Set<String> classes, String voice) {
        if (targetId.isEmpty() && targetTag.isEmpty() && targetClasses.isEmpty() && targetVoice.isEmpty()) {
            // the rule applies to every cue
            return tag.isEmpty() ? 1 : 0;
        }
        int score = 0;
        // Weights are id 0x40000000, tag 2, voice 4 and 4 per class, so an id match outranks any
        // other mix; matching id "a" and voice "Bob" gives 0x40000000 + 4.
        score = updateScore(score, targetId, id, 0x40000000);
        score = updateScore(score, targetTag, tag, 2);
        score = updateScore(score, targetVoice, voice, 4);
        // A failed target or a missing class gives 0, for example voice target "Bob" against voice
        // "Ann".
        if (score == -1 || !classes.containsAll(targetClasses)) {
            return 0;
        }
        return score + targetClasses.size() * 4;
    }

    private static int updateScore(int current, String target, String actual, int score) {
        if (target.isEmpty() || current == -1) {
            return current;
        }
        return target.equals(actual) ? current + score : -1;
    }
}
