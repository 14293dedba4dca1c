/*
 * Holds the bodies of several small callbacks in one Function1, chosen by kind; each branch reads
 * its own meaning of owner and payload and returns Unit. Kind 0 sizes a page item's OCR result
 * view and loads a photo into it. Kind 1 parses a host:port string and switches on a static HTTP
 * proxy. Kind 2 selects the textbook volume whose id matches, from a loaded response. Any other
 * kind turns a loaded content item into a practice start request and opens the matching screen.
 */
package app.composition.correct;

import app.practice.PracticeType;
import app.practice.PracticeTypes;
import app.practice.HomeFunctionClickHandler;

import android.content.Context;
import android.content.Intent;
import android.util.Size;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.FrameOcrImageBinding;
import ai.practice.view.ShareExtraLayoutBinding;

import app.debug.DevToolsFragment;
import app.debug.NetworkProxySelector;

import kotlin.jvm.functions.Function1;

import app.composition.CorrectPhotoItem;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.TextbookContentItem;
import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.data.TextbookRsp;
import com.selnetix.xiaoyu.lesson.LessonListViewModel;
import com.selnetix.xiaoyu.ocr.AbsDecoratedImageView;

import app.common.AppUtils;
import app.common.ViewUtils;

import app.base.PracticeListener;

import kotlin.Unit;
import core.Result;
import app.practice.PracticeResourceManager;
import kotlin.Result.Failure;

import request.RequestFactory;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

// One callback class shared by several call sites; kind selects the behaviour.
public final class MultiActionCallback implements Function1 {
    /**
     * Chooses the switch branch; any value outside 0 to 2 falls to the default practice-start
     * branch.
     */
    public final int kind;
    /**
     * By kind: the page item binding, the dev tools fragment, the target volume id, or the
     * practice type.
     */
    public final Object owner;
    /**
     * By kind: the photo item, the dialog binding, the lesson list view model, or the click
     * handler.
     */
    public final Object payload;

    public MultiActionCallback(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unitResult = Unit.INSTANCE;
        // Shared message holder. In the default branch it stays null when a failure carries no
        // throwable, and it is passed to showMessage as it is.
        String messageText = null;
        switch (this.kind) {
            case 0: {
                FrameOcrImageBinding binding = (FrameOcrImageBinding) this.owner;
                CorrectPhotoItem itemData = (CorrectPhotoItem) this.payload;
                Size size = (Size) p1;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                Intrinsics.checkNotNullParameter(itemData, "$itemData");
                AbsDecoratedImageView viewOcrResult = binding.viewOcrResult;
                // A null size skips resizing and leaves the view's previous drawable dimensions in
                // place, but the image is still loaded.
                if (size != null) {
                    int width = size.getWidth();
                    int height = size.getHeight();
                    viewOcrResult.drawableWidth = width;
                    viewOcrResult.drawableHeight = height;
                    // Refits only after both dimensions are stored, so the fit never mixes a width
                    // from one size with a height from another.
                    viewOcrResult.updateDrawableFit();
                }
                Intrinsics.checkNotNullExpressionValue(viewOcrResult, "viewOcrResult");
                ViewUtils.loadImage(0, 6, viewOcrResult, itemData.photoUrl, false);
                return unitResult;
            }
            case 1: {
                DevToolsFragment this$0 = (DevToolsFragment) this.owner;
                ShareExtraLayoutBinding binding = (ShareExtraLayoutBinding) this.payload;
                String userInput = (String) p1;
                int initialIndex = DevToolsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                if (userInput == null) {
                    return unitResult;
                }
                // Expected input: host:port
                List parts = StringUtils.split(userInput, new String[]{":"});
                if (parts.size() == 2) {
                    try {
                        String host = (String) parts.get(0);
                        // A non-numeric port throws NumberFormatException, and a port outside 0 to
                        // 65535 makes InetSocketAddress throw. Both land in the catch, which shows
                        // 失败： (failed) followed by the exception.
                        int port = Integer.parseInt((String) parts.get(1));
                        InetSocketAddress address = new InetSocketAddress(host, port);
                        // Writes static fields on NetworkProxySelector rather than fragment state.
                        // They are set before the label is refreshed, so a failure while
                        // refreshing still leaves the proxy enabled.
                        NetworkProxySelector.proxy = new Proxy(Proxy.Type.HTTP, address);
                        NetworkProxySelector.proxyEnabled = true;
                        AppCompatTextView tvContent = binding.tvContent;
                        Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
                        this$0.showProxyAddress(tvContent);
                        return unitResult;
                    } catch (Exception e2) {
                        messageText = "失败：" + e2;
                    }
                } else {
                    messageText = "格式错误";
                }
                AppUtils.showMessage(messageText);
                return unitResult;
            }
            case 2: {
                String targetId = (String) this.owner;
                LessonListViewModel model = (LessonListViewModel) this.payload;
                Object raw = PracticeResourceManager.rawOutcomeOf(p1);
                // A failed load is treated like an empty response and dropped without any message.
                if (raw instanceof Failure) {
                    raw = null;
                }
                TextbookRsp response = (TextbookRsp) raw;
                if (response == null) {
                    return unitResult;
                }
                List<TextbookItem> volumes = response.getVolumes();
                if (volumes == null) {
                    return unitResult;
                }
                // Every volume is checked, and each match sets the value, so if several share the
                // id the last one stays selected. With no match, the current selection is left
                // unchanged.
                for (TextbookItem item : volumes) {
                    String uniqId = item.getUniq_id();
                    if (uniqId == null) {
                        uniqId = "";
                    }
                    if (Intrinsics.areEqual(targetId, uniqId)) {
                        model.selectedTextbook.setValue(item);
                    }
                }
                return unitResult;
            }
            default: {
                PracticeType type = (PracticeType) this.owner;
                HomeFunctionClickHandler handler = (HomeFunctionClickHandler) this.payload;
                Object raw = PracticeResourceManager.rawOutcomeOf(p1);
                // Unlike kind 2, a failure here is reported: the exception's message is shown, or
                // null if no throwable was recorded.
                if (raw instanceof Failure) {
                    Throwable error = Result.exceptionOrNull(raw);
                    if (error != null) {
                        messageText = error.getMessage();
                    }
                    AppUtils.showMessage(messageText);
                    return unitResult;
                }
                TextbookContentItem contentItem = (TextbookContentItem) raw;
                if (contentItem == null) {
                    return unitResult;
                }
                // The request is built from this type's key, but the screen below is looked up
                // afresh from the request's scene id rather than from type.
                AiPracticeStartReq req = RequestFactory.buildRequest(type.key, contentItem);
                PracticeListener listener = handler.practiceListener;
                if (listener != null) {
                    // The listener, when set, is told before any screen opens, including when no
                    // screen is found.
                    listener.onStart(req);
                }
                Context context = handler.context;
                Intrinsics.checkNotNullParameter(context, "context");
                PracticeType pt = PracticeTypes.findByKey(req.getScene_id());
                Intent intent = pt == null ? null : pt.createIntent(context, req);
                // If no practice type is known, or it gives no intent, the user sees
                // 功能研发测试中，敬请期待... (feature in testing, coming soon) instead of navigating.
                if (intent == null) {
                    AppUtils.showMessage("功能研发测试中，敬请期待...");
                    return unitResult;
                }
                context.startActivity(intent);
                return unitResult;
            }
        }
    }
}
