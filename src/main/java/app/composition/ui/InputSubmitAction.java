/*
 * Handles the two submit buttons of the composition input screen, chosen by index. Both read the
 * input field's trimmed text and, if it is empty, hide the confirm group. Otherwise they build a
 * StreamChatReq with a fresh UUID, a scene string, the text and the currently selected grade code,
 * then start the next activity with that request under the PARAMS_REQUEST extra. Index 0 targets
 * the model-essay builder and also shows a message when the text is empty. Any other index targets
 * the analysis screen with a different scene string. Each call returns the Empty singleton.
 */
package app.composition.ui;

import android.content.Intent;
import android.text.Editable;

import androidx.constraintlayout.widget.Group;

import app.callback.ValueSupplier;
import checks.NullChecks;
import app.common.AppUtils;
import core.Empty;
import ai.practice.view.FormBinding;
import app.composition.GradeSelector;
import app.navigation.NavigationHelper;
import app.velrobex.model.AiPracticeStateHolder;
import text.StringUtils;

import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity;
import com.selnetix.xiaoyu.composition.Composition2BuildModelEssayActivity;
import com.selnetix.xiaoyu.composition.Composition2InputActivity;
import com.selnetix.xiaoyu.data.StreamChatReq;

public final class InputSubmitAction implements ValueSupplier {
    public final int index;
    public final FormBinding binding;
    public final Composition2InputActivity activity;

    public InputSubmitAction(FormBinding binding,
                             Composition2InputActivity activity,
                             int index) {
        this.index = index;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        Empty unit = Empty.INSTANCE;
        int index = this.index;
        Composition2InputActivity activity = this.activity;
        FormBinding binding = this.binding;
        switch (index) {
            case 0:
                int marker = Composition2InputActivity.MARKER;
                NullChecks.checkParameter(binding, "$this_run");
                NullChecks.checkParameter(activity, "this$0");
                // content stays null if the field has no Editable or if trimming yields null. Both
                // cases are treated the same as empty text below.
                String content = null;
                Editable editable = binding.input.getText();
                if (editable != null) {
                    CharSequence sequence = StringUtils.trim(editable);
                    if (sequence != null) {
                        content = sequence.toString();
                    }
                }
                // Example: input of only spaces trims to an empty string, so its length is 0 and
                // no request is sent.
                if (content == null || content.length() == 0) {
                    Group groupConfirm = binding.group;
                    NullChecks.checkExpression(groupConfirm, "groupConfirm");
                    // 8 is View.GONE, so the confirm group is removed from the layout, not just
                    // made invisible.
                    groupConfirm.setVisibility(8);
                    AppUtils.showMessage("题目不能为空");
                } else {
                    // The grade code is read from the activity's GradeSelector at the moment of
                    // submission, so a grade picked after typing is still used. The remaining
                    // arguments are passed as they stand.
                    StreamChatReq req = new StreamChatReq(AiPracticeStateHolder.newUuid(), "once_composition_example3", null, content, null, Integer.valueOf(((GradeSelector) activity.gradeSelector.getValue()).selectedGrade.code), null, null, null, null, null, null, 4052, null);
                    int buildMarker = Composition2BuildModelEssayActivity.MARKER;
                    Intent intent = new Intent(activity, Composition2BuildModelEssayActivity.class);
                    intent.putExtra("PARAMS_REQUEST", req);
                    activity.startActivity(intent);
                }
                break;
            default:
                marker = Composition2InputActivity.MARKER;
                NullChecks.checkParameter(binding, "$this_run");
                NullChecks.checkParameter(activity, "this$0");
                content = null;
                editable = binding.input.getText();
                if (editable != null) {
                    CharSequence sequence = StringUtils.trim(editable);
                    if (sequence != null) {
                        content = sequence.toString();
                    }
                }
                // Unlike case 0, empty input here only hides the group and shows no message.
                if (content == null || content.length() == 0) {
                    Group groupConfirm = binding.group;
                    NullChecks.checkExpression(groupConfirm, "groupConfirm");
                    groupConfirm.setVisibility(8);
                } else {
                    // Same request shape as case 0, differing only in the scene string, so both
                    // target screens receive the same text and grade.
                    StreamChatReq req = new StreamChatReq(AiPracticeStateHolder.newUuid(), "once_composition_preview", null, content, null, Integer.valueOf(((GradeSelector) activity.gradeSelector.getValue()).selectedGrade.code), null, null, null, null, null, null, 4052, null);
                    NavigationHelper companion = Composition2AnalyzeActivity.companion;
                    Intent intent = new Intent(activity, Composition2AnalyzeActivity.class);
                    intent.putExtra("PARAMS_REQUEST", req);
                    activity.startActivity(intent);
                }
        }

        return unit;
    }
}
