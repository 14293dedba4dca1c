package dispatch;

/** An event of a callback, handed to an {@link EventDispatcher}. */
public interface CallbackEvent {
}
