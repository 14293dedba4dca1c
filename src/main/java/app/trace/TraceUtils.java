/*
 * Static wrappers over android.os.Trace that check whether tracing is on and set a named counter;
 * setTraceCounter takes the value first and the name second, then passes them to Trace in the
 * reverse order.
 */
package app.trace;

public abstract class TraceUtils {
    public static boolean isTraceEnabled() {
        return android.os.Trace.isEnabled();
    }
    public static void setTraceCounter(int i, String name) {
        android.os.Trace.setCounter(name, i);
    }
}
