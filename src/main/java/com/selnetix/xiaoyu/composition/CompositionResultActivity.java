/*
 * Shows the outcome of a composition practice: onViewReady wires the download, share and
 * analysis-title clicks and the fonts, and onResultLoaded fills the screen from one
 * AiPracticeResultRsp. The response status picks the path: a waiting result shows progress views,
 * while a finished one with a writing result and/or an analysis reveals the outline and analysis
 * sections and builds their text, and every path sets the discuss-time footer. textBuilder is a
 * scratch buffer shared by the middle-paragraph and structure formatting and by formatDiscussTime;
 * each use clears it first and copies its text out before the next use. The attention-list adapter
 * is created lazily and attached to the RecyclerView once.
 */
package com.selnetix.xiaoyu.composition;

import databinding.CompositionResultBinding;
import ai.practice.view.ShareExtraLayoutBinding;

import app.account.ui.ActivityExtrasSupplier;
import app.accompany.ObjectProvider;
import app.common.DispatchLambda;
import app.common.ViewUtils;
import app.composition.ui.CompositionResultBindingInflater;
import result.ResultActionListener;
import app.composition.UnderlinedTextAdapter;
import app.practice.DisplayUtils;

import text.StringBuilderUtil;
import text.StringUtils;

import reflect.Reflection;

