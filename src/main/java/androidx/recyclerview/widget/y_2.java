package androidx.recyclerview.widget;

/** Obfuscated name of DiffUtil.ItemCallback, over the app's list items. */
public abstract class y_2 extends DiffUtil.ItemCallback<Object> {
}
