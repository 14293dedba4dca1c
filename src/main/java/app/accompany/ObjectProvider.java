/*
 * Builds a value on each get() call, picked by the type fixed at construction. The values include
 * layout params for constrained views, a temp crop file, the current account's visitor flag, list
 * adapters for various screens, a configured video capture, an HTTP loader factory, a caching
 * media data source factory, a JSON converter, a text size in pixels and the main tab list. Many
 * branches first read a static field of an activity or fragment and discard it before building
 * their value. Most branches construct a new object per call; the JSON branch can hand back a
 * shared instance.
 */
package app.accompany;

import app.dialog.BindingListAdapter;
import adapter.HintItemAdapter;

import android.content.Context;
import android.os.Environment;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.account.ui.CropImageFragment;
import app.account.ui.GradeListAdapter;
import app.account.ui.UserGradeFragment;
import app.callback.ValueSupplier;
import app.common.AppUtils;
import app.companion.ui.ListFooterInflater;
import adapter.StatusAdapter;
import app.composition.UnderlinedTextAdapter;
import app.composition.AttentionItemInflater;
import app.composition.CompositionAnalysisViewHolder;
import app.composition.CompositionFilterAdapter;
import app.composition.GradeSelector;
import app.composition.correct.CorrectPhotoAdapter;
import app.composition.correct.CorrectPhotoItemInflater;
import app.composition.correct.ResultAdapter;
import app.composition.ui.CompositionAttentionItemInflater;
import app.composition.ui.CompositionTipAdapter;
import app.events.AppHost;
import app.home.MainTabItem;
import app.home2.SpacerAdapter;
import app.json.DefaultJsonConverter;
import app.json.JsonConverter;
import app.lesson.LessonStatusAdapter;
import app.lesson.chinese.ChineseUnitAdapter;
import app.lesson.chinese.ChineseLessonItemInflater;
import app.lesson2.UnitCardAdapter;
import app.navigation.NavigationHelper;
import app.practice.dialog.PracticeStartDialogFragment;
import app.practice.upload.ChatSessions;
import app.practice.upload.EvalResultParser;

import app.context.AppContextHolder;

import lazy.Lazy;

import cache.CacheDataSinkFactory;
import cache.CacheDataSourceFactory;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import capture.VideoCaptureBuilder;

import app.practice.chat.ChatMessageAdapter;

import kotlin.jvm.internal.Intrinsics;

import collections.ListUtils;

import com.selnetix.xiaoyu.R$drawable;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.account.LoginAccountActivity;
import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity;
import com.selnetix.xiaoyu.composition.Composition2InputActivity;
import com.selnetix.xiaoyu.composition.CompositionConfirmActivity;
import com.selnetix.xiaoyu.composition.CompositionResultActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectInputActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity;
import com.selnetix.xiaoyu.dictation.BaseDictationConfirmActivity;
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity;
import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity;
import com.selnetix.xiaoyu.lesson.english.EnglishLessonListActivity;
import com.selnetix.xiaoyu.main.MainActivity;

import config.OptionsBundle;

import database.DatabaseProvider;

import datasource.FileDataSourceFactory;
import datasource.HttpDataSourceFactory;

import encoder.EncoderFactory;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;

import network.HttpLoaderFactory;

import okhttp3.OkHttpClient;

import org.chromium.QualitySelector;

import video.FallbackRule;
import video.FallbackRules;
import video.FixedQuality;
import video.MediaSpec;
import video.MediaSpecBuilder;
import video.Quality;
import video.Recorder;
import video.VideoCapture;

import videocache.VideoCacheHolder;

import videocapture.VideoCaptureConfig;

import videoconfig.QualitySelectorConfigurer;

public final class ObjectProvider implements ValueSupplier {

    /**
     * Branch selector for get(): 0 to 28 each pick a specific value, and any other number returns
     * a SpacerAdapter.
     */
    public final int type;

