/*
 * Keeps a top-bar text view out of the layout while it has neither text nor a compound drawable,
 * and brings it back once content arrives. prepareForMeasure hides an empty, visible item through
 * super.setVisibility and sets the autoHidden flag. setText and setImage then call
 * showIfAutoHidden, which makes the item visible again only when the hide was automatic and
 * content now exists. A public setVisibility call clears the flag, so showIfAutoHidden never
 * undoes a visibility that a caller set explicitly.
 */
package com.drametro.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

/**
 * Text view of the top bar that shows a text, an icon (as its centered compound drawable) or
 * both. An item with neither is hidden when the bar measures it, and shown again once it gets
 * content.
 */
public class IconTextView extends AppCompatTextView {
    /**
     * True only while the view is GONE because prepareForMeasure hid it; showIfAutoHidden reads it
     * to tell that hide apart from one a caller asked for.
     */
    private boolean autoHidden;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Shows only the icon: clears the text and centers the drawable. */
    public void setImageOnly(int drawableRes) {
        setText(null);
        // A resource id of 0 clears the icon instead of looking up a drawable. setText(null) has
        // already run, so setImageOnly(0) leaves the view empty, and the next prepareForMeasure
        // hides it.
        setImage(drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes));
    }

    /** Sets the icon left of any text (null removes it). */
    public void setImage(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // A new icon can give an auto-hidden item content again, so the item is shown here without
        // waiting for the next prepareForMeasure.
        showIfAutoHidden();
    }

    /** Tints the icon. */
    public void setImageTintList(ColorStateList tint) {
        TextViewCompat.setCompoundDrawableTintList(this, tint);
    }

    /**
     * True when the text is non-empty or any of the four compound drawables (left, top, right,
     * bottom) is set.
     */
    public boolean hasContent() {
        CharSequence text = getText();
        if (text != null && text.length() > 0) {
            return true;
        }
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null) {
                return true;
            }
        }
        return false;
    }

    /** Hides an item that has no text and no icon; a hidden one with content is shown again. */
    public void prepareForMeasure() {
        if (!hasContent()) {
            // Only a VISIBLE item is auto-hidden; one a caller made INVISIBLE or GONE keeps that
            // state, and the flag stays false.
            if (getVisibility() == View.VISIBLE) {
                // Goes through super because the overridden setVisibility would reset autoHidden
                // right after it is set here.
                super.setVisibility(View.GONE);
                autoHidden = true;
            }
        } else {
            showIfAutoHidden();
        }
    }

    private void showIfAutoHidden() {
        if (autoHidden && hasContent()) {
            autoHidden = false;
            // Uses super for the same reason as the hide: the override would treat this as a
            // caller's choice.
            super.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView routes its other setText overloads through this one, so any new text shows an
        // auto-hidden item again. The constructor's own setText runs while the flag is still
        // false, so nothing happens then.
        showIfAutoHidden();
    }

    @Override
    public void setVisibility(int visibility) {
        // A caller's explicit visibility replaces the automatic one: with the flag cleared, a
        // later setText or setImage does not force the view back to VISIBLE.
        autoHidden = false;
        super.setVisibility(visibility);
    }
}
