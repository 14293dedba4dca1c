/*
 * Implemented by BaseCarousel subclasses. Each getter is called only while its list has no
 * adapter, and the result is installed on that list.
 */
package app.carousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a carousel shows: the adapter of its pages and the adapter of its page indicator (items are
 * Booleans, true for the page shown).
 */
public interface CarouselCallback {

    RecyclerView.Adapter<?> getPageAdapter();

    RecyclerView.Adapter<?> getIndicatorAdapter();
}
