/*
 * Supplies the picture-talk finish style and the bottom action buttons. The picture recognition,
 * recite check and knowledge check scenes get a camera button and a pause button; other scenes get
 * none. The plain picture-talk scene uses its own finish style, and every other scene keeps the
 * shared one.
 */
package com.selnetix.xiaoyu.ai;

import app.practice.KnowledgeCheckPractice;
import app.practice.PicturePractice;
import app.practice.PictureTalkPractice;
import app.practice.PracticeType;
import app.practice.ReciteCheckPractice;

import H1.r_2;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;

import java.util.ArrayList;
import java.util.List;

import app.velrobex.model.ActionButton;
import app.velrobex.model.StyleSettings;

/**
 * 看图说话 ViewModel。
 * <p>
 * 特定场景下底部显示拍照与暂停按钮。
 */
public final class AiPictureTalkPracticeViewModel extends VelroBexPracticeViewModel {

    /**
     * 操作按钮列表：
     * 12 = 拍照，4 = 暂停
     */
    public final ArrayList actionButtons = r_2.c(new ActionButton[]{
            new ActionButton(12, R.drawable.app_ic_practice_btn_camera_black, "拍照"),
            new ActionButton(4, R.drawable.app_ic_practice_btn_pause_black, "暂停")
    });

    @Override
    public final StyleSettings defaultStyleConfig() {
        PracticeType practiceType = PictureTalkPractice.PICTURE_TALK;
        String sceneId = startRsp.getScene_id();
        // A null scene id becomes empty so matchesId receives a non-null string.
        if (sceneId == null) {
            sceneId = "";
        }

        if (practiceType.matchesId(sceneId)) {
            return new StyleSettings(null, "确定", null, null, null, 29);
        }
        return super.defaultStyleConfig();
    }

    @Override
    public final List getExtraBgms() {
        String sceneId = startRsp.getScene_id();
        if (PicturePractice.PICTURE_RECOGNITION.matchesId(sceneId) ||
                ReciteCheckPractice.RECITE_CHECK.matchesId(sceneId) ||
                KnowledgeCheckPractice.KNOWLEDGE_CHECK.matchesId(sceneId)) {
            // The same list instance is returned on each call, so every caller shares its buttons.
            return actionButtons;
        }
        return null;
    }
}
