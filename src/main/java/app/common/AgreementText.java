/*
 * Builds a styled text line from an optional start text, the names of agreement parts (each
 * covered by an AgreementSpan) and an optional end text, with an optional spacer between parts.
 * The constructor fixes the parts and start text. buildSpannable renders them into one reused
 * SpannableStringBuilder. equals, hashCode and toString work on the part list plus the three text
 * fields.
 */
package app.common;

import android.text.SpannableStringBuilder;

import com.selnetix.xiaoyu.common.utils.Agreements$Part;

import app.accompany.AgreementSpan;

import text.StringUtils;

import utils.FileUtils;

import support.KotlinSupport;

import java.util.ArrayList;
import java.util.Iterator;

public final class AgreementText implements widget.StrictLinkClickListener {
    public final ArrayList<Agreements$Part> agreements;
    public final String endText;
    public final String spacerText;
    public final String startText;
    public final SpannableStringBuilder spannable;

    /**
     * Bit 2 of defaultsMask discards str, so startText becomes null; this constructor always
     * leaves end and spacer text null, so they render nothing.
     */
    public AgreementText(ArrayList<Agreements$Part> arrayList, String str, int defaultsMask) {
        KotlinSupport.checkNotNullParameter(arrayList, "agreements");
        String start = (defaultsMask & 2) != 0 ? null : str;
        this.agreements = arrayList;
        this.startText = start;
        this.endText = null;
        this.spacerText = null;
        this.spannable = new SpannableStringBuilder();
    }

    /**
     * The same builder is cleared and refilled on every call, so a result returned earlier is the
     * same object and changes when this runs again.
     */
    public final SpannableStringBuilder buildSpannable() {
        SpannableStringBuilder spannableStringBuilder = this.spannable;
        spannableStringBuilder.clear();
        String str = this.startText;
        // An empty start text is treated like null and adds nothing.
        if (str != null && str.length() <= 0) {
            str = null;
        }
        if (str != null) {
            spannableStringBuilder.append((CharSequence) str);
        }
        Iterator<Agreements$Part> it = this.agreements.iterator();
        int index = 0;
        while (it.hasNext()) {
            Agreements$Part next = it.next();
            int nextIndex = index + 1;
            // The counter goes negative only after passing Integer.MAX_VALUE, which is reported as
            // an index overflow.
            if (index < 0) {
                FileUtils.throwIndexOverflow();
                throw null;
            }
            Agreements$Part part = next;
            // Parts with an empty name get no text, no span and no spacer, but they still advance
            // the index.
            if (!(part.name.length() <= 0)) {
                String str2 = this.spacerText;
                // The spacer is written only before a part whose list position is above zero, so
                // it separates parts and never leads.
                if (!(str2 != null && str2.length() > 0) || index <= 0) {
                    str2 = null;
                }
                if (str2 != null) {
                    spannableStringBuilder.append(str2);
                }
                // Span bounds come from the length before appending; with start text "Agree " (6
                // chars) and part name "Terms", the span covers 6 to 11.
                int length = spannableStringBuilder.length();
                String str3 = part.name;
                spannableStringBuilder.append((CharSequence) str3);
                spannableStringBuilder.setSpan(new AgreementSpan(part, 1), length, str3.length() + length, 33);
            }
            index = nextIndex;
        }
        String str4 = this.endText;
        if (str4 != null && str4.length() <= 0) {
            str4 = null;
        }
        if (str4 != null) {
            spannableStringBuilder.append((CharSequence) str4);
        }
        return spannableStringBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreementText)) {
            return false;
        }
        AgreementText agreementText = (AgreementText) obj;
        if (!this.agreements.equals(agreementText.agreements)) {
            return false;
        }
        String str = this.startText;
        String str2 = agreementText.startText;
        if (!KotlinSupport.areEqual(str, str2)) {
            return false;
        }
        String str3 = this.endText;
        String str4 = agreementText.endText;
        if (!KotlinSupport.areEqual(str3, str4)) {
            return false;
        }
        String str5 = this.spacerText;
        String str6 = agreementText.spacerText;
        return KotlinSupport.areEqual(str5, str6);
    }

    @Override
    public final int hashCode() {
        int startHash;
        int endHash;
        // Combines the four fields with multiplier 31 in the order equals compares them, with a
        // null string contributing 0.
        int agreementsHash = this.agreements.hashCode() * 31;
        String str = this.startText;
        int spacerHash = 0;
        if (str == null) {
            startHash = 0;
        } else {
            startHash = str.hashCode();
        }
        int partial = (agreementsHash + startHash) * 31;
        String str2 = this.endText;
        if (str2 == null) {
            endHash = 0;
        } else {
            endHash = str2.hashCode();
        }
        int partial2 = (partial + endHash) * 31;
        String str3 = this.spacerText;
        if (str3 != null) {
            spacerHash = str3.hashCode();
        }
        return partial2 + spacerHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Agreements(agreements=");
        sb.append(this.agreements);
        sb.append(", startText=");
        sb.append(this.startText);
        sb.append(", endText=");
        sb.append(this.endText);
        // The spacer text is printed under the label split.
        sb.append(", split=");
        return StringUtils.appendAndClose(sb, this.spacerText, ')');
    }
}
