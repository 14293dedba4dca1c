/*
 * Creates one object per call of a, choosing what to build by the caseId given at construction.
 * The products are list adapters for several screens, a rounded bitmap, a view model, a configured
 * markdown renderer and a face detector with its model file. Each call builds a new object, except
 * case 7, which returns r5.l_2.a, and case 12, which configures and returns the shared
 * FaceDetector.INSTANCE. Any Throwable raised while building, including checked exceptions such as
 * IOException from opening an asset, leaves a through sneakyThrow without being wrapped.
 */
package app.home2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import adapter.StatusAdapter;
import app.common.AppUtils;
import app.dialog.DefaultItemCallback;
import app.fenmenia.HeadBindingInflater;
import app.fenmenia.WordHeaderAdapter;
import app.fenmenia.WordQueryAdapter;
import app.companion.ui.ListFooterInflater;
import app.fragments.LearnRecordFragment;
import app.popup.PermissionDialog;
import app.popup.PermissionItemInflater;
import app.popup.PermissionListAdapter;
import app.practice.result.ResultAdapter;
import app.task.WorkAdapter;
import app.task.WorkFragment;
import app.textbook.select.PracticeSelectFragment;
import app.textbook.select.TextbookTypeInflater;
import app.textbook.select.TextbookGridAdapter;
import app.textbook.select.TextbookTypeAdapter;
import ai.practice.MathChatFragment;
import app.practice.chat.ChatMessageAdapter;
import app.context.AppContextHolder;
import face.FaceDetector;
import utils.FileUtils;
import markdown.MarkdownHelper;
import markdown.MarkdownPlugin;
import session.SessionConfig;
import storage.StorageDirs;
import format.FormatUtil;

