// Stand-in for the MNN inference session settings (MNN's ScheduleConfig); the native MNN runtime is not available here.
package session;

/** Settings of an inference session: precision, forward (backend) type and thread count. */
public final class SessionConfig {
    public int precision;
    public int forwardType;
    public int threadCount;
}
