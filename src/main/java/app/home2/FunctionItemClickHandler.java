/*
 * Routes clicks on home function items to a practice screen, a scene dialog, a web page or a
 * shared handler, chosen by item type and, for type 1, by position. Both fields are typed Object
 * and are cast on every click to HomeFragment and HomeFunctionClickHandler. A wrong object passed
 * to the constructor therefore fails only at the first click, with a ClassCastException. The
 * fragment supplies the context and the child fragment manager, and the handler receives types 3
 * to 6.
 */
package app.home2;

import app.practice.FreeChatPractice;
import app.practice.HomeFunctionClickHandler;
import app.practice.PracticeType;
import app.practice.PracticeTypes;
import app.practice2.FreePracticeDialogFragment;
import app.common.AppUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import app.beldevo.FunctionActionListener;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.main.HomeFunctionItem;

public final class FunctionItemClickHandler implements HomeFunctionClickListener, FunctionActionListener {
    public final Object fragment;
    public final Object funcUtil;
    public FunctionItemClickHandler(Object fragment, Object funcUtil) {
        this.fragment = fragment;
        this.funcUtil = funcUtil;
    }
    @Override
    public final void onFunctionClick(int type, HomeFunctionItem item, int pos) {
        // Both casts run before the switch, so even an unhandled type fails if the fields hold
        // other classes.
        Fragment host = (HomeFragment) this.fragment;
        HomeFunctionClickHandler handler = (HomeFunctionClickHandler) this.funcUtil;
        Context context;
        Intent intent;
        BaseBottomSheetDialogFragment dialog;
        switch (type) {
            case 1:
                // Position 2 and every position other than 3 start the free chat practice; only
                // position 3 opens the scene dialog.
                if (pos == 2) {
                    context = host.requireContext();
                    AiPracticeStartReq reqVO = new AiPracticeStartReq(FreeChatPractice.INSTANCE.key, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, 16777214, null);
                    PracticeType practiceType = PracticeTypes.findByKey(reqVO.getScene_id());
                    // If no type is registered for the key, or the type returns a null intent, the
                    // message is shown instead of launching.
                    intent = practiceType != null ? practiceType.createIntent(context, reqVO) : null;
                    if (intent == null) {
                        AppUtils.showMessage("功能研发测试中，敬请期待...");
                        break;
                    } else {
                        context.startActivity(intent);
                        break;
                    }
                } else if (pos == 3) {
                    dialog = new FreePracticeDialogFragment();
                    // The dialog goes on the fragment's child manager, so it is tied to the
                    // fragment's lifecycle; the tag identifies it within that manager.
                    dialog.show(host.getChildFragmentManager(), "FreeChatSceneDialogFragment");
                    break;
                } else {
                    context = host.requireContext();
                    AiPracticeStartReq reqVO = new AiPracticeStartReq(FreeChatPractice.INSTANCE.key, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, 16777214, null);
                    PracticeType practiceType = PracticeTypes.findByKey(reqVO.getScene_id());
                    intent = practiceType != null ? practiceType.createIntent(context, reqVO) : null;
                    if (intent == null) {
                        AppUtils.showMessage("功能研发测试中，敬请期待...");
                        break;
                    } else {
                        context.startActivity(intent);
                        break;
                    }
                }
            // Every branch of type 1 ends in break, so type 1 never falls through into this case.
            case 2:
                // Type 2 opens the item's web URL in the app's web view; a null item or a null URL
                // does nothing.
                if (item == null) {
                    break;
                } else {
                    String webUrl = item.webUrl;
                    if (webUrl == null) {
                        break;
                    } else {
                        Context hostContext = host.requireContext();
                        AppUtils.openInWebView(hostContext, webUrl);
                        break;
                    }
                }
            case 3:
            case 4:
            case 5:
            case 6:
                // item is passed as given, null included; the handler decides what each of these
                // four types opens.
                handler.openFunction(item);
                break;
            default:
                // Any other type, such as 0 or 7, is ignored.
                return;
        }
    }
}
