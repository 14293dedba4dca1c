/*
 * Shows the result of a dictation practice. initView attaches four lazily created word lists and
 * wires the two photos and the action buttons. renderResult takes a practice result and picks
 * between a photo layout and a plain word-list layout. In the photo layout it marks recognised
 * regions on the result photo and sorts the input words into identified, unidentified (each
 * flagged as revised or not) and other recognised text, keeping the unidentified words in a field.
 * updateReviseTip and goNext read that field, so they reflect whichever result renderResult last
 * handled.
 */
package com.selnetix.xiaoyu.practice;

import ai.practice.view.DictationResultBinding;
import binding.ShareExtraBinding;

import callback.RevisePhotoCallback;

import practiceui.ReviseDialogConfig;
import practiceui.ResultActionListener;
import practiceui.ResultCallback;
import practiceui.ResultInflater;
import practiceui.WordRecordAdapter;

import route.AiPageRoute;
import common.WordChipAdapter;

import runtime.KotlinHelpers;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.selnetix.xiaoyu.data.AiPracticeConfirmParam;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.OcrResultTextRect;
import com.selnetix.xiaoyu.data.OcrTextCharRect;
import com.selnetix.xiaoyu.ocr.OcrResultImageView;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import actions.AdapterFactory;
import actions.TakePhotoHandler;

import capture.CaptureCallback;

import dialogs.PracticeDialog;

import lazy.LazyValue;

import listeners.ReviseResultListener;

import revise.ReviseDialogLauncher;

import routing.AiRouteResolver;

import share.ShareHelper;

import utils.BitmapTarget;
import utils.ToastUtils;
import utils.ViewExt;

/**
 * {@code @description} 听写结果页
 */
public final class DictationResultActivity extends BasePracticeResultActivity<DictationResultBinding> {

    public static final int STABLE = 0;

    /**
     * Each adapter is built on its first getValue, which initView triggers when attaching it;
     * renderResult later submits data to these same instances.
     */
    public final LazyValue contentAdapter = KotlinHelpers.lazy(new AdapterFactory(8));

    public final LazyValue identifyAdapter = KotlinHelpers.lazy(new AdapterFactory(9));
    public final LazyValue unidentifiedAdapter = KotlinHelpers.lazy(new AdapterFactory(10));
    public final LazyValue otherAdapter = KotlinHelpers.lazy(new ResultCallback(this, 0));

    /**
     * Count colours: identifiedColor for a non-zero identified count, errorColor for a non-zero
     * unidentified count, grayColor for a zero count.
     */
    public final int identifiedColor = -16777216;
    public final int grayColor = Color.parseColor("#939599");
    public final int errorColor = Color.parseColor("#FF3636");

    /**
     * Input words not recognised as correct, lower-cased in the normal photo layout and in
     * original case when there are no recognised words. renderResult rebuilds it; updateReviseTip
     * passes it to the revise dialog and goNext uses it to choose between moving on and showing a
     * dialog.
     */
    public final ArrayList<String> unidentifiedWords = new ArrayList<>();

    /**
     * Set once the revise dialog has been opened automatically, so later updateReviseTip calls do
     * not open it again.
     */
    public boolean reviseDialogShown;
    /**
     * While true, updateReviseTip keeps the pending-revision tip hidden whatever the remaining
     * count.
     */
    public boolean tipDismissed;

    public final LazyValue loadingDialog = KotlinHelpers.lazy(new ResultCallback(this, 1));

