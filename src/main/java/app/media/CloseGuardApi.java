package app.media;

/** Guard interface. */
public interface CloseGuardApi {
  /**
   * Opens the guard with the given close method name.
   */
  public void open(String closeMethodName);

  /**
   * Marks the guard as closed.
   */
  public void close();

  /**
   * Logs a warning if the guard was not closed
   */
  public void warnIfOpen();
}
