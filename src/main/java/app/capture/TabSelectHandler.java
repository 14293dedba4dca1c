/*
 * Handles tab selection for one of two screens, chosen by variant and held in b_4: the dictation
 * multi-select screen or the capture source practice confirm screen. c unpacks three untyped
 * arguments and passes them to onTabSelect: the previous tab view, the selected index and the
 * selected tab view. For either screen, onTabSelect restores the previous tab's text colour and
 * acts on the selected index. It then puts the selected tab text, the menu background and the
 * navigation bar into a dark or light scheme.
 */
package app.capture;

import android.content.Intent;
import android.widget.TextView;

import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.dictation.DictationInputActivity;
import com.selnetix.xiaoyu.dictation.EnglishDictationHistoryActivity;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import app.practice.result.PracticeSource;
import B5.q_2;
import C5.i_2;
import q0.o_2;
import r5.l_2;
import w1.a_2;

public final class TabSelectHandler extends i_2 implements q_2 {
    // 0: MultiSelectDictActivity, otherwise CaptureSourcePracticeConfirmActivity
    public final int variant;

    public TabSelectHandler(Object obj, int i) {
        super(3, obj, i != 1 ? MultiSelectDictActivity.class : CaptureSourcePracticeConfirmActivity.class, "onTabSelect", "onTabSelect(Landroid/widget/TextView;ILandroid/widget/TextView;)V");
        this.variant = i;
    }

    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // p1 arrives as a Number and is unboxed to the tab index; both branches return
                // l_2.a.
                onTabSelect((TextView) p0, ((Number) p1).intValue(), (TextView) p2);
                return l_2.a;
            default:
                onTabSelect((TextView) p0, ((Number) p1).intValue(), (TextView) p2);
                return l_2.a;
        }
    }

    public final void onTabSelect(TextView textView, int i, TextView tabView) {
        switch (this.variant) {
            case 0:
                a_2.o(tabView, "p2");
                MultiSelectDictActivity multiSelectDictActivity = (MultiSelectDictActivity) this.b_4;
                // textView is the previously selected tab and may be null, in which case no tab is
                // recoloured.
                if (textView != null) {
                    textView.setTextColor(o_2.b(multiSelectDictActivity.getResources(), R.color.color_939599));
                }
                // The last tab is not a page. It launches DictationInputActivity through
                // inputLauncher with the scene id, the append flag and a null list.
                if (i == multiSelectDictActivity.tabs.getValue().size() - 1) {
                    String sceneId = multiSelectDictActivity.getSceneId();
                    boolean isAppend = multiSelectDictActivity.isAppend.getValue().booleanValue();
                    Intent intent = new Intent(multiSelectDictActivity, DictationInputActivity.class);
                    intent.putExtra("PARAMS_ID", sceneId);
                    intent.putExtra("PARAMS_IS_APPEND", isAppend);
                    intent.putExtra("PARAMS_LIST", (Serializable) null);
                    multiSelectDictActivity.inputLauncher.launch(intent);
                } else if (multiSelectDictActivity.isEnglish()) {
                    int i3 = 0;
                    if (i != 0) {
                        i3 = 1;
                    }
                    if (i3 == 0) {
                        multiSelectDictActivity.historyLauncher.launch(EnglishDictationHistoryActivity.Companion.createIntent(multiSelectDictActivity, multiSelectDictActivity.getSceneId()));
                    } else {
                        multiSelectDictActivity.getBinding().pager.setCurrentItem(i - i3, false);
                    }
                } else {
                    // Outside English mode, tab and page indexes match one to one.
                    multiSelectDictActivity.getBinding().pager.setCurrentItem(i, false);
                }
                // Styling runs even when the tab launched another screen: the dark tab gets white
                // text (-1) on a black (-16777216) menu and navigation bar, and every other tab
                // gets the reverse.
                if (i != multiSelectDictActivity.darkTabIndex) {
                    tabView.setTextColor(-16777216);
                    multiSelectDictActivity.getBinding().menuView.setBackgroundColor(-1);
                    multiSelectDictActivity.getWindow().setNavigationBarColor(-1);
                } else {
                    tabView.setTextColor(-1);
                    multiSelectDictActivity.getBinding().menuView.setBackgroundColor(-16777216);
                    multiSelectDictActivity.getWindow().setNavigationBarColor(-16777216);
                }
                // previousTabIndex must be copied before currentTabIndex is overwritten, or both
                // would end up equal to i.
                multiSelectDictActivity.previousTabIndex = multiSelectDictActivity.currentTabIndex;
                multiSelectDictActivity.currentTabIndex = i;
                return;
            default:
                a_2.o(tabView, "p2");
                CaptureSourcePracticeConfirmActivity captureSourcePracticeConfirmActivity = (CaptureSourcePracticeConfirmActivity) this.b_4;
                if (textView != null) {
                    textView.setTextColor(((Number) captureSourcePracticeConfirmActivity.lazyIdList.getValue()).intValue());
                }
                // A linear search for the first source whose position equals the tab index; obj
                // stays null when none matches.
                List<PracticeSource> list = captureSourcePracticeConfirmActivity.getCaptureViewModel().sourceList;
                Object obj = null;
                Iterator<PracticeSource> it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        PracticeSource next = it.next();
                        if (((PracticeSource) next).position == i) {
                            obj = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                PracticeSource practiceSource = (PracticeSource) obj;
                // The selection is passed on even when null, and a null or non-light source falls
                // into the dark scheme.
                captureSourcePracticeConfirmActivity.getCaptureViewModel().setSource(practiceSource);
                if (practiceSource == null || !practiceSource.lightStyle) {
                    tabView.setTextColor(-1);
                    captureSourcePracticeConfirmActivity.getBinding().menuView.setBackgroundColor(-16777216);
                    captureSourcePracticeConfirmActivity.getWindow().setNavigationBarColor(-16777216);
                    return;
                }
                tabView.setTextColor(-16777216);
                captureSourcePracticeConfirmActivity.getBinding().menuView.setBackgroundColor(-1);
                captureSourcePracticeConfirmActivity.getWindow().setNavigationBarColor(-1);
                return;
        }
    }
}