    @Override
    public final void initView(View contentView, Bundle savedInstanceState) {
        super.initView(contentView, savedInstanceState);

        // The take-photo button and the automatic share below use this one ShareHelper and its
        // capture callback.
        ShareHelper shareHelper = new ShareHelper(this, new CaptureCallback(this, 1));

        ShareExtraBinding shareExtra = ((DictationResultBinding) binding()).layoutShareExtra;
        BasePracticeResultActivity.bindShareExtra(shareExtra);

        // RecyclerView 绑定
        DictationResultBinding b = (DictationResultBinding) binding();
        b.rvContent.setAdapter((WordChipAdapter) contentAdapter.getValue());

        WordChipAdapter identify = (WordChipAdapter) identifyAdapter.getValue();
        b.rvIdentify.setAdapter(identify);

        WordRecordAdapter unidentified = (WordRecordAdapter) unidentifiedAdapter.getValue();
        b.rvUnidentified.setAdapter(unidentified);

        WordChipAdapter other = (WordChipAdapter) otherAdapter.getValue();
        b.rvOther.setAdapter(other);

        // 图片圆角 + 点击事件
        b.ivResultPhoto.setClipToOutline(true);
        b.ivRevisePhoto.setClipToOutline(true);
        ViewExt.setClickAction(b.ivResultPhoto, null, new ResultCallback(this, 2));
        ViewExt.setClickAction(b.ivRevisePhoto, null, new ResultCallback(this, 3));

        AppCompatImageView iv2 = b.btnDownload;
        ViewExt.setClickListener(iv2, new ResultActionListener(this, b, 0));

        AppCompatImageView iv3 = b.btnShare;
        ViewExt.setClickListener(iv3, new ResultActionListener(this, b, 1));

        AppCompatTextView iv4 = b.btnPunchShare;
        ViewExt.setClickListener(iv4, new ResultCallback(this, 4));

        AppCompatTextView iv5 = b.btnRevise;
        ViewExt.setClickListener(iv5, new ResultActionListener(this, b, 2));

        AppCompatTextView iv = b.btnReview;
        ViewExt.setClickListener(iv, new ResultCallback(this, 5));

        View iv6 = b.btnTakePhoto;
        ViewExt.setClickListener(iv6, new TakePhotoHandler(11, this, shareHelper));

        LinearLayoutCompat iv7 = b.layoutTip;
        ViewExt.setClickListener(iv7, new ResultActionListener(b, this));

        // PARAMS_BOOLEAN 为 true 时隐藏标题栏右侧按钮
        if (getIntent().getBooleanExtra("PARAMS_BOOLEAN", false)) {
            if (sceneId.length() == 0) {
                ToastUtils.show("参数异常");
            } else {
                shareHelper.share(sceneId, buildStartReq());
            }
            TopBar tb = topBar;
            if (tb != null) {
                IconTextView rightText = tb.getRightText();
                if (rightText != null) {
                    rightText.setVisibility(8);
                }
            }
        }

        // FragmentManager ties this listener to the activity's lifecycle, so results posted under
        // REQ_OCR_REVISE reach ReviseResultListener only while the activity is started.
        getSupportFragmentManager().setFragmentResultListener("REQ_OCR_REVISE", this,
                new ReviseResultListener(this, 14));
    }

