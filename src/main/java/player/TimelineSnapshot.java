/*
 * Joins several media timelines into one. Window and period counts are sums over the array. Each
 * lookup walks the array, subtracting each child's count until the index falls inside one child.
 * It then asks that child and shifts the returned cross-indices by the totals of the children
 * before it. Counts are read from the children on every call and never cached.
 */
package player;

import androidx.media3.common.Timeline;

import media.MediaTimeline;

/**
 * The timeline of a playlist: the windows and periods of its sources' timelines, one after another.
 */
public final class TimelineSnapshot extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public TimelineSnapshot(MediaTimeline[] timelines) {
        this.timelines = timelines;
    }

    @Override
    public int getWindowCount() {
        int count = 0;
        for (MediaTimeline timeline : timelines) {
            count += timeline.getWindowCount();
        }
        return count;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        // Example: children with 2 and 3 windows and 4 and 5 periods. windowIndex 3 skips the
        // first child, leaving index 1 and firstPeriod 4. It returns the second child's window 1
        // with its period indices raised by 4.
        int index = windowIndex;
        int firstPeriod = 0;
        for (MediaTimeline timeline : timelines) {
            if (index < timeline.getWindowCount()) {
                timeline.getWindow(index, window, defaultPositionProjectionUs);
                // The child numbers its periods from 0, so adding the periods of earlier children
                // turns them into indices of the combined timeline.
                window.firstPeriodIndex += firstPeriod;
                window.lastPeriodIndex += firstPeriod;
                return window;
            }
            index -= timeline.getWindowCount();
            firstPeriod += timeline.getPeriodCount();
        }
        // Reached when windowIndex is at least the total window count. A negative index is instead
        // passed to the first child.
        throw new IndexOutOfBoundsException("window " + windowIndex);
    }

    @Override
    public int getPeriodCount() {
        int count = 0;
        for (MediaTimeline timeline : timelines) {
            count += timeline.getPeriodCount();
        }
        return count;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        int index = periodIndex;
        int firstWindow = 0;
        for (MediaTimeline timeline : timelines) {
            if (index < timeline.getPeriodCount()) {
                timeline.getPeriod(index, period, setIds);
                // The child reports a window index relative to itself, so the window counts of
                // earlier children are added.
                period.windowIndex += firstWindow;
                return period;
            }
            index -= timeline.getPeriodCount();
            firstWindow += timeline.getWindowCount();
        }
        throw new IndexOutOfBoundsException("period " + periodIndex);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        int firstPeriod = 0;
        for (MediaTimeline timeline : timelines) {
            // The first child that knows the uid wins, and later children are not asked.
            int index = timeline.getIndexOfPeriod(uid);
            if (index != C_INDEX_UNSET) {
                return firstPeriod + index;
            }
            firstPeriod += timeline.getPeriodCount();
        }
        return C_INDEX_UNSET;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        int index = periodIndex;
        for (MediaTimeline timeline : timelines) {
            if (index < timeline.getPeriodCount()) {
                // The child's own uid is returned unchanged, which lets getIndexOfPeriod find it
                // again through that same child.
                return timeline.getUidOfPeriod(index);
            }
            index -= timeline.getPeriodCount();
        }
        throw new IndexOutOfBoundsException("period " + periodIndex);
    }

    private static final int C_INDEX_UNSET = androidx.media3.common.C.INDEX_UNSET;
}
