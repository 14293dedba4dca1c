/*
 * Coroutine body that MathOcrFragment launches when OCR finds exactly one text region. It takes
 * that region's text and passes it to the fragment's showContentConfirmDialog. The call also
 * carries the scene ID and create type from the capture view model's start request and the record
 * ID of the scan result. create copies the three captured fields into a new instance with the
 * given continuation, and d creates one and runs invokeSuspend.
 */
package ai.practice;

import com.selnetix.xiaoyu.data.OcrResultTextRect;
import com.selnetix.xiaoyu.ocr.OcrScanResult;

import java.util.List;

public final class OcrRecognizeCoroutine extends w5.h_2 implements B5.p_2 {

    public final List<OcrResultTextRect> rects;
    public final MathOcrFragment fragment;
    public final OcrScanResult scanResult;

    public OcrRecognizeCoroutine(List<OcrResultTextRect> list,
                                 MathOcrFragment fragment,
                                 OcrScanResult scanResult,
                                 u5.f_2 continuation) {
        super(2, continuation);
        this.rects = list;
        this.fragment = fragment;
        this.scanResult = scanResult;
    }

    @Override
    public final u5.f_2 create(Object obj, u5.f_2 continuation) {
        MathOcrFragment fragment = this.fragment;
        return new OcrRecognizeCoroutine(this.rects, fragment, this.scanResult, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((OcrRecognizeCoroutine) create((K5.A_2) obj, (u5.f_2) obj2)).invokeSuspend(r5.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r1.j_2.F(obj);
        // Only index 0 is read, so rects must not be empty; MathOcrFragment launches this only
        // when the list has exactly one entry.
        OcrResultTextRect rect = (OcrResultTextRect) this.rects.get(0);
        MathOcrFragment fragment = this.fragment;
        int key = MathOcrFragment.DEFAULT_KEY;
        // The title argument is null, so the confirmation dialog is given only the content, the
        // record ID and the create type.
        fragment.showContentConfirmDialog(fragment.getCaptureSourceViewModel().getStartRequest().getScene_id(), null, rect.getText(), this.scanResult.recordId, this.fragment.getCaptureSourceViewModel().getStartRequest().getCreate_type());

        return r5.l_2.a;
    }
}
