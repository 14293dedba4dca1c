/*
 * Ties a BannerCarousel's auto scrolling to the lifecycle of a LifecycleOwner. The observer keeps
 * the owner so that it can remove itself from that owner's lifecycle on destroy, which means it
 * has to be registered on that same lifecycle.
 */
package com.selnetix.xiaoyu.main.home;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import banner.AutoScrollRunnable;

import app.home2.BannerCarousel;

public final class HomePictureBanner$addSelfListeners$1$1 implements LifecycleEventObserver {

    public final BannerCarousel banner;

    public final LifecycleOwner lifecycleOwner;

    public HomePictureBanner$addSelfListeners$1$1(BannerCarousel bannerCarousel, LifecycleOwner lifecycleOwner) {
        this.banner = bannerCarousel;
        this.lifecycleOwner = lifecycleOwner;
    }

    // ON_RESUME starts auto scrolling, ON_PAUSE stops it, ON_DESTROY unregisters this observer.
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Ordinals follow the declaration order of Lifecycle.Event. ON_CREATE, ON_START, ON_STOP
        // and ON_ANY all reach the plain return.
        int ordinal = event.ordinal();
        BannerCarousel bannerCarousel = this.banner;
        if (ordinal == 2) {
            bannerCarousel.startAutoScroll();
        } else {
            if (ordinal != 3) {
                if (ordinal != 5) {
                    return;
                }
                this.lifecycleOwner.getLifecycle().removeObserver(this);
                return;
            }
            // On pause, the carousel's autoScrollTask is removed from the host view's queue
            // directly, so a scroll that is already posted does not fire while paused.
            AutoScrollRunnable autoScrollRunnable = bannerCarousel.autoScrollTask;
            bannerCarousel.host.removeCallbacks(autoScrollRunnable);
        }
    }
}
