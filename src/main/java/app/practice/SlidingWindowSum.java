/*
 * Keeps a running sum of the most recent 30 floats added, subtracting each value as it drops out
 * of the queue.
 */
package app.practice;

import java.util.LinkedList;

public final class SlidingWindowSum {

    public float sum;
    public final LinkedList window = new LinkedList();

    public final void add(float f) {
        this.sum += f;
        LinkedList linkedList = this.window;
        linkedList.add(Float.valueOf(f));
        // Only the latest 30 values count towards the sum.
        while (linkedList.size() > 30) {
            // Adding 1 through 31 in turn evicts the 1, leaving sum 495, the total of 2 to 31.
            float f2 = this.sum;
            Float oldest = (Float) linkedList.poll();
            this.sum = f2 - (oldest != null ? oldest : 0.0f);
        }
    }
}
