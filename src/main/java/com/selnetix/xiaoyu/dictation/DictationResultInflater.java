/*
 * Turns a LayoutInflater into a DictationResultBinding. invoke inflates the result layout and
 * checks each required child in a fixed order. It passes the kept children to the binding
 * constructor, with the included share layout wrapped as a nested ShareExtraLayoutBinding. Four
 * children are only checked for presence and then dropped. The first child that comes back null
 * ends the chain in a NullPointerException naming its id, so the layout must keep every id listed
 * here with the class each cast expects. The class holds no state of its own, so the single
 * INSTANCE can be shared.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.DictationResultBinding;
import ai.practice.view.ShareExtraLayoutBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ocr.OcrResultImageView;

/**
 * Builds the binding for the dictation result screen by inflating the layout and resolving every
 * child view it needs, failing fast if any one is absent.
 */
public final class DictationResultInflater extends C5.i_2 implements B5.l_2 {

    /**
     * Shared single instance; the arguments name the binding class and its inflate signature for
     * the callable-reference base class.
     */
    public static final DictationResultInflater INSTANCE = new DictationResultInflater(1, DictationResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityPracticeDictationResultBinding;", 0);

    /**
     * Takes the inflater as its only argument and either returns a complete binding or throws; it
     * never returns null.
     */
    @Override
    public final Object invoke(Object obj) {
        // The argument is cast straight to LayoutInflater, so any other type fails here with a
        // ClassCastException before inflation.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        w1.a_2.o(layoutInflater, "p0");
        // Inflated with no parent and without attaching, so the caller decides where the root view
        // goes.
        View viewInflate = layoutInflater.inflate(R.layout.app_activity_practice_dictation_result, (ViewGroup) null, false);
        // The id is updated before each lookup so that, on failure, it names exactly the view that
        // was not found.
        int id = R.id.btn_download;
        // Becomes the constructor's first argument after the root. If the value returned for this
        // id is not an AppCompatImageView, the cast throws ClassCastException and the missing-view
        // message is never built.
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(R.id.btn_download, viewInflate);
        if (appCompatImageView != null) {
            id = R.id.btn_punch_share;
            // Second argument after the root. From here on, each kept value takes the next
            // constructor slot, in the same order as these checks.
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R.id.btn_punch_share, viewInflate);
            if (appCompatTextView != null) {
                id = R.id.btn_review;
                // Third argument. Checks stop at the first null: if btn_review and tv_title were
                // both absent, only btn_review would be named, and tv_title would show up only
                // once btn_review is restored.
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(R.id.btn_review, viewInflate);
                if (appCompatTextView2 != null) {
                    id = R.id.btn_revise;
                    // Fourth argument, the last of three AppCompatTextView values in a row, which
                    // the constructor cannot tell apart by type.
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(R.id.btn_revise, viewInflate);
                    if (appCompatTextView3 != null) {
                        id = R.id.btn_share;
                        // Fifth argument, the second AppCompatImageView, placed after
                        // btn_download's in the constructor call.
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) b_2.p(R.id.btn_share, viewInflate);
                        if (appCompatImageView2 != null) {
                            id = R.id.btn_take_photo;
                            // Looked up as a plain View because the binding keeps it untyped.
                            View viewFindChildViewById = b_2.p(R.id.btn_take_photo, viewInflate);
                            // Kept as the sixth argument. With no cast, any view class under this
                            // id passes.
                            if (viewFindChildViewById != null) {
                                id = R.id.group_take_photo;
                                // Seventh argument, cast to the ConstraintLayout Group class; a
                                // plain view under this id fails the cast.
                                Group group = (Group) b_2.p(R.id.group_take_photo, viewInflate);
                                if (group != null) {
                                    id = R.id.iv_hint_icon;
                                    // Eighth argument, a third AppCompatImageView, kept in
                                    // appCompatImageView3.
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) b_2.p(R.id.iv_hint_icon, viewInflate);
                                    if (appCompatImageView3 != null) {
                                        id = R.id.iv_result_photo;
                                        // Ninth argument. The value must be an OcrResultImageView
                                        // or a subclass, so an ordinary image view under this id
                                        // fails the cast.
                                        OcrResultImageView ocrResultImageView = (OcrResultImageView) b_2.p(R.id.iv_result_photo, viewInflate);
                                        if (ocrResultImageView != null) {
                                            id = R.id.iv_revise_photo;
                                            // Tenth argument, the fourth AppCompatImageView kept;
                                            // the variable numbers follow the order of the checks.
                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) b_2.p(R.id.iv_revise_photo, viewInflate);
                                            if (appCompatImageView4 != null) {
                                                id = R.id.iv_take_photo;
                                                // This view is only checked for presence and is not
                                                // passed to the binding; it is still required by the
                                                // layout.
                                                if (((AppCompatImageView) b_2.p(R.id.iv_take_photo, viewInflate)) != null) {
                                                    // Checks for kept views resume after the
                                                    // presence-only check above, so layout_bottom still
                                                    // takes the eleventh slot.
                                                    id = R.id.layout_bottom;
                                                    // Eleventh argument, cast to android.widget.Space.
                                                    Space space = (Space) b_2.p(R.id.layout_bottom, viewInflate);
                                                    if (space != null) {
                                                        id = R.id.layout_count;
                                                        // Twelfth argument, the first of two FrameLayout
                                                        // values in a row.
                                                        FrameLayout frameLayout = (FrameLayout) b_2.p(R.id.layout_count, viewInflate);
                                                        if (frameLayout != null) {
                                                            id = R.id.layout_identify;
                                                            // Thirteenth argument, placed right after
                                                            // layout_count's FrameLayout, so swapping the two
                                                            // variables would compile and exchange the views.
                                                            FrameLayout frameLayout2 = (FrameLayout) b_2.p(R.id.layout_identify, viewInflate);
                                                            if (frameLayout2 != null) {
                                                                id = R.id.layout_share_extra;
                                                                // The included share layout must exist, and it is
                                                                // then bound as its own nested binding.
                                                                View viewFindChildViewById2 = b_2.p(R.id.layout_share_extra, viewInflate);
                                                                if (viewFindChildViewById2 != null) {
                                                                    // The fourteenth argument is this nested binding,
                                                                    // not a view. bind runs before layout_tip and the
                                                                    // later ids are checked, so any exception it throws
                                                                    // comes ahead of their checks.
                                                                    ShareExtraLayoutBinding shareExtraLayoutBindingBind = ShareExtraLayoutBinding.bind(viewFindChildViewById2);
                                                                    id = R.id.layout_tip;
                                                                    // Fifteenth argument, a LinearLayoutCompat.
                                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) b_2.p(R.id.layout_tip, viewInflate);
                                                                    if (linearLayoutCompat != null) {
                                                                        id = R.id.rv_content;
                                                                        // Sixteenth argument, the first of four RecyclerView
                                                                        // values. They go to the constructor in the order
                                                                        // rv_content, rv_identify, rv_other,
                                                                        // rv_unidentified.
                                                                        RecyclerView recyclerView = (RecyclerView) b_2.p(R.id.rv_content, viewInflate);
                                                                        if (recyclerView != null) {
                                                                            id = R.id.rv_identify;
                                                                            // Seventeenth argument, the second RecyclerView.
                                                                            RecyclerView recyclerView2 = (RecyclerView) b_2.p(R.id.rv_identify, viewInflate);
                                                                            if (recyclerView2 != null) {
                                                                                id = R.id.rv_other;
                                                                                // Eighteenth argument, the third RecyclerView.
                                                                                RecyclerView recyclerView3 = (RecyclerView) b_2.p(R.id.rv_other, viewInflate);
                                                                                if (recyclerView3 != null) {
                                                                                    id = R.id.rv_unidentified;
                                                                                    // Nineteenth argument, the last RecyclerView.
                                                                                    RecyclerView recyclerView4 = (RecyclerView) b_2.p(R.id.rv_unidentified, viewInflate);
                                                                                    if (recyclerView4 != null) {
                                                                                        id = R.id.sv_content;
                                                                                        // Twentieth argument, a NestedScrollView; a plain
                                                                                        // ScrollView under this id would fail the cast.
                                                                                        NestedScrollView nestedScrollView = (NestedScrollView) b_2.p(R.id.sv_content, viewInflate);
                                                                                        if (nestedScrollView != null) {
                                                                                            id = R.id.tv_correct_label;
                                                                                            // Checked for presence only; it is not kept in the
                                                                                            // binding.
                                                                                            if (((AppCompatTextView) b_2.p(R.id.tv_correct_label, viewInflate)) != null) {
                                                                                                id = R.id.tv_correct_value;
                                                                                                // Twenty-first argument. tv_correct_label above is
                                                                                                // only checked, so this value view is the only one
                                                                                                // of that pair kept.
                                                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) b_2.p(R.id.tv_correct_value, viewInflate);
                                                                                                if (appCompatTextView4 != null) {
                                                                                                    id = R.id.tv_date;
                                                                                                    // Twenty-second argument, held in
                                                                                                    // appCompatTextView5. The variable numbers match the
                                                                                                    // constructor order only while both are edited
                                                                                                    // together.
                                                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) b_2.p(R.id.tv_date, viewInflate);
                                                                                                    if (appCompatTextView5 != null) {
                                                                                                        id = R.id.tv_hint_desc;
                                                                                                        // Twenty-third argument.
                                                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) b_2.p(R.id.tv_hint_desc, viewInflate);
                                                                                                        if (appCompatTextView6 != null) {
                                                                                                            id = R.id.tv_identify;
                                                                                                            // Checked for presence only, like the other label
                                                                                                            // lookups that are not stored.
                                                                                                            if (((AppCompatTextView) b_2.p(R.id.tv_identify, viewInflate)) != null) {
                                                                                                                id = R.id.tv_other;
                                                                                                                // Twenty-fourth argument. tv_identify just above is
                                                                                                                // dropped, but tv_other is kept.
                                                                                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) b_2.p(R.id.tv_other, viewInflate);
                                                                                                                if (appCompatTextView7 != null) {
                                                                                                                    id = R.id.tv_take_photo;
                                                                                                                    // Presence-only, like iv_take_photo,
                                                                                                                    // tv_correct_label and tv_identify: these four ids
                                                                                                                    // must exist although the binding holds none of
                                                                                                                    // them.
                                                                                                                    if (((AppCompatTextView) b_2.p(R.id.tv_take_photo, viewInflate)) != null) {
                                                                                                                        id = R.id.tv_tip;
                                                                                                                        // Twenty-fifth argument.
                                                                                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) b_2.p(R.id.tv_tip, viewInflate);
                                                                                                                        if (appCompatTextView8 != null) {
                                                                                                                            id = R.id.tv_title;
                                                                                                                            // Twenty-sixth argument.
                                                                                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) b_2.p(R.id.tv_title, viewInflate);
                                                                                                                            if (appCompatTextView9 != null) {
                                                                                                                                id = R.id.tv_unidentified;
                                                                                                                                // Twenty-seventh argument.
                                                                                                                                AppCompatTextView appCompatTextView10 = (AppCompatTextView) b_2.p(R.id.tv_unidentified, viewInflate);
                                                                                                                                if (appCompatTextView10 != null) {
                                                                                                                                    id = R.id.tv_wrong_label;
                                                                                                                                    // Twenty-eighth argument. Unlike tv_correct_label,
                                                                                                                                    // this label is kept along with its value view.
                                                                                                                                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) b_2.p(R.id.tv_wrong_label, viewInflate);
                                                                                                                                    if (appCompatTextView11 != null) {
                                                                                                                                        id = R.id.tv_wrong_value;
                                                                                                                                        // Twenty-ninth argument, from the last check in the
                                                                                                                                        // chain.
                                                                                                                                        AppCompatTextView appCompatTextView12 = (AppCompatTextView) b_2.p(R.id.tv_wrong_value, viewInflate);
                                                                                                                                        // Past this check every id has been found. The root
                                                                                                                                        // is then cast to ConstraintLayout, so a layout with
                                                                                                                                        // another root class fails with ClassCastException
                                                                                                                                        // only here, after all the checks.
                                                                                                                                        if (appCompatTextView12 != null) {
                                                                                                                                            // The argument order must match the binding
                                                                                                                                            // constructor exactly; reordering views of the same
                                                                                                                                            // type would swap them silently.
                                                                                                                                            return new DictationResultBinding((ConstraintLayout) viewInflate, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatImageView2, viewFindChildViewById, group, appCompatImageView3, ocrResultImageView, appCompatImageView4, space, frameLayout, frameLayout2, shareExtraLayoutBindingBind, linearLayoutCompat, recyclerView, recyclerView2, recyclerView3, recyclerView4, nestedScrollView, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11, appCompatTextView12);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; id then holds that view's resource id, so
        // the message names it.
        String resourceName = viewInflate.getResources().getResourceName(id);
        // Any layout change that drops or renames one of these ids makes this screen fail at
        // inflation instead of later on.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards all five arguments unchanged to the superclass. INSTANCE passes 1 for arity,
     * matching invoke's single argument, and 0 for flags.
     */
    public DictationResultInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
