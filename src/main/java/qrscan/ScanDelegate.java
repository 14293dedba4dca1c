/*
 * Adapts the scanner's delegate callback. The default success method forwards the decoded text to
 * handleScanResult, so implementers supply that method instead.
 */
package qrscan;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * A scan screen: receives each decoded QR code text from the scanner view.
 */
public interface ScanDelegate extends QRCodeView.Delegate {

    void handleScanResult(String result);

    @Override
    default void onScanQRCodeSuccess(String result) {
        handleScanResult(result);
    }
}