import lazy.Lazy;
import android.util.Pair;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.AiWriteCompositionAnalysis;
import com.selnetix.xiaoyu.data.AiWriteCompositionResult;
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class CompositionResultActivity extends BasePracticeResultActivity<CompositionResultBinding> {
    /**
     * Shared scratch buffer for onResultLoaded (middle paragraphs, structure list) and
     * formatDiscussTime; each user clears it before writing and copies the text out with toString,
     * so one result must be read out before the next use starts or it is wiped.
     */
    public final StringBuilder textBuilder = new StringBuilder();
    public static final int DEFAULT_VALUE = 0;
    /**
     * Adapter for the attention list, created on its first getValue; onResultLoaded reuses the
     * same instance on every load and only replaces its items.
     */
    public final Lazy commentAdapter$delegate = new Lazy(new ObjectProvider(18));
    /**
     * View model resolved lazily through ViewModelLazy for CompositionAttentionViewModel, scoped
     * to this activity.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CompositionAttentionViewModel.class), new o_2(this, 17), new o_2(this, 16), new ActivityExtrasSupplier(this, 6));

    public CompositionResultActivity() {
        // The inflater is handed to the base class, which produces the binding that getBinding()
        // returns and this class casts to CompositionResultBinding.
        super(CompositionResultBindingInflater.INSTANCE);
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        CompositionResultBinding binding = (CompositionResultBinding) getBinding();

        ShareExtraLayoutBinding layoutShareExtra = binding.layoutShareExtra;
        Intrinsics.checkNotNullExpressionValue(layoutShareExtra, "layoutShareExtra");
        BasePracticeResultActivity.bindUserInfo(layoutShareExtra);
        
        AppCompatImageView btnDownload = binding.btnDownload;
        Intrinsics.checkNotNullExpressionValue(btnDownload, "btnDownload");
        // Download and share use the same listener class, told apart by the last argument (0 for
        // download, 1 for share), and both receive the binding to act on.
        ViewUtils.bindClick(btnDownload, new ResultActionListener(this, binding, 0));
        
        AppCompatImageView btnShare = binding.btnShare;
        Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
        ViewUtils.bindClick(btnShare, new ResultActionListener(this, binding, 1));

        AppCompatTextView tvTitleAnalyzeCareful = binding.tvTitleAnalyzeCareful;
        Intrinsics.checkNotNullExpressionValue(tvTitleAnalyzeCareful, "tvTitleAnalyzeCareful");
        ViewUtils.bindClick(tvTitleAnalyzeCareful, new DispatchLambda(this, 3));

        binding.recyclerView.getAdapter();

        Lazy typeface = DisplayUtils.lazyTypeface;
        AppCompatTextView tvAiComment = binding.tvAiComment;
        Intrinsics.checkNotNullExpressionValue(tvAiComment, "tvAiComment");
        // The Kai font is applied to both AI comment views once here; onResultLoaded later changes
        // only their text and visibility.
        DisplayUtils.applyKaiFont(tvAiComment);
        AppCompatTextView tvAiCommentSign = binding.tvAiCommentSign;
        Intrinsics.checkNotNullExpressionValue(tvAiCommentSign, "tvAiCommentSign");
        DisplayUtils.applyKaiFont(tvAiCommentSign);
    }

    /**
     * Fills the screen from one result response. Title and date are always set. A status of
     * "waiting" shows the progress views; otherwise, if there is a writing result or an analysis,
     * the buttons and sections are revealed and the method returns early after setting the footer
     * itself. Every other path reaches the footer line at the end.
     */
    @Override
    public final void onResultLoaded(AiPracticeResultRsp resultRsp) {
        String title = resultRsp.getTitle();
        String formattedTitle = "题目：" + title;
        CompositionResultBinding binding = (CompositionResultBinding) getBinding();

        binding.tvTitle.setText(formattedTitle);

        String formattedDate;
        try {
            long createTs = resultRsp.getCreate_ts();
            // create_ts is in seconds and Date takes milliseconds, hence the ×1000 (e.g. 1 becomes
            // 1000 ms). Any failure while formatting leaves the date text null, so the view shows
            // nothing instead of the activity crashing.
            formattedDate = dateFormat.format(new Date(createTs * 1000));
        } catch (Exception e) {
            formattedDate = null;
        }
        binding.tvDate.setText(formattedDate);
        
        AiWriteCompositionResult writingResult = resultRsp.getWriting_result();
        AiWriteCompositionAnalysis writingAnalysis = resultRsp.getWriting_analysis();

        // Exact match on "waiting"; any other status, including null, goes to the finished branch.
        boolean isWaiting = Intrinsics.areEqual("waiting", resultRsp.getStatus());
        long takeTime = 0;
        
        View tvRecordInProgress = binding.tvRecordInProgress;
        View ivRecordInProgress = binding.ivRecordInProgress;
        TextView tvDiscussTime = binding.tvDiscussTime;
        
        Intrinsics.checkNotNullExpressionValue(ivRecordInProgress, "ivRecordInProgress");
        
        if (isWaiting) {
            ivRecordInProgress.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(tvRecordInProgress, "tvRecordInProgress");
            tvRecordInProgress.setVisibility(View.VISIBLE);
            Long t = resultRsp.getTake_time();
            // The take time is kept here but only shown by the footer line at the end of the
            // method; a null take_time counts as 0.
            takeTime = t != null ? t.longValue() : 0;
        } else {
            ivRecordInProgress.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(tvRecordInProgress, "tvRecordInProgress");
            tvRecordInProgress.setVisibility(View.GONE);
            
            // A finished result with neither a writing result nor an analysis falls through with
            // takeTime still 0, so the footer reads "讨论时间 0秒".
            if (writingResult != null || writingAnalysis != null) {
                View btnDownload = binding.btnDownload;
                Intrinsics.checkNotNullExpressionValue(btnDownload, "btnDownload");
                btnDownload.setVisibility(View.VISIBLE);
                
                View btnShare = binding.btnShare;
                Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
                btnShare.setVisibility(View.VISIBLE);
                
                Long t = resultRsp.getTake_time();
                takeTime = t != null ? t.longValue() : 0;
                // The footer is formatted before textBuilder is reused below, because
                // formatDiscussTime clears that same buffer; the String it returns is already
                // separate from the buffer.
                tvDiscussTime.setText(formatDiscussTime(takeTime));
                
                final StringBuilder sb = this.textBuilder;
                
                // The outline views in this block are made visible here, and this method never
                // hides them again on a later call.
                if (writingResult != null) {
                    View viewOutlineTopLine = binding.viewOutlineTopLine;
                    Intrinsics.checkNotNullExpressionValue(viewOutlineTopLine, "viewOutlineTopLine");
                    viewOutlineTopLine.setVisibility(View.VISIBLE);
                    View tvTitleOutline = binding.tvTitleOutline;
                    Intrinsics.checkNotNullExpressionValue(tvTitleOutline, "tvTitleOutline");
                    tvTitleOutline.setVisibility(View.VISIBLE);
                    View tvTitleIdea = binding.tvTitleIdea;
                    Intrinsics.checkNotNullExpressionValue(tvTitleIdea, "tvTitleIdea");
                    tvTitleIdea.setVisibility(View.VISIBLE);
                    AppCompatTextView tvGeneralIdea = binding.tvGeneralIdea;
                    Intrinsics.checkNotNullExpressionValue(tvGeneralIdea, "tvGeneralIdea");
                    tvGeneralIdea.setVisibility(View.VISIBLE);
                    View tvTitleStart = binding.tvTitleStart;
                    Intrinsics.checkNotNullExpressionValue(tvTitleStart, "tvTitleStart");
                    tvTitleStart.setVisibility(View.VISIBLE);
                    AppCompatTextView tvStart = binding.tvStart;
                    Intrinsics.checkNotNullExpressionValue(tvStart, "tvStart");
                    tvStart.setVisibility(View.VISIBLE);
                    View tvTitleMiddle = binding.tvTitleMiddle;
                    Intrinsics.checkNotNullExpressionValue(tvTitleMiddle, "tvTitleMiddle");
                    tvTitleMiddle.setVisibility(View.VISIBLE);
                    AppCompatTextView tvMiddle = binding.tvMiddle;
                    Intrinsics.checkNotNullExpressionValue(tvMiddle, "tvMiddle");
                    tvMiddle.setVisibility(View.VISIBLE);
                    View tvTitleEnd = binding.tvTitleEnd;
                    Intrinsics.checkNotNullExpressionValue(tvTitleEnd, "tvTitleEnd");
                    tvTitleEnd.setVisibility(View.VISIBLE);
                    AppCompatTextView tvEnd = binding.tvEnd;
                    Intrinsics.checkNotNullExpressionValue(tvEnd, "tvEnd");
                    tvEnd.setVisibility(View.VISIBLE);

                    // Each field re-reads getWriting_result() and null-checks it; a null paragraph
                    // gives empty text.
                    AiWriteCompositionResult descriptionResult = resultRsp.getWriting_result();
                    tvGeneralIdea.setText(descriptionResult != null ? descriptionResult.getDescription() : null);
                    AiWriteCompositionResult startResult = resultRsp.getWriting_result();
                    tvStart.setText(startResult != null ? startResult.getStart_para() : null);
                    
                    // The middle paragraph is split on the Chinese full stop, and each non-empty
                    // piece becomes its own numbered line with the stop put back. For example,
                    // pieces 甲 and 乙 give "①甲。", a line break, then "②乙。".
                    StringBuilderUtil.clear(sb);
                    AiWriteCompositionResult middleResult = resultRsp.getWriting_result();
                    if (middleResult != null) {
                        String middlePara = middleResult.getMiddle_para();
                        if (middlePara != null) {
                            char[] charArray = "①②③④⑤⑥⑦⑧⑨⑩⑪⑫⑬⑭⑮⑯⑰⑱⑲⑳".toCharArray();
                            Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                            
                            int index = 0;
                            List<String> paras = (List<String>) StringUtils.split(middlePara, new String[]{"。"});
                            
                            for (String p : paras) {
                                if (p.length() > 0) {
                                    if (sb.length() > 0) {
                                        sb.append("\n");
                                    }
                                    // The marker is picked from the circled-number array by the
                                    // count of kept pieces, so skipped empty pieces leave no gaps
                                    // in the numbering.
                                    Character c2 = (index < 0 || index >= charArray.length) ? null : Character.valueOf(charArray[index]);
                                    sb.append(c2);
                                    sb.append(p);
                                    sb.append("。");
                                    index++;
                                }
                            }
                        }
                    }
                    // With no middle text the builder was just cleared, so the view gets an empty
                    // string.
                    tvMiddle.setText(sb.toString());
                    AiWriteCompositionResult endResult = resultRsp.getWriting_result();
                    tvEnd.setText(endResult != null ? endResult.getEnd_para() : null);
                }
                
                if (writingAnalysis != null) {
                    View viewAnalyzeTopLine = binding.viewAnalyzeTopLine;
                    Intrinsics.checkNotNullExpressionValue(viewAnalyzeTopLine, "viewAnalyzeTopLine");
                    viewAnalyzeTopLine.setVisibility(View.VISIBLE);
                    View tvTitleAnalyze = binding.tvTitleAnalyze;
                    Intrinsics.checkNotNullExpressionValue(tvTitleAnalyze, "tvTitleAnalyze");
                    tvTitleAnalyze.setVisibility(View.VISIBLE);
                    View layoutAnalyze = binding.layoutAnalyze;
                    Intrinsics.checkNotNullExpressionValue(layoutAnalyze, "layoutAnalyze");
                    layoutAnalyze.setVisibility(View.VISIBLE);
                    
                    Lazy typeface = DisplayUtils.lazyTypeface;
                    String analyzeTitle = resultRsp.getTitle();
                    // The analysis header repeats the response title, without the "题目：" prefix
                    // used at the top.
                    binding.tvAnalyzeTitle.setText(analyzeTitle);
                    binding.tvAnalyzeContent.setText(writingAnalysis.getContent());
                    binding.tvKeywords.setText(writingAnalysis.getKeywords());
                    binding.tvRequirement.setText(writingAnalysis.getRequirement());

                    // The structure string is split on the Chinese comma and numbered from 1, so
                    // "开头，中间，结尾" becomes "1.开头", "2.中间" and "3.结尾" on separate lines. c3 counts
                    // only kept pieces, so it also decides when a line break is needed.
                    StringBuilderUtil.clear(sb);
                    String structureStr = writingAnalysis.getStructure();
                    if (structureStr != null) {
                        int c3 = 1;
                        List<String> structures = (List<String>) StringUtils.split(structureStr, new String[]{"，"});
                        
                        for (String structure : structures) {
                            if (structure.length() > 0) {
                                if (c3 > 1) {
                                    sb.append("\n");
                                }
                                sb.append(c3).append(".").append(structure);
                                c3++;
                            }
                        }
                    }
                    binding.tvStructure.setText(sb.toString());

                    // Holds up to three (attention, detail) pairs. A pair is added only when its
                    // attention text is non-empty, and a missing detail becomes "", so the adapter
                    // never gets null in either slot.
                    ArrayList dataList = new ArrayList();
                    String a1 = writingAnalysis.getAttention1();
                    if (a1 != null && a1.length() > 0) {
                        String a1Content = writingAnalysis.getAttention1();
                        if (a1Content == null) a1Content = "";
                        String a1Detail = writingAnalysis.getAttention_detail1();
                        if (a1Detail == null) a1Detail = "";
                        dataList.add(new Pair(a1Content, a1Detail));
                    }
                    String a2 = writingAnalysis.getAttention2();
                    if (a2 != null && a2.length() > 0) {
                        String a2Content = writingAnalysis.getAttention2();
                        if (a2Content == null) a2Content = "";
                        String a2Detail = writingAnalysis.getAttention_detail2();
                        if (a2Detail == null) a2Detail = "";
                        dataList.add(new Pair(a2Content, a2Detail));
                    }
                    String a3 = writingAnalysis.getAttention3();
                    if (a3 != null && a3.length() > 0) {
                        String a3Content = writingAnalysis.getAttention3();
                        if (a3Content == null) a3Content = "";
                        String a3Detail = writingAnalysis.getAttention_detail3();
                        String a3Final = a3Detail != null ? a3Detail : "";
                        dataList.add(new Pair(a3Content, a3Final));
                    }
                    
                    UnderlinedTextAdapter adapter = (UnderlinedTextAdapter) this.commentAdapter$delegate.getValue();
                    // Items are replaced on every load, but the adapter is attached to the
                    // RecyclerView only when it has none, so later loads update the instance
                    // already attached.
                    adapter.setItems(dataList);
                    
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView.getAdapter() == null) {
                        recyclerView.setAdapter((UnderlinedTextAdapter) this.commentAdapter$delegate.getValue());
                    }
                    
                    String evalStr = writingAnalysis.getOverall_evaluate();
                    if (evalStr != null && evalStr.length() > 0) {
                        AppCompatTextView tvEvaluate = binding.tvEvaluate;
                        Intrinsics.checkNotNullExpressionValue(tvEvaluate, "tvEvaluate");
                        tvEvaluate.setVisibility(View.VISIBLE);
                        
                        // The prefix "表现 " is three characters, so spans from index 3 to the end
                        // cover exactly the evaluation text; flag 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Example: evalStr "A" makes "表现 A",
                        // with red bold on [3,4).
                        SpannableString spannableString = new SpannableString("表现 " + evalStr);
                        int redColor = Color.parseColor("#F21317");
                        spannableString.setSpan(new ForegroundColorSpan(redColor), 3, spannableString.length(), 33);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3, spannableString.length(), 33);
                        tvEvaluate.setText(spannableString);
                    }
                    
                    String detailStr = writingAnalysis.getDetail_evaluate();
                    if (detailStr != null && detailStr.length() > 0) {
                        // The detail is wrapped in Chinese quotation marks and shown together with
                        // its line, title and signature views; without a detail this method leaves
                        // those views as they are.
                        String quotedDetail = "“" + detailStr + "”";
                        View viewCommentLine = binding.viewCommentLine;
                        Intrinsics.checkNotNullExpressionValue(viewCommentLine, "viewCommentLine");
                        viewCommentLine.setVisibility(View.VISIBLE);
                        
                        View tvCommentTitle = binding.tvCommentTitle;
                        Intrinsics.checkNotNullExpressionValue(tvCommentTitle, "tvCommentTitle");
                        tvCommentTitle.setVisibility(View.VISIBLE);
                        
                        AppCompatTextView tvAiComment = binding.tvAiComment;
                        Intrinsics.checkNotNullExpressionValue(tvAiComment, "tvAiComment");
                        tvAiComment.setVisibility(View.VISIBLE);
                        
                        View tvAiCommentSign = binding.tvAiCommentSign;
                        Intrinsics.checkNotNullExpressionValue(tvAiCommentSign, "tvAiCommentSign");
                        tvAiCommentSign.setVisibility(View.VISIBLE);
                        
                        tvAiComment.setText(quotedDetail);
                    }
                }
                // Early return, because the footer was already set above; the line below serves
                // only waiting or empty results.
                return;
            }
        }
        tvDiscussTime.setText(formatDiscussTime(takeTime));
    }

    /**
     * Turns a duration in milliseconds into "讨论时间 " plus minutes and seconds, leaving out zero
     * parts. 999 gives "讨论时间 0秒"; 125000 is 125 s and gives "讨论时间 2分5秒"; 120000 gives "讨论时间 2分"
     * because the remainder is 0; 45000 gives "讨论时间 45秒". It clears textBuilder, so it must not
     * run while other text is being built there.
     */
    public final String formatDiscussTime(long discussTime) {
        if (discussTime < 1000) {
            return "讨论时间 0秒";
        }
        StringBuilder sb = this.textBuilder;
        StringBuilderUtil.clear(sb);
        sb.append("讨论时间 ");
        long totalSeconds = discussTime / 1000;
        long minutes = totalSeconds / 60;
        // seconds starts as the full total and is reduced mod 60 only when there is at least one
        // minute; under a minute it is already below 60.
        long seconds = totalSeconds;
        if (minutes > 0) {
            seconds %= 60;
            sb.append(minutes).append("分");
        }
        if (seconds > 0) {
            sb.append(seconds).append("秒");
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