    public ObjectProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                // -1 is MATCH_PARENT width. The height is 76 dp, placed below the status bar with
                // a 116 dp top margin and 24 dp side margins, all converted to pixels at call
                // time.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, AppUtils.dpToPx(76.0f));
                layoutParams.topToBottom = R$id.status_bar;
                layoutParams.topMargin = AppUtils.dpToPx(116.0f);
                layoutParams.leftMargin = AppUtils.dpToPx(24.0f);
                layoutParams.rightMargin = AppUtils.dpToPx(24.0f);
                return layoutParams;
            }
            case 1: {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, AppUtils.dpToPx(60.0f));
                // Full width and 60 dp tall, with its top aligned to the top of the flow_buttons
                // view.
                layoutParams.topToTop = R$id.flow_buttons;
                return layoutParams;
            }
            case 2: {
                int picturesDir = CropImageFragment.PICTURES_DIR;
                // Each call returns a File for the same fixed name in the public Pictures
                // directory; no file is created here.
                return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "crop_cache_temp.jpg");
            }
            case 3: {
                int initialMode = LoginAccountActivity.initialMode;
                AppUserInfo appUserInfo = AccountSession.currentAccount;
                // False when no account is set (currentAccount is null), otherwise the account's
                // own visitor flag.
                return Boolean.valueOf(appUserInfo != null && appUserInfo.visitor);
            }
            case 4: {
                int sentinel = UserGradeFragment.SENTINEL;
                return new GradeListAdapter();
            }
            case 5: {
                int sentinel = UserGradeFragment.SENTINEL;
                return new GradeListAdapter();
            }
            case 6:
                return new ChatMessageAdapter();
            case 7: {
                NavigationHelper navigationHelper = PracticeStartDialogFragment.COMPANION;
                return new CompositionTipAdapter();
            }
            case 8: {
                FixedQuality fallbackQuality = Quality.FALLBACK;
                // Ordered preference: PREFERRED is tried first, then FALLBACK.
                List qualities = ListUtils.asList(new Quality[]{Quality.PREFERRED, fallbackQuality});
                FallbackRule defaultRule = FallbackRules.DEFAULT;
                // The selector walks the list in order, with a fallback rule built from the
                // FALLBACK quality and 3.
                QualitySelector selector = QualitySelector.fromOrderedList(qualities, new FallbackRule(fallbackQuality, 3));
                EncoderFactory encoderFactory = Recorder.DEFAULT_ENCODER_FACTORY;
                MediaSpecBuilder specBuilder = MediaSpec.builder();
                specBuilder.configureVideo(new QualitySelectorConfigurer(selector, 2));
                // The same encoder factory fills both encoder parameters of the recorder.
                Recorder recorder = new Recorder(null, specBuilder.build(), 0, encoderFactory, encoderFactory);
                VideoCaptureBuilder captureBuilder = new VideoCaptureBuilder(recorder);
                // The capture's config wraps the option bundle of a builder set up around the
                // recorder above.
                return new VideoCapture(new VideoCaptureConfig(OptionsBundle.from(captureBuilder.mutableConfig)));
            }
            case 9: {
                OkHttpClient client = ChatSessions.httpClient;
                // Throws at once if the shared chat client is null, instead of building a loader
                // without one.
                Intrinsics.checkNotNullParameter(client, "client");
                return new HttpLoaderFactory(client);
            }
            case 10:
                return new EvalResultParser();
            case 11: {
                SoftReference cacheRef = VideoCacheHolder.cacheRef;
                Context context = AppContextHolder.context;
                // Each call opens a SimpleCache on the media_video_cache directory and the same
                // database name. The no-op evictor never removes entries on its own.
                SimpleCache cache = new SimpleCache(new File(context.getCacheDir(), "media_video_cache"), new NoOpCacheEvictor(),
                        new DatabaseProvider(context.getApplicationContext(), "exoplayer_internal.db", null, 1));
                CacheDataSinkFactory sinkFactory = new CacheDataSinkFactory();
                sinkFactory.cache = cache;
                // Cached data is written in fragments of 5,242,880 bytes, that is 5 × 1024 × 1024
                // = 5 MiB.
                sinkFactory.fragmentSize = 5242880L;
                CacheDataSourceFactory factory = new CacheDataSourceFactory();
                // Cache reads go through a file source, the upstream is the HTTP factory, and
                // writes go through the sink above; cacheIsReadOnly false keeps writing enabled.
                factory.cacheReadDataSourceFactory = new FileDataSourceFactory();
                factory.cache = cache;
                HttpDataSourceFactory httpFactory = new HttpDataSourceFactory();
                // Lets redirects move between http and https instead of failing.
                httpFactory.allowCrossProtocolRedirects = true;
                factory.upstreamDataSourceFactory = httpFactory;
                factory.cacheWriteDataSinkFactory = sinkFactory;
                factory.cacheIsReadOnly = false;
                return factory;
            }
            case 12: {
                Lazy lazy = AppUtils.instanceLazy;
                JsonConverter converter = (JsonConverter) AppContextHolder.getService(JsonConverter.class);
                // A registered JsonConverter service takes priority; with none registered, the
                // default singleton is returned.
                return converter == null ? DefaultJsonConverter.INSTANCE : converter;
            }
            case 13: {
                int classInit = ReadingHistoryBookActivity.requestCode;
                return new StatusAdapter(ListFooterInflater.inflater);
            }
            case 14: {
                int classInit = Composition2InputActivity.DEFAULT_INDEX;
                return new GradeSelector();
            }
            case 15: {
                int classInit = CompositionConfirmActivity.CLASS_INIT;
                return new CompositionFilterAdapter();
            }
            case 16: {
                int classInit = CompositionConfirmActivity.CLASS_INIT;
                return new CompositionTipAdapter();
            }
            case 17: {
                int classInit = CompositionConfirmActivity.CLASS_INIT;
                return new CompositionTipAdapter();
            }
            case 18: {
                int classInit = CompositionResultActivity.DEFAULT_VALUE;
                return new UnderlinedTextAdapter(CompositionAttentionItemInflater.INSTANCE, null);
            }
            case 19: {
                int classInit = CompositionAnalysisViewHolder.ZERO_VALUE;
                return new UnderlinedTextAdapter(AttentionItemInflater.INSTANCE, null);
            }
            case 20: {
                int classInit = CompositionCorrectInputActivity.CLASS_INIT;
                return new GradeSelector();
            }
            case 21: {
                int classInit = CompositionCorrectPhotoActivity.DEFAULT_INDEX;
                return new ResultAdapter(CorrectPhotoItemInflater.inflater);
            }
            case 22: {
                int classInit = CompositionCorrectPhotoActivity.DEFAULT_INDEX;
                return new CorrectPhotoAdapter();
            }
            case 23: {
                int classInit = BaseDictationConfirmActivity.STABILITY;
                // 100 dp is converted to pixels at call time, so it follows the current display
                // density.
                return new HintItemAdapter("点词进行编辑", AppUtils.dpToPx(100.0f), 8);
            }
            case 24: {
                int classInit = SyncLessonConfirmActivity.DEFAULT_STATE;
                return new LessonStatusAdapter();
            }
            case 25: {
                int classInit = ChineseLessonListActivity.DEFAULT_INDEX;
                return new ChineseUnitAdapter(ChineseLessonItemInflater.inflater);
            }
            case 26: {
                int classInit = EnglishLessonListActivity.DEFAULT_INDEX;
                return new UnitCardAdapter();
            }
            case 27: {
                AppHost appHost = AppHost.INSTANCE;
                // Unit 2 is COMPLEX_UNIT_SP, so 16 sp is scaled by the app's display metrics and
                // truncated to int; for example, a scaled density of 3.0 gives 48.
                return (int) TypedValue.applyDimension(2, 16.0f, AppHost.getAppResources().getDisplayMetrics());
            }
            case 28: {
                int classInit = MainActivity.DEFAULT_TAB;
                // Three tabs in display order (home, record, mine), each with a title, a gray
                // icon, a black icon and a key string.
                return ListUtils.listOf(new MainTabItem[]{new MainTabItem("首页", R$drawable.app_ic_tab_home_gray, R$drawable.app_ic_tab_home_black, "home"), new MainTabItem("任务", R$drawable.app_ic_tab_record_gray, R$drawable.app_ic_tab_record_black, "record"), new MainTabItem("我的", R$drawable.app_ic_tab_personal_gray, R$drawable.app_ic_tab_personal_black, "mine")});
            }
            default:
                // Any type outside 0 to 28 ends up here.
                return new SpacerAdapter();
        }
    }
}
