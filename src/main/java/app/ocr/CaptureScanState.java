/*
 * A snapshot taken once in the constructor: later changes to the view model's start request or
 * selected source are not seen, while pages refers to the view model's own list object.
 */
package app.ocr;

import java.util.List;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.CaptureSourceViewModel;

import scan.ScanResult;

/**
 * The capture state an OCR page decides by, read from the capture screen's view model: the
 * practice request (config), the capture tab the photos came from (scanResult, null when none; the
 * view model keeps the tab shown before the recognition page as selectedSource) and the capture
 * tabs of the scene (pages).
 */
public final class CaptureScanState {
    public final AiPracticeStartReq config;
    public final ScanResult scanResult;
    public final List pages;

    public CaptureScanState(CaptureSourceViewModel model) {
        this.config = model.getStartRequest();
        // Builds a new ScanResult each time, so two states made from one model hold different
        // ScanResult objects.
        this.scanResult = model.selectedSource != null ? new ScanResult(model.selectedSource) : null;
        this.pages = model.sourceList;
    }
}
