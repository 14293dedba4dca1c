/*
 * Holds the views of one English dictation type card, and its inflate method builds one. tvTitle
 * and title point at the same text view, so code using either name changes one view. b() returns
 * the card's LinearLayoutCompat root.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selnetix.xiaoyu.dictation.AppItemEnglishDictationTypeBindingInflater;

/**
 * Binding of one English dictation type card (app_item_english_dictation_type): icon, title and
 * description; the root is also named rootView and the title tvTitle.
 */
public final class AppItemEnglishDictationTypeBinding implements c2.a_2 {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView title;

    public AppItemEnglishDictationTypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView desc,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.desc = desc;
        this.icon = icon;
        this.tvTitle = tvTitle;
        // title is not a separate view; the constructor has no title parameter and copies tvTitle.
        this.title = tvTitle;
    }

    @NonNull
    public static AppItemEnglishDictationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation goes through the INSTANCE of AppItemEnglishDictationTypeBindingInflater with
        // the same three arguments, and the result is cast. If that inflater returns any other
        // type, the cast throws ClassCastException.
        return (AppItemEnglishDictationTypeBinding) AppItemEnglishDictationTypeBindingInflater.INSTANCE.invoke(inflater,
                parent, attachToParent);
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
