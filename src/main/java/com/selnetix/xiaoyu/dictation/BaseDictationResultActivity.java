/*
 * Builds the dictation result screen by matching the expected word list against OCR boxes from the
 * result photo and from an optional correction photo. Each call to onResultLoaded clears and
 * refills the shared word lists and sets the lists, counts, tip and the revise or review buttons
 * from them. onViewReady attaches adapters and click handlers, can start a correction photo
 * capture at once, and starts a coroutine in the lifecycle scope. A captured photo goes from
 * onCaptureResult to the word OCR scan, and its result returns through reviseLauncher. Subclasses
 * supply English mode, the hint flag, count texts and the redo request.
 */
package com.selnetix.xiaoyu.dictation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;

import app.dialog.BindingRecyclerAdapter;
import app.sync.SyncCallback;
import app.common.AppUtils;
import app.common.ViewUtils;
import contract.ResultContract;
import coroutines.CoroutineHelpers;
import ai.practice.view.ComplexFrameBinding;
import ai.practice.view.DictationResultBinding;
import menu.BottomMenuDialog;
import launcher.ResultLauncher;
import lazy.Lazy;
import app.practice.CameraCapture;
import app.practice.ChineseCharAdapter;
import app.practice.PracticeType;
import app.practice.PracticeTypes;
import app.practice.result.ReportRecordPopupWindow;
import text.StringUtils;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiWordDescInfo;
import com.selnetix.xiaoyu.data.OcrResultTextRect;
import com.selnetix.xiaoyu.data.OcrTextCharRect;
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity;
import com.melveren.org.chromium.base.AndroidUtils;

