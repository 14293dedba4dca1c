package androidx.recyclerview.widget;

/**
 * Obfuscated name of RecyclerView.OnScrollListener.
 */
public abstract class B0_2 extends RecyclerView.OnScrollListener {
}
