/*
 * Mutable holder for a title, an analysis object and an optional attention list. Any of the three
 * can be null and can be reassigned after construction. equals, hashCode and toString each cover
 * all three fields, so changing one after the object is stored in a hash-based collection changes
 * its hash.
 */
package app.composition;

import com.selnetix.xiaoyu.data.AiWriteCompositionAnalysis;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.util.ListStringUtils;

public final class Composition2Analyze {
    public AiWriteCompositionAnalysis analyze;
    /**
     * The constructor does not set this field, so it stays null until a caller assigns a list.
     */
    public List<String> attentionList = null;
    public String title;

    public Composition2Analyze(String title, AiWriteCompositionAnalysis analyze) {
        this.title = title;
        this.analyze = analyze;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Composition2Analyze)) {
            return false;
        }
        Composition2Analyze composition2Analyze = (Composition2Analyze) obj;
        if (!Intrinsics.areEqual(this.title, composition2Analyze.title) || !Intrinsics.areEqual(this.analyze, composition2Analyze.analyze) || !Intrinsics.areEqual(this.attentionList, composition2Analyze.attentionList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String title = this.title;
        // Each null field adds 0, so an object whose fields are all null hashes to (0 * 31 + 0) *
        // 31 + 0 = 0.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        AiWriteCompositionAnalysis aiWriteCompositionAnalysis = this.analyze;
        int combined = (hashCode + (aiWriteCompositionAnalysis == null ? 0 : aiWriteCompositionAnalysis.hashCode())) * 31;
        List<String> list = this.attentionList;
        return combined + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Composition2Analyze(title=");
        sb.append(this.title);
        sb.append(", analyze=");
        sb.append(this.analyze);
        sb.append(", attentionList=");
        return ListStringUtils.appendClosing(sb, this.attentionList, ')');
    }
}
