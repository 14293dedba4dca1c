/*
 * Each function only forwards to one OcrUploadFragment member and adds no logic.
 */
package app.ocr2

import ai.practice.view.PracticeCaptureBinding
import com.selnetix.xiaoyu.ocr.OcrScanViewModel
import com.selnetix.xiaoyu.practice.CaptureSourceViewModel

// Names OcrPracticeStarter (written against other names) uses for the upload fragment's members.

internal fun OcrUploadFragment.scanViewModel(): OcrScanViewModel = ocrScanViewModel

/** The scene the capture screen practises (the practice's scene id). */
internal fun OcrUploadFragment.practiceSessionId(): String = sceneId

internal fun OcrUploadFragment.practiceConfirmViewModel(): CaptureSourceViewModel = captureSourceViewModel

/**
 * The cast expects the fragment's binding to be a PracticeCaptureBinding; any other binding throws
 * ClassCastException.
 */
internal fun OcrUploadFragment.binding(): PracticeCaptureBinding = getBinding() as PracticeCaptureBinding
