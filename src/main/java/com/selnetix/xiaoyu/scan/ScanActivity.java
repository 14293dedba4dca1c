/*
 * Handles the text decoded from a QR code. Empty content is rejected. When the lazy
 * useDialogFallback flag is true, the text is shown in a confirm dialog and a scan is marked as
 * pending. Otherwise a hand-written state machine splits the text into scheme, host, port, path
 * segments and query parameters. The content is opened in a web view only for http or https with a
 * host inside one of two domains; anything else shows a message and launches a RescanTask.
 */
package com.selnetix.xiaoyu.scan;

import text.StringUtils;

import dialog.ConfirmDialog;

import app.common.AppUtils;
import app.common.ViewUtils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import databinding.ScanBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import lazy.LazyValue;

import scanning.RescanTask;
import scanning.ScanActions;

import kotlinsupport.KtUtils;

import app.crop.util.Logger2;

public final class ScanActivity extends AbsScanActivity<ScanBinding> {
    public static final int DEFAULT_CODE_TYPE = 0;
    /**
     * Both lazy values come from ScanActions with different selectors; the code casts the first to
     * Boolean and the second to ConfirmDialog.
     */
    public final LazyValue useDialogFallback = new LazyValue(new ScanActions(this, 2));
    public final LazyValue resultDialog = new LazyValue(new ScanActions(this, 3));

    public ScanActivity() {
        super();
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        ScanBinding viewBinding = getBinding();
        AppCompatImageView btnPhoto = viewBinding.btnPhoto;
        KtUtils.checkNotNullExpressionValue(btnPhoto, "btnPhoto");
        ViewUtils.setClickListener(btnPhoto, new ScanActions(this, 0));
        AppCompatImageView btnBack = viewBinding.btnBack;
        KtUtils.checkNotNullExpressionValue(btnBack, "btnBack");
        ViewUtils.setClickListener(btnBack, new ScanActions(this, 1));
        // Registering this activity as the delegate sends decoded results back through the
        // ScanDelegate interface.
        viewBinding.zxingview.setDelegate(this);
    }

    @Override // com.selnetix.xiaoyu.scan.AbsScanActivity
    public final ZXingView getScanView() {
        ZXingView view = ((ScanBinding) getBinding()).zxingview;
        KtUtils.checkNotNullExpressionValue(view, "zxingview");
        return view;
    }

