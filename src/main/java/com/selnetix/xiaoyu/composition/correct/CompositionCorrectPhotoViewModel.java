/*
 * State holder for the paper-check screen. The activity sets the mode flags and the OCR and chat
 * requests here. Upload and scan state flows start at null, and pageState starts at 0; the
 * activity moves pageState to 2, 3 or 4. populateFromResult turns a scan response into page items
 * that carry the wrong-character boxes for each page, plus a list of result strings.
 */
package com.selnetix.xiaoyu.composition.correct;

import utils.FileUtils;

import flow.FlowCollector;
import flow.MutableStateFlowKt;

import app.composition.CorrectPhotoItem;

import androidx.lifecycle.ViewModel;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.CompositionOcrScanRsp;
import com.selnetix.xiaoyu.data.CompositionOcrScanWrongItem;
import com.selnetix.xiaoyu.data.OcrResultTextRect;
import com.selnetix.xiaoyu.data.StreamChatReq;
import com.selnetix.xiaoyu.ocr.OcrScanRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 卷面检查页的状态容器与数据映射逻辑。
 */
public final class CompositionCorrectPhotoViewModel extends ViewModel {

    /**
     * Set in initView; when false, updatePageIndicator never moves pageState to 2.
     */
    public boolean hasPages;
    public boolean fromOcrResult;
    public OcrScanRequest ocrRequest;
    public StreamChatReq chatRequest;
    public final FlowCollector uploadState = MutableStateFlowKt.mutableStateFlow(null);
    public final FlowCollector scanState = MutableStateFlowKt.mutableStateFlow(null);
    public final FlowCollector pageState = MutableStateFlowKt.mutableStateFlow(0);
    /** pageState under the name the next button reads it by. */
    public final FlowCollector step = pageState;

    // 按页码分组错字框，并生成页面列表与批改结果列表
    public static void populateFromResult(CompositionOcrScanRsp compositionOcrScanRsp, ArrayList arrayList, ArrayList arrayList2) {
        HashMap hashMap = new HashMap();
        List<CompositionOcrScanWrongItem> chars = compositionOcrScanRsp.getChars();
        if (chars != null) {
            for (CompositionOcrScanWrongItem compositionOcrScanWrongItem : chars) {
                Integer page_index = compositionOcrScanWrongItem.getPage_index();
                // A char without page_index is grouped under page 0.
                int intValue = page_index != null ? page_index.intValue() : 0;
                Object obj = hashMap.get(Integer.valueOf(intValue));
                if (obj == null) {
                    obj = new ArrayList();
                    hashMap.put(Integer.valueOf(intValue), obj);
                }
                ((ArrayList) obj).add(new OcrResultTextRect(null, null, compositionOcrScanWrongItem.getPolygons(), null, compositionOcrScanWrongItem.getText(), null));
            }
        }
        List<String> pictures = compositionOcrScanRsp.getPictures();
        if (pictures != null) {
            int i = 0;
            for (Object obj2 : pictures) {
                int i4 = i + 1;
                // The index can turn negative only after it wraps past Integer.MAX_VALUE, and that
                // case is treated as an overflow.
                if (i < 0) {
                    FileUtils.throwIndexOverflow();
                    throw null;
                }
                // Each picture takes the rect group whose key equals its position, or null when
                // that page has no wrong chars, and is marked with the red tick icon.
                arrayList.add(new CorrectPhotoItem((String) obj2, R.mipmap.app_ic_red_tick3, (List) hashMap.get(Integer.valueOf(i))));
                i = i4;
            }
        }
        List<String> results = compositionOcrScanRsp.getResults();
        if (results != null) {
            // Results are copied in order; a null list adds nothing.
            for (String result : results) {
                arrayList2.add(result);
            }
        }
    }
}
