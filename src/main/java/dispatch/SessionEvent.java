package dispatch;

/** An event of a session, handed to an {@link EventDispatcher}. */
public interface SessionEvent {
}