    public final void handleScanResult(String scanContent) {
        Logger2.log("onScanQRCodeSuccess==>" + scanContent);
        // Null or empty content never reaches the parser; the user is told it is unsupported and
        // RescanTask is launched.
        if (scanContent == null || scanContent.length() == 0) {
            AppUtils.showMessage("暂不支持此内容");
            KtUtils.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new RescanTask(this, null), 3);
            return;
        }
        if (((Boolean) this.useDialogFallback.getValue()).booleanValue()) {
            // Setting scanPending lets the next resumeScanIfReady call restart scanning once.
            this.scanPending = true;
            LazyValue lazy = this.resultDialog;
            ((ConfirmDialog) lazy.getValue()).contentText.setText(scanContent);
            ((ConfirmDialog) lazy.getValue()).show();
        } else {
            ArrayList pathSegments = new ArrayList<>();
            HashMap queryParams = new HashMap<>();
            int parseError;
            String host;
            String scheme = null;
            if (scanContent.length() != 0) {
                char[] chars = scanContent.toCharArray();
                parseError = 0;
                int pos = 0;
                int start = 0;
                // Parser states: 11 scheme, 12 host, 13 port, 14 path, 15 query
                int state = 11;
                String paramKey = null;
                host = null;
                // The loop stops at the first nonzero parseError, whose value names the state that
                // failed; pos moves either by the trailing pos++ or by jumping past a delimiter.
                while (parseError == 0 && pos < chars.length) {
                    char ch = chars[pos];
                    if (state == 11) {
                        if (pos <= chars.length - 3) {
                            if (ch != ':') {
                                pos++;
                                continue;
                            }
                            if (pos > start) {
                                int secondSlash = pos + 2;
                                if (secondSlash < chars.length && chars[pos + 1] == '/' && chars[secondSlash] == '/') {
                                    scheme = new String(chars, start, pos - start);
                                    start = pos + 3;
                                    pos = start;
                                    state = 12;
                                    continue;
                                }
                            }
                        }
                        parseError = 11;
                        continue;
                    }
                    if (state == 12) {
                        if (ch == '/') {
                            if (pos <= start) {
                                parseError = 12;
                                continue;
                            }
                            host = new String(chars, start, pos - start);
                            start = pos + 1;
                            pos = start;
                            state = 14;
                            continue;
                        }
                        if (ch == ':') {
                            if (pos > start) {
                                host = new String(chars, start, pos - start);
                                start = pos + 1;
                                pos = start;
                                state = 13;
                                continue;
                            }
                            parseError = 12;
                            continue;
                        }
                        if (pos == chars.length - 1) {
                            host = new String(chars, start, chars.length - start);
                            break;
                        }
                    } else if (state == 13) {
                        // The port is limited to four characters before '/': ":8080/" passes,
                        // while ":80800/" trips this check at its fifth digit. A port that runs to
                        // the end of the text without '/' sets error 13.
                        if (pos > start + 4) {
                            parseError = 13;
                            continue;
                        }
                        if (ch == '/') {
                            if (pos <= start) {
                                parseError = 13;
                                continue;
                            }
                            new String(chars, start, pos - start);
                            start = pos + 1;
                            pos = start;
                            state = 14;
                            continue;
                        }
                        if (pos == chars.length - 1) {
                            parseError = 13;
                            continue;
                        }
                    } else if (state == 14) {
                        // Path segments are split on '/', and empty ones such as those from "//"
                        // are skipped; '?' switches to the query and '#' stops parsing.
                        if (ch == '/') {
                            if (pos > start) {
                                pathSegments.add(new String(chars, start, pos - start));
                            }
                            start = pos + 1;
                            pos = start;
                            continue;
                        }
                        if (ch == '?') {
                            if (pos > start) {
                                pathSegments.add(new String(chars, start, pos - start));
                            }
                            start = pos + 1;
                            state = 15;
                            pos = start;
                            continue;
                        }
                        if (ch == '#') {
                            if (pos > start) {
                                pathSegments.add(new String(chars, start, pos - start));
                            }
                            new String(chars, pos + 1, chars.length - pos - 1);
                            break;
                        }
                        // At the last character the rest of the text, including that character,
                        // becomes the final segment.
                        if (pos == chars.length - 1) {
                            if (chars.length > start) {
                                pathSegments.add(new String(chars, start, chars.length - start));
                            }
                            break;
                        }
                    } else {
                        // '=' records the key, and an empty key becomes null so its value is
                        // dropped; '&' or the last character stores a value under the most recent
                        // key, with an empty value stored as an empty string.
                        if (ch == '=') {
                            if (pos > start) {
                                paramKey = new String(chars, start, pos - start);
                            } else {
                                paramKey = null;
                            }
                            start = pos + 1;
                            pos = start;
                            continue;
                        }
                        if (ch == '&' || pos == chars.length - 1) {
                            if (paramKey != null) {
                                if (pos > start) {
                                    queryParams.put(paramKey, new String(chars, start, pos - start));
                                } else {
                                    queryParams.put(paramKey, "");
                                }
                            }
                            start = pos + 1;
                            pos = start;
                            continue;
                        }
                        // A second '?' inside the query stores the rest of the text as the current
                        // value and stops parsing.
                        if (ch == '?') {
                            if (paramKey != null) {
                                queryParams.put(paramKey, new String(chars, start, chars.length - start));
                            }
                            break;
                        }
                        if (ch == '#') {
                            if (paramKey != null) {
                                if (pos > start) {
                                    queryParams.put(paramKey, new String(chars, start, pos - start));
                                } else {
                                    queryParams.put(paramKey, "");
                                }
                            }
                            new String(chars, pos + 1, chars.length - pos - 1);
                            break;
                        }
                    }
                    pos++;
                }
                // The joined path is built but never read; only the scheme and host decide the outcome.
                StringBuilder pathBuilder = new StringBuilder();
                for (String segment : (ArrayList<String>) pathSegments) {
                    if (pathBuilder.length() > 0) {
                        pathBuilder.append("/");
                    }
                    pathBuilder.append(segment);
                }
            } else {
                parseError = 1;
                host = null;
            }
            // Only an error-free parse with a host and an http or https scheme, in any letter
            // case, can be opened; the path and query play no part in the decision.
            if (parseError == 0 && host != null && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                KtUtils.checkNotNullExpressionValue(host, "host");
                if (isHostInDomain(host, "firsthost.example") || isHostInDomain(host, "secondhost.example")) {
                    AppUtils.openInWebView(this, scanContent);
                    finish();
                    return;
                }
            }
            // Reached on any parse error, a missing host, a scheme other than http or https, or
            // when the host is not in an allowed domain.
            AppUtils.showMessage("暂不支持此内容");
            KtUtils.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new RescanTask(this, null), 3);
        }
    }

    private static boolean isHostInDomain(String host, String domain) {
        // Any character other than a letter, digit, '-' or '.' fails the check, so a host that
        // swallowed '?' or '=' (as "a.firsthost.example?x=1" does when no '/' follows the host) is
        // rejected.
        if (host == null || host.length() == 0) return false;
        for (int i = 0; i < host.length(); i++) {
            char c = host.charAt(i);
            if (!(Character.isLetterOrDigit(c) || c == '-' || c == '.')) return false;
        }
        String lower = host.toLowerCase(Locale.ROOT);
        // A match needs the exact domain or a '.' right before it, so "xfirsthost.example" fails
        // while "a.firsthost.example" passes; only the host is lowercased, and the domains passed
        // in are already lower case.
        return lower.equals(domain) || lower.endsWith("." + domain);
    }
}
