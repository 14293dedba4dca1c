/*
 * Fills the composition analysis card from a TypedItem: the binding comes from
 * AnalyzePictureInflater, and bind switches between a progress bar and the header depending on
 * whether the payload carries an analysis. With an analysis, it copies text fields into the header
 * views, rebuilds a numbered structure list in a reused StringBuilder, and collects up to three
 * attention title and detail pairs. Those pairs are stored back on the payload and handed to a
 * lazily created UnderlinedTextAdapter, which is attached to the header's RecyclerView the first
 * time a bind gets that far.
 */
package app.composition;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.HeaderBinding;
import ai.practice.view.LoadingBinding;

import app.accompany.ActionDispatcher;
import app.accompany.ObjectProvider;
import app.common.ViewUtils;
import app.dialog.DataViewHolder;
import app.dialog.TypedItem;
import lazy.Lazy;
import android.util.Pair;
import text.StringBuilderUtil;
import text.StringUtils;

import com.selnetix.xiaoyu.data.AiWriteCompositionAnalysis;

import java.util.ArrayList;
import java.util.List;

public final class CompositionAnalysisViewHolder extends DataViewHolder {
    public static final int ZERO_VALUE = 0;
    public final Lazy attentionAdapter;
    /**
     * Reused across binds and cleared on each one, so a single builder serves every item this
     * holder shows.
     */
    public final StringBuilder structureBuilder;

    public CompositionAnalysisViewHolder(ViewGroup parent) {
        super(parent, AnalyzePictureInflater.INSTANCE);
        this.structureBuilder = new StringBuilder();
        // Created on first use through the Lazy; the same instance both receives each list and is
        // set on the RecyclerView.
        this.attentionAdapter = new Lazy(new ObjectProvider(19));
        AppCompatTextView tvTitleAnalyzeCareful = ((LoadingBinding) this.binding).header.careful;
        // Clicks on the careful title go to an ActionDispatcher that is given this holder and the
        // clicked view.
        ViewUtils.setClickAction(tvTitleAnalyzeCareful, new ActionDispatcher(18, this, tvTitleAnalyzeCareful));
    }

    @Override // app.dialog.DataViewHolder
    public final void bind(int position, Object data) {
        TypedItem typedItem = (TypedItem) data;
        // Only view type 5 is handled; any other type returns before super.bind and leaves the
        // views as they were.
        if (typedItem.viewType != 5) {
            return;
        }
        super.bind(position, typedItem);
        Object payload = typedItem.payload;
        // A payload of another type and a payload without an analysis both lead to the loading
        // state below.
        Composition2Analyze composition2Analyze = payload instanceof Composition2Analyze ? (Composition2Analyze) payload : null;
        AiWriteCompositionAnalysis analysis = composition2Analyze != null ? composition2Analyze.analyze : null;
        LoadingBinding loadingBinding = (LoadingBinding) this.binding;
        HeaderBinding header = loadingBinding.header;
        View pbLoading = loadingBinding.progress;
        // Hides the header (8 is View.GONE) and shows the progress bar (0 is View.VISIBLE) until
        // an analysis is present.
        if (analysis == null) {
            header.root.setVisibility(8);
            pbLoading.setVisibility(0);
            return;
        }
        header.root.setVisibility(0);
        pbLoading.setVisibility(8);
        View layoutAnalyze = header.layoutAnalyze;
        layoutAnalyze.setVisibility(0);
        // The placeholder shows the longest of content, keywords and requirement
        String content = analysis.getContent();
        int contentLength = content != null ? content.length() : 0;
        String keywords = analysis.getKeywords();
        // The comparisons are strict, so ties go to keywords over content and to that winner over
        // requirement; with lengths 10, 10 and 8 the keywords text is shown.
        String longerText = contentLength > (keywords != null ? keywords.length() : 0) ? analysis.getContent() : analysis.getKeywords();
        String requirement = analysis.getRequirement();
        header.holder.setText((requirement != null ? requirement.length() : 0) > (longerText != null ? longerText.length() : 0) ? analysis.getRequirement() : longerText);
        String title = analysis.getTitle();
        // composition2Analyze is non-null here because analysis was read from it; its own title is
        // the fallback when the analysis title is null or empty.
        String shownTitle = title != null && title.length() != 0 ? analysis.getTitle() : composition2Analyze.title;
        header.title.setText(shownTitle);
        header.theme.setText(analysis.getContent());
        header.keyword.setText(analysis.getKeywords());
        header.type.setText(analysis.getRequirement());
        StringBuilder sb = this.structureBuilder;
        // Cleared first so text from the previously bound item does not carry over.
        StringBuilderUtil.clear(sb);
        String structure = analysis.getStructure();
        if (structure != null) {
            int number = 1;
            // Splits on the full-width comma and skips empty pieces without using up a number; for
            // "A，，B" the text becomes "1.A" and "2.B" on two lines.
            for (String part : (List<String>) StringUtils.split(structure, new String[]{"，"})) {
                if (part.length() > 0) {
                    if (number > 1) {
                        sb.append("\n");
                    }
                    sb.append(number);
                    sb.append(".");
                    sb.append(part);
                    number++;
                }
            }
        }
        header.structure.setText(sb.toString());
        ArrayList attentions = new ArrayList();
        String attention1 = analysis.getAttention1();
        // An attention is kept only when its title is non-empty, a missing detail becomes an empty
        // string, and the order 1, 2, 3 is kept, so the list holds zero to three pairs.
        if (attention1 != null && attention1.length() > 0) {
            String attentionTitle1 = analysis.getAttention1();
            if (attentionTitle1 == null) {
                attentionTitle1 = "";
            }
            String attention_detail1 = analysis.getAttention_detail1();
            attentions.add(new Pair(attentionTitle1, attention_detail1 != null ? attention_detail1 : ""));
        }
        String attention2 = analysis.getAttention2();
        if (attention2 != null && attention2.length() > 0) {
            String attentionTitle2 = analysis.getAttention2();
            if (attentionTitle2 == null) {
                attentionTitle2 = "";
            }
            String attention_detail2 = analysis.getAttention_detail2();
            attentions.add(new Pair(attentionTitle2, attention_detail2 != null ? attention_detail2 : ""));
        }
        String attention3 = analysis.getAttention3();
        if (attention3 != null && attention3.length() > 0) {
            String attentionTitle3 = analysis.getAttention3();
            if (attentionTitle3 == null) {
                attentionTitle3 = "";
            }
            String attention_detail3 = analysis.getAttention_detail3();
            attentions.add(new Pair(attentionTitle3, attention_detail3 != null ? attention_detail3 : ""));
        }
        // The freshly built list replaces attentionList on the payload, so the data item matches
        // what is shown.
        composition2Analyze.attentionList = attentions;
        Lazy lazy = this.attentionAdapter;
        ((UnderlinedTextAdapter) lazy.getValue()).submitList(attentions);
        RecyclerView recyclerView = header.recyclerView;
        // The adapter is set only while the RecyclerView has none, so later binds just submit new
        // lists to it.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter((UnderlinedTextAdapter) lazy.getValue());
        }
    }
}
