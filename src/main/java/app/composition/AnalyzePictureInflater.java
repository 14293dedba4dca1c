/*
 * Turns a LayoutInflater, a parent and an attach flag into a LoadingBinding for the composition
 * analysis item, and fails with an exception when the inflated tree lacks a view it requires.
 * invoke inflates the layout, then makes a fixed sequence of b_2.p calls, each given an id and a
 * view, and checks each result against null, going one nesting level deeper per check. The calls
 * for views inside layout_picture go through that group view, while layout_picture itself,
 * pb_loading and tv_title go through the inflated root. The id of the first null result is carried
 * in missingId to a single throw at the end, so the LoadingBinding constructor is reached only
 * when every check passed.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.HeaderBinding;
import ai.practice.view.LoadingBinding;

import app.callback.TernaryOperation;
import app.reflect.FunctionReference;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.view.CompositionAnalyzeLine;

/**
 * Shared through INSTANCE as a three-argument function; CompositionAnalysisViewHolder passes it to
 * its DataViewHolder base, so each holder's binding is built here.
 */
public final class AnalyzePictureInflater extends FunctionReference implements TernaryOperation {
    /**
     * The arity 3 matches the three arguments invoke unpacks; the remaining arguments describe the
     * referenced inflate function to the FunctionReference base.
     */
    public static final AnalyzePictureInflater INSTANCE = new AnalyzePictureInflater(3, LoadingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2AnalyzePictureBinding;", 0);

    @Override // app.callback.TernaryOperation
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // The casts assume the arguments arrive as a LayoutInflater, a ViewGroup and a boxed
        // Boolean, in that order; a null attach flag throws on unboxing.
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Inflating with attachToRoot false returns the layout's own top view instead of the
        // parent, which the lookups below and the LinearLayoutCompat cast need; attaching is then
        // done by hand.
        View root = inflater.inflate(R.layout.app_item_composition2_analyze_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // missingId starts at the first id checked, so when this first result is null the whole
        // nested chain is skipped and this id is reported.
        int missingId = R.id.layout_picture;
        View layoutPicture = com.bytedance.common.wschannel.utils.b_2.p(missingId, root);
        if (layoutPicture != null) {
            int analyzeLineId = R.id.analyze_line;
            // From here on every call goes through layoutPicture, so these ids must sit inside
            // that group, not merely somewhere under the root.
            CompositionAnalyzeLine analyzeLine = (CompositionAnalyzeLine) com.bytedance.common.wschannel.utils.b_2.p(analyzeLineId, layoutPicture);
            if (analyzeLine != null) {
                // Reached only after analyze_line was found; the group view itself must be a
                // ConstraintLayout, and it is handed to HeaderBinding twice below.
                ConstraintLayout constraintLayout = (ConstraintLayout) layoutPicture;
                int attentionListId = R.id.rv_content_analyze_attention;
                RecyclerView recyclerView = (RecyclerView) com.bytedance.common.wschannel.utils.b_2.p(attentionListId, layoutPicture);
                if (recyclerView != null) {
                    int block1Id = R.id.space_analyze_block1;
                    Space block1 = (Space) com.bytedance.common.wschannel.utils.b_2.p(block1Id, layoutPicture);
                    if (block1 != null) {
                        int block2Id = R.id.space_analyze_block2;
                        Space block2 = (Space) com.bytedance.common.wschannel.utils.b_2.p(block2Id, layoutPicture);
                        if (block2 != null) {
                            Space block3 = (Space) com.bytedance.common.wschannel.utils.b_2.p(R.id.space_analyze_block3, layoutPicture);
                            if (block3 != null) {
                                Space block4 = (Space) com.bytedance.common.wschannel.utils.b_2.p(R.id.space_analyze_block4, layoutPicture);
                                if (block4 != null) {
                                    Space block5 = (Space) com.bytedance.common.wschannel.utils.b_2.p(R.id.space_analyze_block5, layoutPicture);
                                    if (block5 != null) {
                                        int keywordId = R.id.tv_content_analyze_keyword;
                                        AppCompatTextView keywordText = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(keywordId, layoutPicture);
                                        if (keywordText != null) {
                                            int structureId = R.id.tv_content_analyze_structure;
                                            AppCompatTextView structureText = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(structureId, layoutPicture);
                                            if (structureText != null) {
                                                int themeId = R.id.tv_content_analyze_theme;
                                                AppCompatTextView themeText = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(themeId, layoutPicture);
                                                if (themeText != null) {
                                                    int typeId = R.id.tv_content_analyze_type;
                                                    AppCompatTextView typeText = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(typeId, layoutPicture);
                                                    if (typeText != null) {
                                                        int holderId = R.id.tv_holder;
                                                        AppCompatTextView holderText = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(holderId, layoutPicture);
                                                        if (holderText != null) {
                                                            // titleViewId is reused for each title check so that
                                                            // every failing branch below can record whichever
                                                            // title id was tried last.
                                                            int titleViewId = R.id.tv_title_analyze_careful;
                                                            AppCompatTextView carefulTitle = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(titleViewId, layoutPicture);
                                                            if (carefulTitle != null) {
                                                                titleViewId = R.id.tv_title_analyze_keyword;
                                                                // The keyword, structure, theme and type titles only
                                                                // have to be present; their views are not kept in
                                                                // the binding.
                                                                if (((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(titleViewId, layoutPicture)) != null) {
                                                                    titleViewId = R.id.tv_title_analyze_structure;
                                                                    if (((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(titleViewId, layoutPicture)) != null) {
                                                                        titleViewId = R.id.tv_title_analyze_theme;
                                                                        if (((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(titleViewId, layoutPicture)) != null) {
                                                                            titleViewId = R.id.tv_title_analyze_title;
                                                                            AppCompatTextView analyzeTitle = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(titleViewId, layoutPicture);
                                                                            if (analyzeTitle != null) {
                                                                                titleViewId = R.id.tv_title_analyze_type;
                                                                                if (((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(titleViewId, layoutPicture)) != null) {
                                                                                    // Built once every view inside layout_picture has
                                                                                    // passed, before the two root-level views are
                                                                                    // checked.
                                                                                    HeaderBinding headerBinding = new HeaderBinding(constraintLayout, constraintLayout, recyclerView, keywordText, structureText, themeText, typeText, holderText, carefulTitle, analyzeTitle);
                                                                                    // missingId is set before each root-level call, so a
                                                                                    // null progress bar or title falls straight through
                                                                                    // to the throw with the right id already in place.
                                                                                    missingId = R.id.pb_loading;
                                                                                    ProgressBar progressBar = (ProgressBar) com.bytedance.common.wschannel.utils.b_2.p(missingId, root);
                                                                                    if (progressBar != null) {
                                                                                        missingId = R.id.tv_title;
                                                                                        if (((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(missingId, root)) != null) {
                                                                                            // The root cast relies on the layout's top view
                                                                                            // being a LinearLayoutCompat; analyze_line and the
                                                                                            // five spaces are required but not passed on.
                                                                                            return new LoadingBinding((LinearLayoutCompat) root, headerBinding, progressBar);
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    // Each else branch copies the id whose result was
                                                                                    // null, so the reported id is always the first
                                                                                    // missing one in check order; for example, a null
                                                                                    // space_analyze_block3 skips every later check and
                                                                                    // names that block.
                                                                                    missingId = titleViewId;
                                                                                }
                                                                            } else {
                                                                                missingId = titleViewId;
                                                                            }
                                                                        } else {
                                                                            missingId = titleViewId;
                                                                        }
                                                                    } else {
                                                                        missingId = titleViewId;
                                                                    }
                                                                } else {
                                                                    missingId = titleViewId;
                                                                }
                                                            } else {
                                                                missingId = titleViewId;
                                                            }
                                                        } else {
                                                            missingId = holderId;
                                                        }
                                                    } else {
                                                        missingId = typeId;
                                                    }
                                                } else {
                                                    missingId = themeId;
                                                }
                                            } else {
                                                missingId = structureId;
                                            }
                                        } else {
                                            missingId = keywordId;
                                        }
                                    } else {
                                        missingId = R.id.space_analyze_block5;
                                    }
                                } else {
                                    missingId = R.id.space_analyze_block4;
                                }
                            } else {
                                missingId = R.id.space_analyze_block3;
                            }
                        } else {
                            missingId = block2Id;
                        }
                    } else {
                        missingId = block1Id;
                    }
                } else {
                    missingId = attentionListId;
                }
            } else {
                missingId = analyzeLineId;
            }
        }
        // getResourceName gives the full name in package:type/entry form, so the message points at
        // the exact missing id.
        String resourceName = root.getResources().getResourceName(missingId);
        // Thrown instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards the function-reference description unchanged; within this file INSTANCE is the only
     * instance created.
     */
    public AnalyzePictureInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