    @Override
    public final void renderResult(AiPracticeResultRsp rsp) {
        // The list is cleared first because the content-only branch leaves it empty, and goNext
        // treats an empty list as nothing left to revise.
        unidentifiedWords.clear();

        DictationResultBinding b = (DictationResultBinding) binding();

        List<String> allWords = rsp.getInput_words();
        // A null word list counts as zero, so the title still shows a count.
        int count = allWords != null ? allWords.size() : 0;
        b.tvContentTitle.setText("本次听写内容：" + count + " 个词汇");

        String dateStr = null;
        try {
            // create_ts is in seconds and is multiplied by 1000 for Date; if formatting throws,
            // dateStr stays null and the time view gets null text.
            dateStr = dateFormat.format(new Date(rsp.getCreate_ts() * 1000L));
        } catch (Exception e) {
            // 时间格式化失败时不显示
        }
        b.tvTime.setText(dateStr);
        View layoutBottom = b.layoutBottom;
        layoutBottom.setVisibility(0);

        // The photo layout needs both a non-empty word list and a non-empty result image URL; if
        // either is missing, control falls through to the content-only layout at the end.
        if (allWords != null && !allWords.isEmpty()) {
            String resultImageUrl = rsp.getResult_image_url();
            if (resultImageUrl != null && resultImageUrl.length() != 0) {
                // ── 拍照模式 ──
                b.rvContent.setVisibility(8);
                OcrResultImageView photo = b.ivResultPhoto;
                photo.setVisibility(0);
                RevisePhotoCallback photoCallback = new RevisePhotoCallback(1, b, rsp);
                // The bitmap goes to RevisePhotoCallback through the Glide target, while the
                // highlight rectangles below are set on the view right away, not in that callback.
                Glide.with(this).asBitmap().load(rsp.getResult_image_url())
                        .into(new BitmapTarget(photoCallback));

                // 图片上的高亮区域：正确的整词，以及错误词中写错的字
                ArrayList<OcrResultTextRect> highlightRects = new ArrayList<>();
                List<OcrResultTextRect> resultRawWords = rsp.getResult_raw_words();
                if (resultRawWords != null) {
                    for (OcrResultTextRect raw : resultRawWords) {
                        OcrResultTextRect highlight;
                        // A null is_correct counts as incorrect. A correct word adds one
                        // whole-word rectangle. An incorrect word with a matched_word adds one
                        // rectangle per wrong character and skips the whole-word one; e.g. chars
                        // marked [right, wrong, right] add only the middle rectangle. An incorrect
                        // word with no match adds one whole-word rectangle.
                        if (KotlinHelpers.areEqual(raw.is_correct(), Boolean.TRUE)) {
                            highlight = new OcrResultTextRect(raw.getText(), raw.getPolygons(), Boolean.TRUE, null, null);
                        } else {
                            String matchedWord = raw.getMatched_word();
                            if (matchedWord != null && matchedWord.length() != 0) {
                                List<OcrTextCharRect> chars = raw.getChars();
                                if (chars != null) {
                                    for (OcrTextCharRect charRect : chars) {
                                        if (!charRect.is_correct()) {
                                            highlightRects.add(new OcrResultTextRect(charRect.getText(),
                                                    charRect.getPolygons(), Boolean.FALSE, null, null));
                                        }
                                    }
                                }
                                continue;
                            }
                            highlight = new OcrResultTextRect(raw.getText(), raw.getPolygons(), Boolean.FALSE, null, null);
                        }
                        highlightRects.add(highlight);
                    }
                }
                photo.setDataList(highlightRects);

                AppCompatImageView revisePhoto = b.ivRevisePhoto;
                revisePhoto.setVisibility(0);
                ViewExt.loadImage(revisePhoto, rsp.getRevise_image_url());
                b.btnShare.setVisibility(0);
                b.btnPunchShare.setVisibility(0);
                b.btnDownload.setVisibility(0);
                b.groupTakePhoto.setVisibility(8);
                b.layoutCount.setVisibility(0);

                // If the raw list is null or empty, the fallback after this block treats every
                // input word as unidentified.
                List<OcrResultTextRect> rawTexts = rsp.getResult_raw_words();
                if (rawTexts != null && !rawTexts.isEmpty()) {
                    ArrayList<String> identifiedWords = new ArrayList<>();
                    ArrayList<OcrResultTextRect> reviseItems = new ArrayList<>();
                    ArrayList<String> otherWords = new ArrayList<>();

                    // 以 matched_word 建立识别结果索引，未匹配或未答对的识别文字归入“其他”
                    HashMap<String, OcrResultTextRect> srcLookup = new HashMap<>();
                    List<OcrResultTextRect> rawWords = rsp.getResult_raw_words();
                    if (rawWords != null) {
                        for (OcrResultTextRect raw : rawWords) {
                            String matched = raw.getMatched_word();
                            // matched_word is lower-cased with Locale.ROOT so keys compare with
                            // the lower-cased input words whatever the device locale; a later raw
                            // word with the same key replaces an earlier one. Raw words with no
                            // match, and matched ones not marked correct, add their text to
                            // otherWords; null text is skipped.
                            String key = matched != null ? matched.toLowerCase(Locale.ROOT) : null;
                            String txtKey;
                            if (key != null && key.length() > 0) {
                                srcLookup.put(key, raw);
                                if (KotlinHelpers.areEqual(raw.is_correct(), Boolean.TRUE)) {
                                    continue;
                                }
                                txtKey = raw.getText();
                                if (txtKey == null) {
                                    continue;
                                }
                            } else {
                                txtKey = raw.getText();
                                if (txtKey == null) {
                                    continue;
                                }
                            }
                            otherWords.add(txtKey);
                        }
                    }

                    // 订正结果索引
                    HashMap<String, OcrResultTextRect> dstLookup = new HashMap<>();
                    List<OcrResultTextRect> reviseTexts = rsp.getRevise_raw_words();
                    if (reviseTexts != null) {
                        for (OcrResultTextRect obj : reviseTexts) {
                            // Revision entries are keyed by their own lower-cased text, not
                            // matched_word; null or empty text is not indexed.
                            String key = obj.getText() != null ? obj.getText().toLowerCase(Locale.ROOT) : "";
                            if (key.length() > 0)
                                dstLookup.put(key, obj);
                        }
                    }

                    int correctedCount = 0;
                    for (String word : allWords) {
                        String w = word.toLowerCase(Locale.ROOT);

                        // 从识别结果中取 chars，保留逐字数据
                        OcrResultTextRect src = srcLookup.remove(w);
                        if (src != null && KotlinHelpers.areEqual(src.is_correct(), Boolean.TRUE)) {
                            identifiedWords.add(w);
                        } else {
                            unidentifiedWords.add(w);

                            OcrResultTextRect targetItem;
                            if (src == null) {
                                // 识别结果中无该词，根据输入词生成占位数据
                                List<OcrTextCharRect> placeholderChars = new ArrayList<>();
                                for (char c : w.toCharArray())
                                    placeholderChars.add(new OcrTextCharRect(String.valueOf(c), null, false));
                                targetItem = new OcrResultTextRect(w, null, Boolean.FALSE, null, placeholderChars);
                            } else {
                                // The entry keeps the recognised per-character data but takes the
                                // lower-cased input word as its text and has no polygons.
                                targetItem = new OcrResultTextRect(w, null, Boolean.FALSE, null, src.getChars());
                            }

                            // 用订正结果判断是否已订正
                            OcrResultTextRect dst = dstLookup.get(w);
                            // A word counts as corrected only when a revision entry with the same
                            // text is marked correct.
                            if (dst != null && KotlinHelpers.areEqual(dst.is_correct(), Boolean.TRUE)) {
                                targetItem.setRevised(true);
                                correctedCount++;
                            } else {
                                targetItem.setRevised(false);
                            }

                            reviseItems.add(targetItem);
                        }
                    }

                    // 0 is View.VISIBLE and 8 is View.GONE, so each header and list leaves the
                    // layout when its data is empty.
                    b.tvIdentify.setVisibility(!identifiedWords.isEmpty() ? 0 : 8);
                    b.rvIdentify.setVisibility(!identifiedWords.isEmpty() ? 0 : 8);
                    ((WordChipAdapter) identifyAdapter.getValue()).submit(identifiedWords);
                    b.tvUnidentified.setVisibility(!unidentifiedWords.isEmpty() ? 0 : 8);
                    b.rvUnidentified.setVisibility(!unidentifiedWords.isEmpty() ? 0 : 8);
                    ((WordRecordAdapter) unidentifiedAdapter.getValue()).submit(reviseItems);
                    b.tvOther.setVisibility(!otherWords.isEmpty() ? 0 : 8);
                    b.rvOther.setVisibility(!otherWords.isEmpty() ? 0 : 8);
                    ((WordChipAdapter) otherAdapter.getValue()).submit(otherWords);

                    b.tvIdentifyCount.setText(String.valueOf(identifiedWords.size()));
                    if (identifiedWords.size() > 0) {
                        b.tvIdentifyCount.setTextColor(identifiedColor);
                    } else {
                        b.tvIdentifyCount.setTextColor(grayColor);
                    }
                    b.tvUnidentifiedCount.setText(String.valueOf(unidentifiedWords.size()));
                    b.tvUnidentifiedCount.setTextColor(unidentifiedWords.size() > 0 ? errorColor : grayColor);

                    // 剩余待订正数决定显示“复习”还是“订正”
                    int remaining = unidentifiedWords.size() - correctedCount;
                    // E.g. 5 unidentified words with 2 corrected leaves 3: btnRevise shows,
                    // btnReview is gone and the tip reads "3个词语待订正". At 0 or below, btnReview
                    // shows instead.
                    b.btnReview.setVisibility(remaining <= 0 ? 0 : 8);
                    b.btnRevise.setVisibility(remaining > 0 ? 0 : 8);
                    updateReviseTip(remaining);
                    return;
                }

                // 无识别结果：全部词语视为未识别
                b.tvIdentify.setVisibility(8);
                b.rvIdentify.setVisibility(8);
                b.tvOther.setVisibility(8);
                b.rvOther.setVisibility(8);
                b.tvUnidentified.setVisibility(0);
                b.rvUnidentified.setVisibility(0);

                // Words keep their original case here, and each gets one unmarked entry per
                // character, as an input word missing from the recognition results does above.
                unidentifiedWords.addAll(allWords);
                List<OcrResultTextRect> reviseItems = new ArrayList<>(allWords.size());
                for (String word : allWords) {
                    List<OcrTextCharRect> charRects = new ArrayList<>();
                    for (char c : word.toCharArray())
                        charRects.add(new OcrTextCharRect(String.valueOf(c), null, false));
                    reviseItems.add(new OcrResultTextRect(word, null, Boolean.FALSE, null, charRects));
                }
                ((WordRecordAdapter) unidentifiedAdapter.getValue()).submit(reviseItems);

                b.tvIdentifyCount.setText("0");
                b.tvIdentifyCount.setTextColor(grayColor);
                b.tvUnidentifiedCount.setText(String.valueOf(allWords.size()));
                b.tvUnidentifiedCount.setTextColor(errorColor);
                b.btnReview.setVisibility(8);
                b.btnRevise.setVisibility(0);

                int totalUnidentified = unidentifiedWords.size();
                // Every word is pending here, so the tip count equals the input word count.
                updateReviseTip(totalUnidentified);
                return;
            }
        }

        // ── 仅展示听写内容 ──
        b.rvContent.setVisibility(0);
        ((WordChipAdapter) contentAdapter.getValue()).submit(allWords);
        b.ivResultPhoto.setVisibility(8);
        b.ivRevisePhoto.setVisibility(8);
        b.tvIdentify.setVisibility(8);
        b.rvIdentify.setVisibility(8);
        b.tvUnidentified.setVisibility(8);
        b.rvUnidentified.setVisibility(8);
        b.tvOther.setVisibility(8);
        b.rvOther.setVisibility(8);
        b.btnShare.setVisibility(8);
        b.btnPunchShare.setVisibility(8);
        b.btnRevise.setVisibility(8);
        b.btnReview.setVisibility(8);
        b.btnDownload.setVisibility(8);
        b.layoutCount.setVisibility(8);
        b.groupTakePhoto.setVisibility(0);
    }

