/*
 * Six zero-argument factories for the practice confirm screen, chosen by index. Index 0 handles
 * the confirm click, 1 shows the bottom menu, 2 yields the start request and 3 the view model.
 * Index 4 builds a delete-confirmation dialog, and any other index builds a bottom menu dialog.
 * The click cases return Unit; the others return the built object without showing it and leave
 * display to the caller.
 */
package app.practice.result;

import android.view.View;
import android.widget.TextView;

import app.accompany.DismissDialogAction;
import app.common.ViewUtils;
import app.debug.DialogClickHandler;
import menu.BottomMenuDialog;
import dialog.ConfirmDialog;
import app.home.ItemClickHandler;
import app.drawing.BottomMenuItem;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity;
import com.drametro.views.BottomMenuView;
import com.selnetix.xiaoyu.res.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PracticeConfirmLazy implements Function0 {

    /**
     * Selects the branch in invoke. Any value outside 0 to 4, negatives included, falls to the
     * bottom menu branch.
     */
    public final int index;
    public final BasePracticeConfirmActivity activity;

    public PracticeConfirmLazy(BasePracticeConfirmActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                {
                    int companion = BasePracticeConfirmActivity.COMPANION;
                    this.activity.onConfirmClick();
                    return unit;
                }
            // Case 1: the value of menuDialog must be a BottomMenuDialog or the cast throws.
            // show() runs on each invoke, on whatever instance the holder returns.
            case 1:
                {
                    int companion = BasePracticeConfirmActivity.COMPANION;
                    ((BottomMenuDialog) this.activity.menuDialog.getValue()).show();
                    return unit;
                }
            case 2:
                {
                    int companion = BasePracticeConfirmActivity.COMPANION;
                    // If the launching intent has no PARAMS_DATA extra, a fresh request with an
                    // empty first field is built instead, so this case never returns null.
                    AiPracticeStartReq parcelableExtra = (AiPracticeStartReq) this.activity.getIntent()
                            .getParcelableExtra("PARAMS_DATA");
                    // every parameter but the first takes its default value
                    return parcelableExtra == null
                            ? new AiPracticeStartReq("", null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, 16777214,
                            null) : parcelableExtra;
                }
            case 3:
                {
                    int companion = BasePracticeConfirmActivity.COMPANION;
                    return this.activity.createViewModel();
                }
            case 4:
                {
                    int companion = BasePracticeConfirmActivity.COMPANION;
                    ConfirmDialog dialog = new ConfirmDialog(this.activity);
                    dialog.title.setText("你要删除此作业吗？");
                    View message = dialog.message;
                    // 8 is View.GONE, so the message text takes no space and only the title and
                    // the two buttons show.
                    message.setVisibility(8);
                    // The view held as cancel gets the delete label and the DialogClickHandler
                    // action. The view held as confirm gets the cancel label and only dismisses
                    // the dialog.
                    dialog.cancel.setText("删除");
                    TextView cancel = dialog.cancel;
                    ViewUtils.onClick(cancel, new DialogClickHandler(14, this.activity, dialog));
                    dialog.confirm.setText("取消");
                    TextView confirm = dialog.confirm;
                    ViewUtils.onClick(confirm, new DismissDialogAction(dialog, 6));
                    return dialog;
                }
            default:
                {
                    int companion = BasePracticeConfirmActivity.COMPANION;
                    BottomMenuDialog dialog = new BottomMenuDialog(this.activity, R.style.CustomDialog);
                    BottomMenuView menuView = dialog.menuView;
                    BottomMenuItem item = new BottomMenuItem();
                    // -65536 and -16776961 are opaque red and opaque blue as ARGB ints, the same
                    // values as Color.RED and Color.BLUE.
                    item.textColor = -65536;
                    item.accentColor = -16776961;
                    item.label = "返回";
                    menuView.b(item, BottomMenuView.a(CollectionsKt.listOf("删除此作业")));
                    // Menu item clicks go to an ItemClickHandler built with the activity and the
                    // value 1.
                    menuView.setItemClickListener(new ItemClickHandler(this.activity, 1));
                    return dialog;
                }
        }
    }
}
