/*
 * Inflates the app_fragment_tab_mine layout without a parent and wraps its views in a
 * TabMineBinding through the shared INFLATER, whose invoke takes a single LayoutInflater. Views
 * are looked up in a fixed order, and each result is checked against null before the next lookup.
 * id tracks lookups in root, while historyId tracks six lookups inside the history_ly sub-layout.
 * The views of that sub-layout are packed into an AiPracticeBinding that becomes one field of the
 * outer binding. A missing view ends the chain with a NullPointerException naming its resource.
 * That exception is thrown from one of two places, depending on whether a root lookup or a
 * sub-layout lookup failed.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import ai.practice.view.AiPracticeBinding;
import ai.practice.view.TabMineBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class TabMineInflater extends C5.i_2 implements B5.l_2 {
    /**
     * The arity 1 matches the single argument that invoke unpacks.
     */
    public static final TabMineInflater INFLATER = new TabMineInflater(1, TabMineBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentTabMineBinding;", 0);

    public TabMineInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        w1.a_2.o(layoutInflater, "p0");
        // With a null parent, the root's own layout_ attributes are not applied and nothing is
        // attached, so the caller receives a detached FrameLayout tree.
        View root = layoutInflater.inflate(R.layout.app_fragment_tab_mine, null, false);
        // id is reassigned before each root lookup, so at any failure it holds exactly the id
        // whose lookup returned null.
        int id = R.id.btn_account;
        // Leaving this block means a view of the root layout is missing; id names it.
        lookup: {
            // Checks start with btn_account. If it is missing, the first check fails, no other id
            // is tried, and the message names btn_account.
            AppCompatTextView accountButton = (AppCompatTextView) b_2.p(id, root);
            if (accountButton != null) {
                id = R.id.btnMathHistory;
                // This view, and the notebook, teacher controller and text record buttons, stay
                // plain View with no cast, so their view types are not constrained here.
                View mathHistoryButton = b_2.p(id, root);
                if (mathHistoryButton != null) {
                    id = R.id.btnNotebook;
                    View notebookButton = b_2.p(id, root);
                    if (notebookButton != null) {
                        id = R.id.btn_personal;
                        AppCompatTextView personalButton = (AppCompatTextView) b_2.p(id, root);
                        if (personalButton != null) {
                            id = R.id.btn_scan;
                            AppCompatImageView scanButton = (AppCompatImageView) b_2.p(id, root);
                            if (scanButton != null) {
                                id = R.id.btn_school;
                                AppCompatTextView schoolButton = (AppCompatTextView) b_2.p(id, root);
                                if (schoolButton != null) {
                                    id = R.id.btn_setting;
                                    AppCompatTextView settingButton = (AppCompatTextView) b_2.p(id, root);
                                    if (settingButton != null) {
                                        id = R.id.btn_share;
                                        AppCompatTextView shareButton = (AppCompatTextView) b_2.p(id, root);
                                        if (shareButton != null) {
                                            id = R.id.btn_teacher_controller;
                                            View teacherControllerButton = b_2.p(id, root);
                                            if (teacherControllerButton != null) {
                                                id = R.id.btnTextRecord;
                                                View textRecordButton = b_2.p(id, root);
                                                if (textRecordButton != null) {
                                                    id = R.id.group_teacher_controller;
                                                    // The result is cast to Group, so this id must refer
                                                    // to a ConstraintLayout Group.
                                                    Group teacherControllerGroup = (Group) b_2.p(id, root);
                                                    if (teacherControllerGroup != null) {
                                                        id = R.id.history_ly;
                                                        // history_ly is found in root, and the next six
                                                        // lookups search inside it rather than in root.
                                                        View historyLayout = b_2.p(id, root);
                                                        if (historyLayout != null) {
                                                            // A separate historyId keeps id at R.id.history_ly.
                                                            // It also lets the failure message name the child
                                                            // that is missing inside the sub-layout.
                                                            int historyId = R.id.dictNum;
                                                            AppCompatTextView dictNumText = (AppCompatTextView) b_2.p(historyId, historyLayout);
                                                            // Each of the six history checks nests inside the
                                                            // previous one, so the first missing child stops the
                                                            // chain with historyId naming it.
                                                            if (dictNumText != null) {
                                                                historyId = R.id.dict_title;
                                                                AppCompatTextView dictTitleText = (AppCompatTextView) b_2.p(historyId, historyLayout);
                                                                if (dictTitleText != null) {
                                                                    historyId = R.id.textNum;
                                                                    AppCompatTextView textNumText = (AppCompatTextView) b_2.p(historyId, historyLayout);
                                                                    if (textNumText != null) {
                                                                        historyId = R.id.text_title;
                                                                        AppCompatTextView textTitleText = (AppCompatTextView) b_2.p(historyId, historyLayout);
                                                                        if (textTitleText != null) {
                                                                            historyId = R.id.wordNum;
                                                                            AppCompatTextView wordNumText = (AppCompatTextView) b_2.p(historyId, historyLayout);
                                                                            if (wordNumText != null) {
                                                                                historyId = R.id.word_title;
                                                                                AppCompatTextView wordTitleText = (AppCompatTextView) b_2.p(historyId, historyLayout);
                                                                                if (wordTitleText != null) {
                                                                                    // The sub-layout is cast to ConstraintLayout and
                                                                                    // wrapped with its six text views and a trailing 1,
                                                                                    // passed as given. This object, not historyLayout
                                                                                    // itself, goes into TabMineBinding.
                                                                                    AiPracticeBinding historyBinding = new AiPracticeBinding((ConstraintLayout) historyLayout, dictNumText, dictTitleText, textNumText, textTitleText, wordNumText, wordTitleText, 1);
                                                                                    // From here, lookups return to root and use id
                                                                                    // again.
                                                                                    id = R.id.iv_avatar;
                                                                                    AppCompatImageView avatarImage = (AppCompatImageView) b_2.p(id, root);
                                                                                    if (avatarImage != null) {
                                                                                        id = R.id.iv_teacher_controller_picture;
                                                                                        // From here on, one image, one space and four text
                                                                                        // views must exist but are not stored in the
                                                                                        // binding. Only the avatar, grade and name views are
                                                                                        // kept.
                                                                                        if (((AppCompatImageView) b_2.p(id, root)) != null) {
                                                                                            id = R.id.space_settings_top;
                                                                                            if (((Space) b_2.p(id, root)) != null) {
                                                                                                id = R.id.tv_grade;
                                                                                                AppCompatTextView gradeText = (AppCompatTextView) b_2.p(id, root);
                                                                                                if (gradeText != null) {
                                                                                                    id = R.id.tv_name;
                                                                                                    AppCompatTextView nameText = (AppCompatTextView) b_2.p(id, root);
                                                                                                    if (nameText != null) {
                                                                                                        id = R.id.tv_school_detail;
                                                                                                        if (((AppCompatTextView) b_2.p(id, root)) != null) {
                                                                                                            id = R.id.tv_teacher_controller_enter;
                                                                                                            if (((AppCompatTextView) b_2.p(id, root)) != null) {
                                                                                                                id = R.id.tv_teacher_controller_subtitle;
                                                                                                                if (((AppCompatTextView) b_2.p(id, root)) != null) {
                                                                                                                    id = R.id.tv_teacher_controller_title;
                                                                                                                    if (((AppCompatTextView) b_2.p(id, root)) != null) {
                                                                                                                        // root must be a FrameLayout for this cast. The
                                                                                                                        // binding takes the views in this argument order,
                                                                                                                        // with historyBinding in place of the history
                                                                                                                        // sub-layout.
                                                                                                                        return new TabMineBinding((FrameLayout) root, accountButton, mathHistoryButton, notebookButton, personalButton, scanButton, schoolButton, settingButton, shareButton, teacherControllerButton, textRecordButton, teacherControllerGroup, historyBinding, avatarImage, gradeText, nameText);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached when a root lookup after the history
                                                                                    // sub-layout fails. Breaking out skips the historyId
                                                                                    // throw below, so the message comes from id at the
                                                                                    // end instead. For example, a missing tv_name leaves
                                                                                    // id at R.id.tv_name.
                                                                                    break lookup;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached only when one of the six history lookups
                                                            // returns null. The name comes from historyLayout's
                                                            // resources, so a missing textNum gives a message
                                                            // naming R.id.textNum.
                                                            String resourceName = historyLayout.getResources().getResourceName(historyId);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed root lookup, either by falling out of the nested checks at or
        // before history_ly, or through break lookup. For example, if btn_scan is missing, the
        // chain stops at that check and id is R.id.btn_scan.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
