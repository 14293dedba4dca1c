/*
 * Acts as a Drawable.Callback that routes a drawable's redraw and animation scheduling to a
 * TextView. On the main thread, a bounds change removes and re-posts invalidateTask on the
 * TextView read from its b field. Unchanged bounds only post an invalidate. The bounds field keeps
 * a copy of the last bounds seen, to detect the next change.
 */
package app.text.image;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.melveren.org.chromium.net.impl.F_2;
import com.melveren.org.chromium.net.impl.f_2;

public final class DrawableTextCallback implements Drawable.Callback {
    public final F_2 invalidateTask;
    public Rect bounds;
    public final TextView textView;

    public DrawableTextCallback(TextView textView, F_2 invalidateTask, Rect rect) {
        this.textView = textView;
        this.invalidateTask = invalidateTask;
        // Copied so later changes to the caller's Rect do not alter the comparison baseline.
        this.bounds = new Rect(rect);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Off the main thread, it posts f_2(5, this, who) to the view and returns without
        // comparing bounds.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.textView.post(new f_2(5, this, who));
            return;
        }
        if (!this.bounds.equals(who.getBounds())) {
            F_2 task = this.invalidateTask;
            TextView view = (TextView) task.b;
            // Removing before posting leaves at most one pending copy of the task, so a burst of
            // size changes runs it once.
            view.removeCallbacks(task);
            view.post(task);
            // A copy is stored so later changes to the drawable's own Rect still count as changes.
            this.bounds = new Rect(who.getBounds());
            return;
        }
        this.textView.postInvalidate();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Turns the absolute uptime into a delay: when = now + 100 gives 100 ms, and a past time
        // gives a negative delay.
        this.textView.postDelayed(what, when - SystemClock.uptimeMillis());
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        this.textView.removeCallbacks(what);
    }
}
