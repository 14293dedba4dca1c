/*
 * Builds the view binding for the composition result screen. It inflates the result layout and
 * finds each required child by id, one after another. It wraps the share-extra block in its own
 * nested binding and returns one CompositionResultBinding holding the root and the views it takes.
 * The shared id variable always holds the id being looked up, so a failure at any step drops out
 * of the nest with that id still set. The method either returns a complete binding or throws; it
 * never hands back a partly filled one.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.res.R;

import databinding.CompositionResultBinding;
import ai.practice.view.ShareExtraLayoutBinding;

public final class CompositionResultBindingInflater extends C5.i_2 implements B5.l_2 {
   /**
    * Shared instance; the arity 1 and the descriptor describe the wrapped inflate, which takes
    * only a LayoutInflater.
    */
   public static final CompositionResultBindingInflater INSTANCE = new CompositionResultBindingInflater(1, CompositionResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityCompositionResultBinding;", 0);

   public CompositionResultBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   // Inflates the result layout and binds every required child view; the first missing one is reported by its resource name.
   @Override
   public Object invoke(Object arg) {
      LayoutInflater inflater = (LayoutInflater)arg;
      w1.a_2.o(inflater, "p0");
      // Inflated with no parent and attach false, so root is the layout's own top view, unattached
      // and without parent layout params.
      View root = inflater.inflate(R.layout.app_activity_composition_result, (ViewGroup)null, false);
      // The ids are looked up in alphabetical order of their names, from btn_download to
      // view_outline_top_line. When several views are missing, only the alphabetically first one
      // is ever reached and reported.
      int id = R.id.btn_download;
      // Lookups search only the subtree under root. Each result is cast to the widget class the
      // binding expects, so a view that exists with another class fails with ClassCastException
      // instead of the missing-view message.
      AppCompatImageView btnDownload = (AppCompatImageView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
      if (btnDownload != null) {
         id = R.id.btn_share;
         AppCompatImageView btnShare = (AppCompatImageView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
         if (btnShare != null) {
            id = R.id.iv_record_in_progress;
            AppCompatImageView ivRecordInProgress = (AppCompatImageView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
            if (ivRecordInProgress != null) {
               // layout_analyze must be a ConstraintLayout, not just any ViewGroup.
               id = R.id.layout_analyze;
               ConstraintLayout layoutAnalyze = (ConstraintLayout)com.bytedance.common.wschannel.utils.b_2.p(id, root);
               if (layoutAnalyze != null) {
                  // Spacers are still required: a layout without layout_bottom fails here even
                  // though a Space draws nothing.
                  id = R.id.layout_bottom;
                  Space layoutBottom = (Space)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                  if (layoutBottom != null) {
                     id = R.id.layout_share_extra;
                     // Found as a plain View because it is the root of an included block, which
                     // bind turns into a binding of its own.
                     View layoutShareExtraView = com.bytedance.common.wschannel.utils.b_2.p(id, root);
                     if (layoutShareExtraView != null) {
                        // Bound right away, before the next lookup, so this nested binding is
                        // built even when a later view turns out to be missing and the method then
                        // throws.
                        ShareExtraLayoutBinding layoutShareExtra = ShareExtraLayoutBinding.bind(layoutShareExtraView);
                        id = R.id.rv_content_analyze_attention;
                        // No adapter or layout manager is set here; the binding only carries the
                        // RecyclerView.
                        RecyclerView rvContentAnalyzeAttention = (RecyclerView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                        if (rvContentAnalyzeAttention != null) {
                           // The five space_analyze_block spacers are checked in numeric order. If
                           // block3 is absent, blocks 1 and 2 have been found and the error names
                           // space_analyze_block3.
                           id = R.id.space_analyze_block1;
                           Space spaceAnalyzeBlock1 = (Space)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                           if (spaceAnalyzeBlock1 != null) {
                              id = R.id.space_analyze_block2;
                              Space spaceAnalyzeBlock2 = (Space)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                              if (spaceAnalyzeBlock2 != null) {
                                 id = R.id.space_analyze_block3;
                                 Space spaceAnalyzeBlock3 = (Space)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                 if (spaceAnalyzeBlock3 != null) {
                                    id = R.id.space_analyze_block4;
                                    Space spaceAnalyzeBlock4 = (Space)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                    if (spaceAnalyzeBlock4 != null) {
                                       id = R.id.space_analyze_block5;
                                       Space spaceAnalyzeBlock5 = (Space)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                       if (spaceAnalyzeBlock5 != null) {
                                          // sv_content must be a NestedScrollView.
                                          id = R.id.sv_content;
                                          NestedScrollView svContent = (NestedScrollView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                          if (svContent != null) {
                                             // From here the text views follow, each cast to
                                             // AppCompatTextView.
                                             id = R.id.tv_ai_comment;
                                             AppCompatTextView tvAiComment = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                             if (tvAiComment != null) {
                                                id = R.id.tv_ai_comment_sign;
                                                AppCompatTextView tvAiCommentSign = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                if (tvAiCommentSign != null) {
                                                   id = R.id.tv_comment_title;
                                                   AppCompatTextView tvCommentTitle = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                   if (tvCommentTitle != null) {
                                                      id = R.id.tv_content_analyze_keyword;
                                                      AppCompatTextView tvContentAnalyzeKeyword = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                      if (tvContentAnalyzeKeyword != null) {
                                                         id = R.id.tv_content_analyze_structure;
                                                         AppCompatTextView tvContentAnalyzeStructure = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                         if (tvContentAnalyzeStructure != null) {
                                                            id = R.id.tv_content_analyze_theme;
                                                            AppCompatTextView tvContentAnalyzeTheme = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                            if (tvContentAnalyzeTheme != null) {
                                                               id = R.id.tv_content_analyze_type;
                                                               AppCompatTextView tvContentAnalyzeType = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                               if (tvContentAnalyzeType != null) {
                                                                  id = R.id.tv_date;
                                                                  AppCompatTextView tvDate = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                  if (tvDate != null) {
                                                                     id = R.id.tv_end;
                                                                     AppCompatTextView tvEnd = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                     if (tvEnd != null) {
                                                                        id = R.id.tv_evaluate;
                                                                        AppCompatTextView tvEvaluate = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                        if (tvEvaluate != null) {
                                                                           id = R.id.tv_general_idea;
                                                                           AppCompatTextView tvGeneralIdea = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                           if (tvGeneralIdea != null) {
                                                                              id = R.id.tv_middle;
                                                                              AppCompatTextView tvMiddle = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                              if (tvMiddle != null) {
                                                                                 id = R.id.tv_record_in_progress;
                                                                                 AppCompatTextView tvRecordInProgress = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                 if (tvRecordInProgress != null) {
                                                                                    id = R.id.tv_start;
                                                                                    AppCompatTextView tvStart = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                    if (tvStart != null) {
                                                                                       id = R.id.tv_take_time;
                                                                                       AppCompatTextView tvTakeTime = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                       if (tvTakeTime != null) {
                                                                                          // R.id.tv_title is the same id constant the
                                                                                          // build-model inflater uses. Because the search is
                                                                                          // limited to this root, the view found is the one in
                                                                                          // the result layout.
                                                                                          id = R.id.tv_title;
                                                                                          AppCompatTextView tvTitle = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                          if (tvTitle != null) {
                                                                                             id = R.id.tv_title_analyze;
                                                                                             AppCompatTextView tvTitleAnalyze = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                             if (tvTitleAnalyze != null) {
                                                                                                id = R.id.tv_title_analyze_careful;
                                                                                                AppCompatTextView tvTitleAnalyzeCareful = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                if (tvTitleAnalyzeCareful != null) {
                                                                                                   id = R.id.tv_title_analyze_keyword;
                                                                                                   AppCompatTextView tvTitleAnalyzeKeyword = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                   if (tvTitleAnalyzeKeyword != null) {
                                                                                                      id = R.id.tv_title_analyze_structure;
                                                                                                      AppCompatTextView tvTitleAnalyzeStructure = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                      if (tvTitleAnalyzeStructure != null) {
                                                                                                         id = R.id.tv_title_analyze_theme;
                                                                                                         AppCompatTextView tvTitleAnalyzeTheme = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                         if (tvTitleAnalyzeTheme != null) {
                                                                                                            id = R.id.tv_title_analyze_title;
                                                                                                            AppCompatTextView tvTitleAnalyzeTitle = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                            if (tvTitleAnalyzeTitle != null) {
                                                                                                               id = R.id.tv_title_analyze_type;
                                                                                                               AppCompatTextView tvTitleAnalyzeType = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                               if (tvTitleAnalyzeType != null) {
                                                                                                                  id = R.id.tv_title_end;
                                                                                                                  AppCompatTextView tvTitleEnd = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                                  if (tvTitleEnd != null) {
                                                                                                                     id = R.id.tv_title_idea;
                                                                                                                     AppCompatTextView tvTitleIdea = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                                     if (tvTitleIdea != null) {
                                                                                                                        id = R.id.tv_title_middle;
                                                                                                                        AppCompatTextView tvTitleMiddle = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                                        if (tvTitleMiddle != null) {
                                                                                                                           id = R.id.tv_title_outline;
                                                                                                                           AppCompatTextView tvTitleOutline = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                                           if (tvTitleOutline != null) {
                                                                                                                              id = R.id.tv_title_start;
                                                                                                                              AppCompatTextView tvTitleStart = (AppCompatTextView)com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                                              if (tvTitleStart != null) {
                                                                                                                                 id = R.id.view_analyze_top_line;
                                                                                                                                 // The three line views are needed only as plain
                                                                                                                                 // Views, so any view class satisfies them.
                                                                                                                                 View viewAnalyzeTopLine = com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                                                 if (viewAnalyzeTopLine != null) {
                                                                                                                                    id = R.id.view_comment_line;
                                                                                                                                    View viewCommentLine = com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                                                    if (viewCommentLine != null) {
                                                                                                                                       id = R.id.view_outline_top_line;
                                                                                                                                       View viewOutlineTopLine = com.bytedance.common.wschannel.utils.b_2.p(id, root);
                                                                                                                                       if (viewOutlineTopLine != null) {
                                                                                                                                          // The root is cast to ConstraintLayout, so the
                                                                                                                                          // result layout's top element must be one. The
                                                                                                                                          // binding receives the nested share-extra binding,
                                                                                                                                          // not its raw view.
                                                                                                                                          return new CompositionResultBinding((ConstraintLayout)root, btnDownload, btnShare, ivRecordInProgress, layoutAnalyze, layoutShareExtra, rvContentAnalyzeAttention, svContent, tvAiComment, tvAiCommentSign, tvCommentTitle, tvContentAnalyzeKeyword, tvContentAnalyzeStructure, tvContentAnalyzeTheme, tvContentAnalyzeType, tvDate, tvEnd, tvEvaluate, tvGeneralIdea, tvMiddle, tvRecordInProgress, tvStart, tvTakeTime, tvTitle, tvTitleAnalyze, tvTitleAnalyzeCareful, tvTitleAnalyzeTitle, tvTitleEnd, tvTitleIdea, tvTitleMiddle, tvTitleOutline, tvTitleStart, viewAnalyzeTopLine, viewCommentLine, viewOutlineTopLine);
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

      // Reached only after a lookup returned null; getResourceName gives the full package:id/entry
      // name. Example: with every view present except tv_date, id holds R.id.tv_date and the
      // message ends with the package name and id/tv_date.
      String resourceName = root.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