import com.selnetix.xiaoyu.ocr.OcrScanRequest;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class BaseDictationResultActivity
        extends BasePracticeResultActivity<DictationResultBinding> {
    public static final int defaultCount = 0;

    /**
     * Each lazy value is built by a ResultAction whose integer picks what it creates; codes 5 to
     * 10 build lazy values here, while 0 to 4 act as click handlers in onViewReady. Nothing is
     * created until the first getValue call.
     */
    public final Lazy<BindingRecyclerAdapter> contentAdapter = new Lazy<>(new ResultAction(this, 5));
    public final Lazy<BindingRecyclerAdapter> identifyAdapter = new Lazy<>(new ResultAction(this, 6));
    public final Lazy<ListAdapter> unidentifiedAdapter = new Lazy<>(new ResultAction(this, 7));
    public final Lazy<ChineseCharAdapter> otherAdapter = new Lazy<>(new ResultAction(this, 8));

    /**
     * Every expected word after parsing, in response order; the other lists are derived from it
     * and from the OCR data.
     */
    public final ArrayList<AiWordDescInfo> allWords = new ArrayList<>();
    public final ArrayList<AiWordDescInfo> identifiedWords = new ArrayList<>();
    /**
     * When a result photo exists, each word added here also adds one entry to unidentifiedRects,
     * so the two lists have the same size and order. When there is no result photo, both stay
     * empty.
     */
    public final ArrayList<AiWordDescInfo> unidentifiedWords = new ArrayList<>();
    public final ArrayList<OcrResultTextRect> unidentifiedRects = new ArrayList<>();
    /**
     * OCR words from the result photo that match no expected word; one entry is added per
     * occurrence, so duplicates are kept.
     */
    public final ArrayList<String> otherWords = new ArrayList<>();

    public final int colorBlack = Color.BLACK;
    public final int colorGray = Color.parseColor("#939599");
    public final int colorRed = Color.parseColor("#FF3636");
    public final int colorBlue = Color.parseColor("#04ABF1");
    /**
     * Keeps the revise dialog from opening more than once per activity instance, even when
     * onResultLoaded runs again.
     */
    public boolean reviseDialogShown;
    /**
     * While true, showTip hides the tip whatever text it is given.
     */
    public boolean hasTipDismissed;

    public final Lazy<CameraCapture> reviseHelper = new Lazy<>(new ResultAction(this, 9));

    /**
     * The Activity Result API requires registration before the activity is started, so it happens
     * in a field initializer rather than in a later callback.
     */
    public final ResultLauncher reviseLauncher =
            new ResultLauncher(registerForActivityResult(new ResultContract(), new DictationResultListener(this)));

    public final Lazy<BottomMenuDialog> redoDialog = new Lazy<>(new ResultAction(this, 10));

    public BaseDictationResultActivity() {
        super(DictationResultInflater.INSTANCE);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);

        // The capture callback is set before anything can request a capture, including the
        // immediate request further down in this method.
        reviseHelper.getValue().onCaptured = new SyncCallback(this, 8);

        var binding = getBinding();
        BasePracticeResultActivity.bindUserInfo(binding.layoutShareExtra);

        binding.rvContent.setAdapter(contentAdapter.getValue());
        // Each list is disabled and has nested scrolling off, so it does not handle scrolling on
        // its own.
        binding.rvContent.setEnabled(false);
        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvIdentify.setAdapter(identifyAdapter.getValue());
        binding.rvIdentify.setEnabled(false);
        binding.rvIdentify.setNestedScrollingEnabled(false);
        binding.rvUnidentified.setAdapter(unidentifiedAdapter.getValue());
        binding.rvUnidentified.setEnabled(false);
        binding.rvUnidentified.setNestedScrollingEnabled(false);
        binding.rvOther.setAdapter(otherAdapter.getValue());
        binding.rvOther.setEnabled(false);
        binding.rvOther.setNestedScrollingEnabled(false);

        // Clips the drawn image to the view's outline, so it follows the view's background shape.
        binding.ivResultPhoto.setClipToOutline(true);
        binding.ivRevisePhoto.setClipToOutline(true);

        ViewUtils.setOnClick(binding.ivResultPhoto, null, new ResultAction(this, 0));
        ViewUtils.setOnClick(binding.ivRevisePhoto, null, new ResultAction(this, 1));

        ViewUtils.onClick(binding.btnDownload, new ResultBindingAction(this, binding, 0));

        ViewUtils.onClick(binding.btnShare, new ResultBindingAction(this, binding, 1));

        // Sets only the starting visibility; when a result photo is present, onResultLoaded later
        // sets both views from the count of identified hint words.
        binding.ivHintIcon.setVisibility(isHintEnabled() ? View.VISIBLE : View.GONE);
        binding.tvHintDesc.setVisibility(isHintEnabled() ? View.VISIBLE : View.GONE);

        ViewUtils.onClick(binding.btnPunchShare, new ResultAction(this, 2));

        ViewUtils.onClick(binding.btnRevise, new ResultBindingAction(this, binding, 2));

        ViewUtils.onClick(binding.btnReview, new ResultAction(this, 3));

        ViewUtils.onClick(binding.btnTakePhoto, new ResultAction(this, 4));

        ViewUtils.onClick(binding.layoutTip, new ResultBindingAction(binding, this));

        // When the intent asks for it, a correction capture starts at once, unless the scene id is
        // empty, which only shows a message. The top bar's right text is hidden in both cases.
        if (getIntent().getBooleanExtra("PARAMS_BOOLEAN", false)) {
            if (sceneId.length() == 0) {
                AppUtils.showMessage("参数异常");
            } else {
                reviseHelper.getValue().requestPhotoCapture();
            }
            if (topBar != null && topBar.getRightText() != null) {
                topBar.getRightText().setVisibility(View.GONE);
            }
        }

        // Revise results sent back as a fragment result use the same listener type as
        // reviseLauncher.
        getSupportFragmentManager().setFragmentResultListener("REQ_OCR_REVISE", this, new DictationResultListener(this));

        CoroutineHelpers.launch(AndroidUtils.getLifecycleScope(this), null, null, new ResultActivityFlowCollector(this, null), 3);
    }

    @Override
    public final void retryPractice() {
        // Does nothing until a result has been loaded.
        var result = this.result;
        if (result == null) return;
        // With no unidentified words, the redo starts directly as TYPE_REDO through the practice
        // type registered for the scene id; if no type or intent is found, nothing happens.
        // Results without a photo never fill unidentifiedWords, so they always take this branch.
        if (unidentifiedWords.isEmpty()) {
            var startReq = buildStartRequest(result, false);
            startReq.setCreate_type("TYPE_REDO");
            PracticeType practice = PracticeTypes.findByKey(startReq.getScene_id());
            var intent = practice != null ? practice.createIntent(this, startReq) : null;
            if (intent != null) {
                resultLauncher.launch(intent);
            }
        } else {
            redoDialog.getValue().show();
        }
    }

    @Override
    public final void openReviseActivity() {
        // The activity receives the lists as they were left by the last onResultLoaded.
        String recordId = getRecordId();
        String scene = sceneId;
        Intent intent = new Intent(this, DictationReviseActivity.class);
        intent.putExtra("PARAMS_DATA", new DictationReviseActivity.ReqParams(recordId, unidentifiedWords, identifiedWords));
        intent.putExtra("PARAMS_SCENE", scene);
        startActivity(intent);
    }

    @Override
    public void onResultLoaded(AiPracticeResultRsp rsp) {
        // All shared lists are rebuilt on each call, so an earlier response leaves nothing behind.
        allWords.clear();
        identifiedWords.clear();
        unidentifiedWords.clear();
        unidentifiedRects.clear();
        otherWords.clear();

        // Maps each word, lower-cased with Locale.ROOT, to its entry so OCR text can be matched
        // without regard to case; a later word with the same key replaces an earlier one.
        var idx2word = new HashMap<String, AiWordDescInfo>();
        var wordBuffer = new StringBuilder();

        var binding = getBinding();

        // 解析 words
        List<AiWordDescInfo> words = rsp.getWords();
        if (words != null) for (var word : words) {
            if (isEnglishMode()) {
                String text = word.getWord();
                // Plain English entries (letters, spaces, hyphens only) are kept as they are;
                // anything else is treated as word plus trailing meaning. A null or empty word
                // also takes this branch and is read as empty text.
                if (text == null || text.length() == 0
                        || !Pattern.matches("[a-z A-Z\\-]+", text)) {
                    // 拆分为英文单词和其后的释义，遇到第一个非英文字母字符时切分
                    wordBuffer.setLength(0);
                    var interpretation = word.getInterpretation();
                    String englishWord = "";
                    boolean isEnglish = true;
                    for (char c : (text == null ? "" : text).toCharArray()) {
                        // A split happens at the first character that is neither a space, a hyphen
                        // nor an ASCII letter; '{' and '[' are the code points right after 'z' and 'Z',
                        // so the ranges are a..z and A..Z. For "apple 苹果" the word becomes "apple"
                        // and the interpretation "苹果".
                        if (isEnglish && (c != ' ' && c != '-' && !((c >= 'a' && c < '{') || (c >= 'A' && c < '[')))) {
                            // The character that caused the split is appended after the buffer is
                            // reset, so it starts the interpretation. For "apple(n.)苹果" the word
                            // is "apple" and the interpretation "(n.)苹果". When an interpretation
                            // already exists, the rest of the text is dropped.
                            englishWord = StringUtils.trim(wordBuffer).toString();
                            wordBuffer.setLength(0);
                            if (interpretation != null && interpretation.length() != 0) {
                                // 已有释义，不再拆分
                                break;
                            }
                            isEnglish = false;
                        }
                        wordBuffer.append(c);
                    }

                    // Text that fails the pattern and is not empty always has a split character,
                    // so englishWord stays empty only for null or empty text.
                    if (!isEnglish && wordBuffer.length() > 0) {
                        interpretation = StringUtils.trim(wordBuffer).toString();
                    }
                    var info = new AiWordDescInfo(englishWord, interpretation, word.is_hint());
                    allWords.add(info);
                    // The split word becomes the dictionary key, so OCR matching uses the word
                    // without its meaning.
                    idx2word.put(englishWord.toLowerCase(Locale.ROOT), info);
                } else {
                    // 纯英文单词，直接添加并加入字典
                    allWords.add(word);
                    idx2word.put(word.getWord().toLowerCase(Locale.ROOT), word);
                }
            } else {
                // 非英文模式，直接添加并加入字典
                allWords.add(word);
                idx2word.put(word.getWord().toLowerCase(Locale.ROOT), word);
            }
        }

        // 没有 words 可用时解析 input_words
        if (allWords.isEmpty() && rsp.getInput_words() != null) for (var word : rsp.getInput_words()) {
            // Used only when words produced no entries; these entries have no interpretation or
            // hint flag.
            var w = new AiWordDescInfo(word, null, null);
            allWords.add(w);
            idx2word.put(word.toLowerCase(Locale.ROOT), w);
        }

        binding.tvWordCount.setText(formatCount(allWords.size()));

        // 显示时间
        String time;
        try {
            // create_ts is multiplied by 1000L to turn seconds into milliseconds in long
            // arithmetic. Any formatting failure leaves the time text null.
            time = dateFormat.format(new Date(rsp.getCreate_ts() * 1000L));
        } catch (Exception e) {
            time = null;
        }
        binding.tvTime.setText(time);

        binding.layoutBottom.setVisibility(View.VISIBLE);

        // With no words, the result image is ignored, so this plain-list branch is taken even when
        // a URL is present. The return below leaves the identified, unidentified and other lists
        // empty and the hint views as onViewReady set them.
        String resultImageUrl = allWords.isEmpty() ? null : rsp.getResult_image_url();
        if (resultImageUrl == null || resultImageUrl.length() == 0) {
            // 展示原始 words

            binding.rvContent.setVisibility(View.VISIBLE);
            contentAdapter.getValue().submitList(new ArrayList<>(allWords));
            binding.ivResultPhoto.setVisibility(View.GONE);
            binding.ivRevisePhoto.setVisibility(View.GONE);
            binding.layoutIdentify.setVisibility(View.GONE);
            binding.rvIdentify.setVisibility(View.GONE);
            binding.tvUnidentified.setVisibility(View.GONE);
            binding.rvUnidentified.setVisibility(View.GONE);
            binding.tvOther.setVisibility(View.GONE);
            binding.rvOther.setVisibility(View.GONE);
            binding.btnShare.setVisibility(View.GONE);
            binding.btnPunchShare.setVisibility(View.GONE);
            binding.btnRevise.setVisibility(View.GONE);
            binding.btnReview.setVisibility(View.GONE);
            binding.btnDownload.setVisibility(View.GONE);
            binding.layoutCount.setVisibility(View.GONE);
            binding.groupTakePhoto.setVisibility(View.VISIBLE);
            return;
        }
        binding.rvContent.setVisibility(View.GONE);

        // 展示结果图（有 OCR 识别框）
        binding.ivResultPhoto.setVisibility(View.VISIBLE);
        // The image loads asynchronously; the callback receives the binding and this response.
        ViewUtils.loadBitmap(this, rsp.getResult_image_url(), new ResultImageLoadedCallback(this, binding, rsp));

        // rects holds, for each lower-cased word, the box that decides whether the word counts as
        // identified; results holds the boxes drawn over the result photo.
        HashMap<String, OcrResultTextRect> rects = new HashMap<>();
        var results = new ArrayList<OcrResultTextRect>();

        // 结果图 OCR 匹配的词
        if (rsp.getResult_ocr_words() != null) for (String word : rsp.getResult_ocr_words()) {
            var key = word.toLowerCase(Locale.ROOT);
            // A matched OCR word gets a correct entry without polygons, and it decides
            // identification unless a later raw box replaces it.
            if (idx2word.containsKey(key)) {
                rects.put(key, new OcrResultTextRect(word, null, null, true, word, null));
            } else {
                // 未匹配到上传词典
                otherWords.add(word);
            }
        }

        // 第一遍：预处理
        if (rsp.getResult_raw_words() != null) for (var rect : rsp.getResult_raw_words()) {
            // Correct boxes are drawn whole. A wrong box that has a matched word draws only its
            // wrong characters, each with its own polygons. Any other wrong box is drawn whole as
            // wrong.
            if (Boolean.TRUE.equals(rect.is_correct())) {
                results.add(new OcrResultTextRect(rect.getText(), rect.getInterpretation(), rect.getPolygons(), true, null, null));
            } else {
                String matchedWord = rect.getMatched_word();
                if (matchedWord != null && matchedWord.length() != 0) {
                    // 尝试拆分多字（不完全匹配）框
                    if (rect.getChars() != null) for (var charRect : rect.getChars()) {
                        if (!charRect.is_correct()) {
                            results.add(new OcrResultTextRect(charRect.getText(), null, charRect.getPolygons(), false, null, null));
                        }
                    }
                } else {
                    results.add(new OcrResultTextRect(rect.getText(), rect.getInterpretation(), rect.getPolygons(), false, null, null));
                }
            }

            var key = rect.getText() != null ? rect.getText().toLowerCase(Locale.ROOT) : null;
            if (key != null && key.length() > 0) {
                // 优先保留识别到的正确的
                if (Boolean.TRUE.equals(rect.is_correct()) && rects.get(key) != null) {
                    rects.put(key, rect);
                } else if (rects.get(key) == null) {
                    // 没有同词的数据
                    if (Boolean.TRUE.equals(rect.is_correct())) {
                        rects.put(key, new OcrResultTextRect(rect.getText(), rect.getInterpretation(), rect.getPolygons(), false, null, null));
                    } else {
                        rects.put(key, new OcrResultTextRect(rect.getText(), rect.getInterpretation(), rect.getPolygons(), false, rect.getMatched_word(), rect.getChars()));
                    }
                }
            }
        }

        // The box list is handed to the photo view as one list after the pass.
        binding.ivResultPhoto.setDataList(results);

        String reviseImageUrl = rsp.getRevise_image_url();
        // The correction photo is shown only for a non-empty URL, but the load call runs either
        // way.
        binding.ivRevisePhoto.setVisibility(reviseImageUrl != null && reviseImageUrl.length() > 0 ? View.VISIBLE : View.GONE);
        ViewUtils.loadImage(0, 6, binding.ivRevisePhoto, rsp.getRevise_image_url(), false);
        binding.btnShare.setVisibility(View.VISIBLE);
        binding.btnPunchShare.setVisibility(View.VISIBLE);
        binding.btnDownload.setVisibility(View.VISIBLE);
        binding.groupTakePhoto.setVisibility(View.GONE);
        binding.layoutCount.setVisibility(View.VISIBLE);

        var revisedRects = new HashMap<String, OcrResultTextRect>();

        // 修订图 OCR 识别的词
        if (rsp.getRevise_raw_words() != null) for (var rect : rsp.getRevise_raw_words()) {
            // For each text the first correct box is kept; otherwise the last box wins. Boxes for
            // "cat" that are wrong, correct, then wrong leave the correct one.
            var key = rect.getText() != null ? rect.getText().toLowerCase(Locale.ROOT) : "";
            if (key.length() > 0) {
                var old = revisedRects.get(key);
                if (old != null && Boolean.TRUE.equals(old.is_correct())) {
                    // 优先保留识别到的正确的
                    continue;
                }
                revisedRects.put(key, rect);
            }
        }
        // An OCR word with no box gets a correct entry without polygons and with one correct
        // character per letter. A correct box is left as it is. A wrong box is replaced by a
        // correct copy labelled with its matched word.
        if (rsp.getRevise_ocr_words() != null) for (String word : rsp.getRevise_ocr_words()) {
            var key = word.toLowerCase(Locale.ROOT);
            var rect = revisedRects.get(key);
            if (rect == null) {
                // 没有识别到微调块
                var chars = new ArrayList<OcrTextCharRect>(word.length());
                for (var c : word.toCharArray()) {
                    chars.add(new OcrTextCharRect(String.valueOf(c), null, true));
                }
                rect = new OcrResultTextRect(word, null, null, true, word, chars);
            } else if (Boolean.TRUE.equals(rect.is_correct())) {
                continue;
            } else {
                rect = new OcrResultTextRect(rect.getMatched_word(), rect.getInterpretation(), rect.getPolygons(), true, rect.getMatched_word(), rect.getChars());
            }
            revisedRects.put(key, rect);
        }

        // 第二遍：区分已识别与未识别的词
        int correctHint = 0;
        int correctCount = 0;
        for (var word : allWords) {
            var key = word.getWord().toLowerCase(Locale.ROOT);
            var rect = rects.get(key);
            if (rect != null && Boolean.TRUE.equals(rect.is_correct())) {
                // 结果图中有，已识别的词
                identifiedWords.add(word);
                if (Boolean.TRUE.equals(word.is_hint())) {
                    correctHint++;
                }
                continue;
            }
            unidentifiedWords.add(word);

            // 找到微调图对应的词
            var rect2 = revisedRects.get(key);
            // When the correction photo has no box, the result-photo box is reused as not correct
            // if one exists; otherwise a box without polygons is built. So rect2 is set for every
            // unidentified word.
            if (rect2 == null) {
                if (rect != null) {
                    // 结果图中有识别，可显示的词
                    rect2 = new OcrResultTextRect(word.getWord(), word.getInterpretation(), rect.getPolygons(), false, rect.getMatched_word(), rect.getChars());
                } else {
                    // 没有识别到微调块（根据字符数量拆分）
                    var chars = new ArrayList<OcrTextCharRect>(word.getWord().length());
                    for (var c : word.getWord().toCharArray()) {
                        chars.add(new OcrTextCharRect(String.valueOf(c), null, false));
                    }
                    rect2 = new OcrResultTextRect(word.getWord(), word.getInterpretation(), null, false, null, chars);
                }
            }
            if (rect2 != null && Boolean.TRUE.equals(rect2.is_correct())) {
                rect2.setRevised(true);
                correctCount++;
            } else {
                rect2.setRevised(false);
            }
            unidentifiedRects.add(rect2);
        }

        // On this path the hint views follow the identified hint words, replacing the starting
        // visibility set from isHintEnabled.
        binding.ivHintIcon.setVisibility(correctHint > 0 ? View.VISIBLE : View.GONE);
        binding.tvHintDesc.setVisibility(correctHint > 0 ? View.VISIBLE : View.GONE);

        binding.layoutIdentify.setVisibility(identifiedWords.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvIdentify.setVisibility(identifiedWords.isEmpty() ? View.GONE : View.VISIBLE);
        identifyAdapter.getValue().submitList(new ArrayList<>(identifiedWords));
        binding.tvUnidentified.setVisibility(unidentifiedRects.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvUnidentified.setVisibility(unidentifiedRects.isEmpty() ? View.GONE : View.VISIBLE);
        unidentifiedAdapter.getValue().submitList(new ArrayList<>(unidentifiedRects));
        binding.tvOther.setVisibility(otherWords.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvOther.setVisibility(otherWords.isEmpty() ? View.GONE : View.VISIBLE);
        otherAdapter.getValue().setItems(otherWords);

        binding.tvIdentifiedCount.setText(String.valueOf(identifiedWords.size()));
        if (identifiedWords.size() > 0) {
            binding.tvIdentifiedCount.setTextColor(colorBlack);
        } else {
            binding.tvIdentifiedCount.setTextColor(colorGray);
        }

        binding.tvReviseCount.setText(String.valueOf(unidentifiedWords.size()));
        if (unidentifiedWords.size() > 0) {
            binding.tvReviseCount.setTextColor(colorRed);
        } else {
            binding.tvReviseCount.setTextColor(colorGray);
        }

        // Unidentified words still not correct in the correction photo. With 5 unidentified and 3
        // corrected, 2 remain, so the revise button shows with 2 in red. With all 5 corrected, the
        // review button shows 5 in blue.
        var count = unidentifiedWords.size() - correctCount;
        binding.btnReview.setVisibility(count <= 0 ? View.VISIBLE : View.GONE);
        binding.btnRevise.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

        if (unidentifiedWords.size() > 0) {
            if (count > 0) {
                // 有需订正的题目
                binding.tvReviseCount.setText(String.valueOf(count));
                binding.tvReviseCount.setTextColor(colorRed);
                binding.tvReviseState.setText("需订正");
                showTip(formatReviseCount(count));
                // The dialog opens automatically only on the first load that still has words to
                // correct.
                if (!reviseDialogShown) {
                    DictationReviseLauncher.show(getSupportFragmentManager(), sceneId, getRecordId(), unidentifiedWords, identifiedWords);
                    reviseDialogShown = true;
                }
            } else {
                // 全部都订正
                count = unidentifiedWords.size();
                binding.tvReviseCount.setText(String.valueOf(count));
                binding.tvReviseCount.setTextColor(colorBlue);
                binding.tvReviseState.setText("已订正");
                showTip(null);
            }
        } else {
            // When no word needs correction, the count shows 0 in gray, the review button is
            // visible and the tip is hidden.
            binding.tvReviseCount.setText("0");
            binding.tvReviseCount.setTextColor(colorGray);
            binding.tvReviseState.setText("需订正");
            showTip(null);
        }

        // Only results with a photo reach this point, so only they show the fixed-result button
        // and its line in the share layout.
        ReportRecordPopupWindow shareHelper = getViewModel();
        ComplexFrameBinding shareBinding = shareHelper.binding;
        ((AppCompatTextView) shareBinding.btnFixedResult).setVisibility(View.VISIBLE);
        shareBinding.btnFixedResultLine.setVisibility(View.VISIBLE);
    }

    /**
     * The correction photo (a File, or a Throwable when the capture failed) is read by the word OCR
     * scan; its result comes back through reviseLauncher (DictationResultListener).
     */
    public void onCaptureResult(Object result) {
        // A result that is not a File, or a File with an empty path, shows the read-failure
        // message and starts no scan.
        String path = result instanceof File ? ((File) result).getAbsolutePath() : null;
        if (path == null || path.length() == 0) {
            AppUtils.showMessage("读取图片信息失败");
            return;
        }
        Intent intent = new Intent(this, WordOcrScanActivity.class);
        // The scan request carries the scene, the record id and the single captured path.
        intent.putExtra("PARAMS_DATA", new OcrScanRequest(sceneId, getRecordId(), H1.r_2.c(new String[]{path}), null, null, 56));
        reviseLauncher.a(intent);
    }

    public final void showTip(String tip) {
        View view;
        // Null or empty text hides the tip; once hasTipDismissed is true, later loads never show
        // it again.
        if (tip == null || tip.length() == 0 || hasTipDismissed) {
            view = getBinding().layoutTip;
            view.setVisibility(View.GONE);
        } else {
            var binding = getBinding();
            binding.tvTip.setText(tip);
            binding.layoutTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In this file isHintEnabled sets the starting hint visibility, isEnglishMode decides how
     * words are split, formatCount fills the word count, formatReviseCount gives the tip text, and
     * buildStartRequest builds the redo request with includeError false.
     */
    public abstract boolean isHintEnabled();
    public abstract boolean isEnglishMode();
    public abstract String formatCount(int count);
    public abstract String formatReviseCount(int count);
    public abstract DictationWordAdapter getIdentifiedStyle();
    public abstract DictationWordAdapter getOtherStyle();
    public abstract ListAdapter createUnidentifiedAdapter();
    public abstract AiPracticeStartReq buildStartRequest(AiPracticeResultRsp result, boolean includeError);
}
