/*
 * A Runnable that makes a TextView take its own current text again. It finds the view in b, going
 * through the holder's target when a is 3, then calls setText with getText, which runs layout for
 * the text and its spans again.
 */
package com.melveren.org.chromium.net.impl;

import android.widget.TextView;

import app.decode.DecoderHolder;

/**
 * Obfuscated redraw task of the other app version: re-sets a TextView's text so its spans (such as
 * table rows) are laid out and drawn again. Kind 3 holds the DecoderHolder whose target is the
 * TextView; other kinds hold the TextView itself in b.
 */
public final class F_2 implements Runnable {
    public final Object b;
    public final int a;

    public F_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public void run() {
        // b must match a's kind; otherwise the cast throws ClassCastException here.
        TextView textView = (TextView) (a == 3 ? ((DecoderHolder) b).target : b);
        textView.setText(textView.getText());
    }
}
