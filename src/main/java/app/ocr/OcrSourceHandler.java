/*
 * Reacts to a PracticeSource emitted for OcrCaptureFragment. In the single-image OCR-scan case it
 * starts the scan without waiting for a confirm tap. combine creates a handler carrying the source
 * and runs invokeSuspend immediately.
 */
package app.ocr;

import async.Resumable;
import app.callback.BinaryOperation;
import coroutine.SuspendBlock;
import runtime.Checks;
import outcome.OutcomeChecks;
import app.practice.result.PracticeSource;
import core.NoValue;

public final class OcrSourceHandler extends SuspendBlock implements BinaryOperation {
    public Object source;
    public final OcrCaptureFragment fragment;

    public OcrSourceHandler(OcrCaptureFragment ocrCaptureFragment, Resumable continuation) {
        super(2, continuation);
        fragment = ocrCaptureFragment;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        OcrSourceHandler ocrSourceHandler = new OcrSourceHandler(fragment, continuation);
        ocrSourceHandler.source = obj;
        return ocrSourceHandler;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        OcrSourceHandler ocrSourceHandler = (OcrSourceHandler) create((PracticeSource) obj, (Resumable) obj2);
        Object unit = NoValue.INSTANCE;
        ocrSourceHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OutcomeChecks.throwOnFailure(obj);
        PracticeSource practiceSource = (PracticeSource) this.source;
        // A null source yields null here, which never equals the type string, so a null source is
        // ignored.
        if (Checks.areEqual(practiceSource != null ? practiceSource.type : null, "SOURCE_TYPE_OCR_SCAN")) {
            OcrCaptureFragment ocrCaptureFragment = this.fragment;
            int maxCount = ocrCaptureFragment.getMaxPreviewCount();
            // Both conditions must hold. With maxCount 1 and one item the scan starts; with
            // maxCount 3 and one item, or maxCount 1 and no items, nothing happens.
            if (maxCount == 1 && ocrCaptureFragment.getPreviewAdapter().items.size() == maxCount) {
                ocrCaptureFragment.startOcrScan();
            }
        }
        return NoValue.INSTANCE;
    }
}
