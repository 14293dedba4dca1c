/*
 * Manages picture-talk sessions. The board first shows the image named in the start response; each
 * successful upload then replaces it and raises pictureCount. Camera events (type 12) are refused
 * once pictureCount reaches 10; otherwise they submit a photo-recognition answer. For the
 * recite-check scene an uploaded key is sent at once in a message; in other scenes it replaces the
 * view model's pendingPictures.
 */
package com.selnetix.xiaoyu.ai;

import app.practice.ReciteCheckPractice;

import H1.r_2;

import app.events.AppHost;

import app.common.AppUtils;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexTaskViewModel;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.data.FileSignRsp;

import java.io.File;

import r5.g_2;

import w1.a_2;

import app.velrobex.model.VelroBexStatusEvent;

/**
 * 看图说话 Manager。
 * <p>
 * 拍照上传图片后交给 AI 识别，图片数量上限 10 张，超出时提示。
 */
public final class AiPictureTalkPracticeManager extends VelroBexPracticeManager<AiPictureTalkPracticeViewModel> {

    /**
     * Counts pictures shown, starting at 1 for the start image, so nine uploads reach the cap of
     * 10.
     */
    public int pictureCount;

    @Override
    public final void onPracticeStart(AiPracticeStartRsp startRsp) {
        super.onPracticeStart(startRsp);
        StringBuilder sb = new StringBuilder("https://media.storage.example/");
        AiPracticeExtraParam extra = startRsp.getExtra_param();
        sb.append(extra != null ? extra.getInput_oss() : null);
        getPracticeViewModel().boardPicture = sb.toString();
        updateBoard();
        pictureCount = 1;
    }

    @Override
    public final void onEvent(VelroBexStatusEvent event) {
        if (event.type == 12) {
            if (pictureCount >= 10) {
                AppUtils.showMessage("图片数量已达上限");
            } else {
                submitAnswer(null, "拍照识别");
            }
        } else {
            super.onEvent(event);
        }
    }

    @Override
    public final void observeData() {
        super.observeData();
        // The capture file path is kept in lastPrompt and lives under the app storage directory.
        String filePath = new File(AppHost.instance.getStorageDir(), "picture_temp.jpg").getAbsolutePath();
        lastPrompt = filePath;
    }

    @Override
    public final void showFinishState(int stage, int reason) {
        // The network check runs before the shared finish handling.
        getViewModel().checkNetwork();
        super.showFinishState(stage, reason);
    }

    @Override
    public final void onImageUploaded(String filePath, FileSignRsp result, Object failure) {
        a_2.o(filePath, "filePath");
        super.onImageUploaded(filePath, result, failure);
        // A g_2 failure or a null result leaves the board and the count unchanged.
        if (failure instanceof g_2 || result == null) {
            return;
        }
        getPracticeViewModel().boardPicture = filePath;
        updateBoard();
        pictureCount++;
        if (ReciteCheckPractice.RECITE_CHECK.matchesId(getStartRsp().getScene_id())) {
            getPracticeViewModel().sendMessage(null, r_2.L(result.getOss_key()));
        } else {
            VelroBexTaskViewModel vm = getPracticeViewModel();
            String ossKey = result.getOss_key();
            vm.getClass();
            a_2.o(ossKey, "pictureUrl");
            // Clearing first keeps at most one pending picture: the latest upload.
            vm.pendingPictures.clear();
            vm.pendingPictures.add(ossKey);
        }
    }
}
