package app.ocr

import com.selnetix.xiaoyu.ocr.OcrScanViewModel
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity

/** The scan screen's OCR view model. */
internal val WordOcrScanActivity.ocrScanViewModel: OcrScanViewModel get() = viewModel