    /**
     * Shows or hides the pending-revision tip for leftCount, then, on pages opened with
     * PARAMS_BOOLEAN true, opens the revise dialog once with the words collected by the last
     * renderResult.
     */
    public final void updateReviseTip(int leftCount) {
        // 剩余未订正数
        if (leftCount > 0 && !tipDismissed) {
            String tip = leftCount + "个词语待订正";
            DictationResultBinding b = (DictationResultBinding) binding();
            b.tvTip.setText(tip);
            LinearLayoutCompat iv = b.layoutTip;
            iv.setVisibility(0);
        } else {
            LinearLayoutCompat iv = ((DictationResultBinding) binding()).layoutTip;
            iv.setVisibility(8);
        }

        // PARAMS_BOOLEAN 为 true 时自动拉起订正弹框（只弹一次）
        if (getIntent().getBooleanExtra("PARAMS_BOOLEAN", false) && !reviseDialogShown) {
            int dialogMode = ReviseDialogConfig.MODE;
            FragmentManager fm = getSupportFragmentManager();
            // The dialog gets the scene id, a newly built start request and the current
            // unidentified words.
            ReviseDialogLauncher.show(fm, sceneId, buildStartReq(), unidentifiedWords);
            reviseDialogShown = true;
        }
    }

    @Override
    public final void goNext() {
        // Does nothing until resultRsp is set.
        AiPracticeResultRsp rsp = resultRsp;
        if (rsp != null) {
            // With nothing unidentified, a confirm parameter is built from the scene id and input
            // words and sent, with PARAMS_BOOLEAN false, to the activity AiRouteResolver maps to
            // that scene. If no route or class is found, nothing is launched. Otherwise the lazily
            // built dialog is shown.
            if (unidentifiedWords.isEmpty()) {
                List<String> words = rsp.getInput_words();
                if (words != null && !words.isEmpty()) {
                    AiPracticeConfirmParam param = new AiPracticeConfirmParam(
                            rsp.getScene_id(), words, null, null, null, null, null, null, false, 508, null);
                    AiPageRoute route = AiRouteResolver.resolve(param.getScene_id());
                    Intent intent = null;
                    if (route != null) {
                        Class cls = route.activityClass;
                        if (cls != null) {
                            intent = new Intent(this, cls);
                            intent.putExtra("PARAMS_DATA", param);
                            intent.putExtra("PARAMS_BOOLEAN", false);
                        }
                    }
                    if (intent != null) {
                        pageLauncher.launch(intent);
                    }
                }
            } else {
                ((PracticeDialog) loadingDialog.getValue()).show();
            }
        }
    }

    public DictationResultActivity() {
        super(ResultInflater.INSTANCE);
    }
}
