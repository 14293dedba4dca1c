/*
 * Shows a full-screen sheet summarising one practice result for sharing, read from the PARAMS_DATA
 * argument. If that argument is missing, it shows a message and closes. Otherwise it builds a
 * title from the date, the user's nickname and the practice type, loads the avatar, wires the
 * close and share buttons and shows the time spent. The count and message area then follows one of
 * two paths: preview practices show correct answers and the article title, and all other types
 * show a word count and the joined words.
 */
package app.practice.result;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.AiPreviewTextSummary;
import com.selnetix.xiaoyu.data.AiWordDescInfo;

import ai.practice.view.PracticeResultShareBinding;
import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.common.AppUtils;
import app.common.DispatchLambda;
import app.common.ViewUtils;
import app.debug.DialogClickHandler;
import app.dialog.BaseBottomSheetDialogFragment;
import app.events.AppHost;
import app.practice.ChineseWordPractice;
import app.practice.EnglishDictationPractice;
import app.practice.EnglishDictationPractice2;
import app.practice.EnglishWritePractice;
import app.practice.PracticeType;
import app.practice.PracticeTypes;
import app.practice.PreviewChinesePractice;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class PracticeResultShareDialogFragment extends BaseBottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;

    public PracticeResultShareDialogFragment() {
        super(PracticeResultShareBindingInflater.INSTANCE);
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        AiPracticeResultRsp aiPracticeResultRsp = null;
        if (arguments != null) {
            aiPracticeResultRsp = (AiPracticeResultRsp) arguments.getParcelable("PARAMS_DATA");
        }
        if (aiPracticeResultRsp == null) {
            AppUtils.showMessage("数据异常");
            dismissAllowingStateLoss();
            return;
        }
        StringBuilder sb = new StringBuilder();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        String str = null;
        try {
            // create_ts is multiplied by 1000 for Date, so it is taken as seconds. A formatting
            // exception is swallowed and leaves str null.
            str = simpleDateFormat.format(new Date(aiPracticeResultRsp.getCreate_ts() * 1000L));
        } catch (Exception unused) {
        }
        PracticeType findByKey = PracticeTypes.findByKey(aiPracticeResultRsp.getScene_id());
        // An unknown or missing scene id falls back to the Chinese word practice type, which then
        // supplies the title and the count labels.
        if (findByKey == null) {
            findByKey = ChineseWordPractice.CHINESE_WORD;
        }
        String str2 = findByKey.title;
        // The share button gets the binding and the fixed cache file share_temp.png, so every
        // share reuses the same path.
        File file = new File(AppHost.instance.cacheDir(), "share_temp.png");
        sb.append(str);
        sb.append(" ");
        AppUserInfo appUserInfo2 = AccountSession.currentAccount;
        sb.append(appUserInfo2 != null ? appUserInfo2.nickname : null);
        sb.append(" 的");
        sb.append(str2);
        PracticeResultShareBinding binding2 = (PracticeResultShareBinding) getBinding();
        AppCompatImageView appCompatImageView = binding2.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivAvatar");
        String str3 = null;
        AppUserInfo appUserInfo3 = AccountSession.currentAccount;
        if (appUserInfo3 != null) {
            str3 = appUserInfo3.avatar;
        }
        ViewUtils.loadImage(appCompatImageView, str3);
        AppCompatImageView appCompatImageView2 = binding2.btnClose;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "btnClose");
        ViewUtils.setClickListener(appCompatImageView2, new DispatchLambda(this, 23));
        AppCompatTextView appCompatTextView = binding2.btnShare;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnShare");
        ViewUtils.setClickListener(appCompatTextView, new DialogClickHandler(18, binding2, file));
        binding2.tvTitle.setText(sb.toString());
        Long take_time = aiPracticeResultRsp.getTake_time();
        long j = take_time != null ? take_time.longValue() : 0L;
        // take_time is divided by 60000 and rounded half up to one decimal, and a missing value
        // counts as 0. For example, 90000 gives 1.5, and 125000 gives 2.0833, which rounds to 2.1.
        BigDecimal decimal = new BigDecimal(((double) j) / 60000.0d).setScale(1, RoundingMode.HALF_UP);
        // a zero value is printed as "0" rather than "0.0"
        String plainString = (decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros()).toPlainString();
        binding2.tvTimeValue.setText(plainString);
        // For preview practices the count is 0 when there is no article summary. The method
        // returns before the word list is built.
        if (findByKey instanceof PreviewChinesePractice) {
            binding2.tvCountLabel.setText("答对问题");
            binding2.tvCountUnit.setText("题");
            AiPreviewTextSummary article_summary = aiPracticeResultRsp.getArticle_summary();
            binding2.tvCountValue.setText(String.valueOf(article_summary != null ? article_summary.getCorrect_count() : 0));
            r5.i_2 value = markdown.MarkdownHelper.instanceLazy;
            binding2.tvMessage.setText("完成了这篇课文的预习：\n" + aiPracticeResultRsp.getArticle_title());
            return;
        }
        // Write practices get one label, the two English dictation types a second and all other
        // types a third. The unit label is the same for all of them.
        binding2.tvCountLabel.setText(findByKey instanceof EnglishWritePractice ? "默写单词" : !(findByKey instanceof EnglishDictationPractice) && !(findByKey instanceof EnglishDictationPractice2) ? "听写词语" : "听写单词");
        binding2.tvCountUnit.setText("个");
        List<AiWordDescInfo> words = aiPracticeResultRsp.getWords();
        // The builder still holds the title text, so it is cleared before it is reused for the
        // word list.
        StringsKt.clear(sb);
        int i = 0;
        boolean z = false;
        // words is preferred. Only when it is null or empty does input_words supply both the count
        // and the text, and a null input_words leaves a count of 0 and an empty message.
        if (words == null || words.isEmpty()) {
            List<String> input_words = aiPracticeResultRsp.getInput_words();
            if (input_words != null) {
                i = input_words.size();
            }
            List<String> input_words2 = aiPracticeResultRsp.getInput_words();
            if (input_words2 != null) {
                for (String str4 : input_words2) {
                    // Once the builder holds any text, z stays true, so the separator goes before
                    // each later item but not before the first. For example, a, b and c become a,
                    // separator, b, separator, c.
                    if (sb.length() > 0) {
                        z = true;
                    }
                    if (z) {
                        sb.append('\uff0c');
                    }
                    sb.append(str4);
                }
            }
        } else {
            int size = words.size();
            for (AiWordDescInfo word : words) {
                if (sb.length() > 0) {
                    z = true;
                }
                if (z) {
                    sb.append('\uff0c');
                }
                sb.append(word.getWord());
            }
            i = size;
        }
        binding2.tvCountValue.setText(String.valueOf(i));
        binding2.tvMessage.setText(sb.toString());
    }
}