import com.selnetix.xiaoyu.maths.MathPracticeHistoryActivity;
import com.selnetix.xiaoyu.ocr.OcrClickImageView;
import com.selnetix.xiaoyu.ocr.OcrScanViewModel;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;
import com.selnetix.xiaoyu.practice.SimpleResultActivity;
import com.selnetix.xiaoyu.word.FenmeNiaActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ServiceFactory implements B5.a_2 {
    /**
     * Fixed for the instance's lifetime; values 0 to 14 pick a named case, and any other value,
     * including negatives, falls to the default WordQueryAdapter branch.
     */
    public final int caseId;

    public ServiceFactory(int i) {
        this.caseId = i;
    }

    @Override
    public final Object a() {
        try {
            switch (this.caseId) {
                case 0:
                    int viewType = HomeFragment.defaultViewType;
                    return new HomeFunctionAdapter();
                case 1:
                    int learnRecordIndex = LearnRecordFragment.DEFAULT_INDEX;
                    // Cases 1 and 3 return the same kind of adapter built with
                    // ListFooterInflater.inflater, each call giving a new instance.
                    return new StatusAdapter(ListFooterInflater.inflater);
                case 2:
                    int workIndex = WorkFragment.initialIndex;
                    return new WorkAdapter(null);
                case 3:
                    int historyTab = MathPracticeHistoryActivity.DEFAULT_TAB;
                    return new StatusAdapter(ListFooterInflater.inflater);
                case 4:
                    int chatResultCode = MathChatFragment.RESULT_CODE;
                    return new ChatMessageAdapter();
                case 5:
                    int indexLimit = OcrClickImageView.DEFAULT_INDEX_LIMIT;
                    // The pixel size is used for the bitmap width, its height and the corner
                    // radius alike, so the fill is a square with rounding as large as its side.
                    int scaledPixel = AppUtils.dpToPx(16.0f);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(Color.parseColor("#144673"));
                    gradientDrawable.setCornerRadius(scaledPixel);
                    // ARGB_8888 keeps an alpha channel, so the area outside the rounded corners
                    // stays transparent in the new bitmap.
                    Bitmap createBitmap = Bitmap.createBitmap(scaledPixel, scaledPixel, Bitmap.Config.ARGB_8888);
                    w1.a_2.n(createBitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(createBitmap);
                    // Bounds must be set before draw; they span the whole canvas, which has the
                    // bitmap's size.
                    gradientDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    gradientDrawable.draw(canvas);
                    return createBitmap;
                case 6:
                    int ocrIndex = WordOcrScanActivity.DEFAULT_INDEX;
                    return new OcrScanViewModel();
                case 7:
                    int resultIndex = SimpleResultActivity.DEFAULT_INDEX;
                    return r5.l_2.a;
                case 8:
                    int resultListIndex = SimpleResultActivity.DEFAULT_INDEX;
                    // Each call gets its own DefaultItemCallback inside a new ResultAdapter.
                    return new ResultAdapter(new DefaultItemCallback());
                case 9:
                    int selectIndex = PracticeSelectFragment.DEFAULT_INDEX;
                    return new TextbookTypeAdapter(TextbookTypeInflater.INSTANCE);
                case 10:
                    int gridSelectIndex = PracticeSelectFragment.DEFAULT_INDEX;
                    return new TextbookGridAdapter();
                case 11:
                    r5.i_2 markdownLazy = MarkdownHelper.instanceLazy;
                    Context context = AppContextHolder.context;
                    // Six plugins are added below, in this order: i5.c_2, MarkdownPlugin(1), the
                    // table-styled m5.c_2, the colour n5.c_2, the n5.c_2 backed by the request
                    // store, and MarkdownPlugin(0); the capacity 3 only sizes the initial array.
                    ArrayList arrayList = new ArrayList(3);
                    TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
                    arrayList.add(new i5.c_2());
                    arrayList.add(new MarkdownPlugin(1));
                    float density = context.getResources().getDisplayMetrics().density;
                    L1.b_2 tableTheme = new L1.b_2();
                    // Density-independent sizes are turned into pixels by adding 0.5 and
                    // truncating: at density 2.0, 4 becomes 8 and 1 becomes 2; at density 2.75, 4
                    // gives 11.5, truncated to 11.
                    tableTheme.a = (int) (4 * density + 0.5F);
                    tableTheme.b = 0;
                    tableTheme.c = (int) (1 * density + 0.5F);
                    tableTheme.d = 0;
                    tableTheme.e = 0;
                    tableTheme.f = 0;
                    arrayList.add(new m5.c_2(tableTheme));
                    TypedValue linkValue = new TypedValue();
                    int[] linkAttrs = {android.R.attr.textColorLink};
                    // The colour comes from the theme attribute textColorLink, with 0 as the
                    // default when it is not resolved; recycle sits in finally so the TypedArray
                    // is released even if getColor throws.
                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(linkValue.data, linkAttrs);
                    int color;
                    try {
                        color = obtainStyledAttributes.getColor(0, 0);
                    } finally {
                        obtainStyledAttributes.recycle();
                    }
                    TypedValue backgroundValue = new TypedValue();
                    int[] backgroundAttrs = {android.R.attr.colorBackground};
                    TypedArray backgroundAttributes = context.obtainStyledAttributes(backgroundValue.data, backgroundAttrs);
                    int backgroundColor;
                    try {
                        backgroundColor = backgroundAttributes.getColor(0, 0);
                    } finally {
                        backgroundAttributes.recycle();
                    }
                    // The link colour is passed twice, followed by the background colour read the
                    // same way.
                    n5.a_2 colors = new n5.a_2(color, color, backgroundColor);
                    arrayList.add(new n5.c_2(colors));
                    com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.a(context).e.c(context);
                    W.v_2 glideStore = new W.v_2(requestManager, 22);
                    arrayList.add(new n5.c_2(glideStore));
                    arrayList.add(new MarkdownPlugin(0));
                    if (arrayList.isEmpty()) {
                        throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
                    }
                    // Plugins are ordered into sortedPlugins first; the configuration step in the
                    // loop below runs only once the iterator is exhausted.
                    int size = arrayList.size();
                    ArrayList sortedPlugins = new ArrayList(size);
                    HashSet inProgress = new HashSet(3);
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // With every plugin placed, the builders are created and each plugin,
                            // in sorted order, gets e, g, d, h and f in turn, so every builder
                            // receives the plugins' contributions in that order.
                            L.f_2 parserBuilder = new L.f_2(3);
                            float themeDensity = context.getResources().getDisplayMetrics().density;
                            i5.f_2 themeBuilder = new i5.f_2();
                            themeBuilder.e = -1;
                            themeBuilder.g = -1;
                            // Theme sizes use the same rounding; at density 3.0, 8 gives 24, 24
                            // gives 72, 4 gives 12 and 1 gives 3.
                            themeBuilder.d = (int) (8 * themeDensity + 0.5F);
                            themeBuilder.a = (int) (24 * themeDensity + 0.5F);
                            themeBuilder.b = (int) (4 * themeDensity + 0.5F);
                            themeBuilder.c = (int) (1 * themeDensity + 0.5F);
                            themeBuilder.e = (int) (1 * themeDensity + 0.5F);
                            themeBuilder.g = (int) (4 * themeDensity + 0.5F);
                            h5.b_2 configBuilder = new h5.b_2();
                            h5.e_2 visitorBuilder = new h5.e_2();
                            androidx.lifecycle.D_2 spansBuilder = new androidx.lifecycle.D_2(2);
                            Iterator it2 = sortedPlugins.iterator();
                            while (it2.hasNext()) {
                                h5.a_2 plugin = (h5.a_2) it2.next();
                                plugin.e(parserBuilder);
                                plugin.g(themeBuilder);
                                plugin.d(configBuilder);
                                plugin.h(visitorBuilder);
                                plugin.f(spansBuilder);
                            }
                            i5.f_2 theme = new i5.f_2(themeBuilder);
                            // The spans map is wrapped as an unmodifiable view before it goes into
                            // the factory.
                            Map unmodifiableMap = Collections.unmodifiableMap(spansBuilder.a);
                            i3.a_2 spansFactory = new i3.a_2();
                            spansFactory.a = unmodifiableMap;
                            configBuilder.a = theme;
                            configBuilder.g = spansFactory;
                            // Any slot still null after the plugins ran gets a default, so the
                            // configuration copied below has no null entries in b to f.
                            if (configBuilder.b == null) {
                                configBuilder.b = new o5.b_2();
                            }
                            if (configBuilder.c == null) {
                                configBuilder.c = new I1.k_2();
                            }
                            if (configBuilder.d == null) {
                                configBuilder.d = new I1.k_2();
                            }
                            if (configBuilder.e == null) {
                                configBuilder.e = new I1.k_2();
                            }
                            if (configBuilder.f == null) {
                                configBuilder.f = new I1.k_2();
                            }
                            // A separate configuration object is filled from the builder's fields,
                            // so the visitor factory holds these references even if
                            // configBuilder's fields change later.
                            h5.b_2 configuration = new h5.b_2();
                            configuration.a = theme;
                            configuration.b = configBuilder.b;
                            configuration.c = configBuilder.c;
                            configuration.d = configBuilder.d;
                            configuration.e = configBuilder.e;
                            configuration.f = configBuilder.f;
                            configuration.g = spansFactory;
                            h5.e_2 visitorFactory = new h5.e_2(visitorBuilder, configuration);
                            u6.b_2 parser = new u6.b_2(parserBuilder);
                            List unmodifiableList = Collections.unmodifiableList(sortedPlugins);
                            // The result receives SPANNABLE as its buffer type, the parser, the
                            // visitor factory, the sorted plugins as an unmodifiable list, and the
                            // flag true.
                            return new h5.c_2(bufferType, parser, visitorFactory, unmodifiableList, true);
                        }
                        h5.a_2 candidate = (h5.a_2) it.next();
                        // A plugin already placed is skipped, so the same entry appearing twice is
                        // added only once.
                        if (!sortedPlugins.contains(candidate)) {
                            if (inProgress.contains(candidate)) {
                                throw new IllegalStateException("Cyclic dependency chain found: " + inProgress);
                            }
                            inProgress.add(candidate);
                            inProgress.remove(candidate);
                            if (!sortedPlugins.contains(candidate)) {
                                // the core plugin always goes first
                                if (i5.c_2.class.isAssignableFrom(candidate.getClass())) {
                                    // With the six plugins above, i5.c_2 is placed at index 0 and
                                    // the other five are appended in list order, so the sorted
                                    // order matches the input order.
                                    sortedPlugins.add(0, candidate);
                                } else {
                                    sortedPlugins.add(candidate);
                                }
                            }
                        }
                    }
                case 12:
                    // The asset model/face_box.mnn is opened from the app context, and its target
                    // is face_box.mnn in the model folder under the storage base directory.
                    Context appContext = AppContextHolder.context;
                    w1.a_2.l(appContext);
                    StringBuilder pathBuilder = new StringBuilder().append(StorageDirs.INSTANCE.getBaseDir());
                    String separator = File.separator;
                    String modelDir = FormatUtil.appendAndBuild(pathBuilder, separator, "model");
                    File modelFile = FileUtils.resolveFile(new File(modelDir), "face_box.mnn");
                    InputStream assetStream = appContext.getAssets().open("model" + separator + "face_box.mnn");
                    FileOutputStream fileOutputStream = null;
                    if (assetStream == null) {
                        r1.j_2.y(assetStream);
                    } else {
                        try {
                            // The output stream is opened with append false, so an existing file
                            // at that path is overwritten rather than extended.
                            fileOutputStream = new FileOutputStream(modelFile, false);
                        } catch (Exception e) {
                            // If the file cannot be opened, the stack trace is printed, the
                            // streams are not passed to r1.j_2.G, and the detector is still given
                            // the file path below.
                            e.printStackTrace();
                        }
                        if (fileOutputStream != null) {
                            r1.j_2.G(assetStream, fileOutputStream);
                        }
                    }
                    String filePath = modelFile.getAbsolutePath();
                    w1.a_2.n(filePath, "getAbsolutePath(...)");
                    FaceDetector faceDetector = FaceDetector.INSTANCE;
                    synchronized (faceDetector) {
                        synchronized (faceDetector) {
                            SessionConfig sessionConfig = faceDetector.config;
                            // The session config is written before loadModel, so the load uses
                            // these settings.
                            sessionConfig.precision = 2;
                            sessionConfig.forwardType = 0;
                            sessionConfig.threadCount = 2;
                            faceDetector.loadModel(filePath);
                        }
                    }
                    // released is set back to false after loading, and the same shared INSTANCE is
                    // returned on every call of this case.
                    faceDetector.released = false;
                    return faceDetector;
                case 13:
                    int permissionValue = PermissionDialog.DEFAULT_INT;
                    return new PermissionListAdapter(PermissionItemInflater.INSTANCE);
                case 14:
                    int wordIndex = FenmeNiaActivity.DEFAULT_POSITION;
                    return new WordHeaderAdapter(HeadBindingInflater.BINDING_INFLATER);
                default:
                    int wordListIndex = FenmeNiaActivity.DEFAULT_POSITION;
                    return new WordQueryAdapter(null);
            }
        } catch (Throwable throwable) {
            // A checked exception such as IOException from getAssets().open leaves a unchanged,
            // because sneakyThrow rethrows the original object rather than wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
