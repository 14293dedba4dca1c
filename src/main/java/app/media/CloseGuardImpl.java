/*
 * Implements the guard interface by forwarding open, close and warnIfOpen to one Android
 * CloseGuard held in the guard field.
 */
package app.media;

import android.util.CloseGuard;

/** Guard implementation. */
public final class CloseGuardImpl implements CloseGuardApi {
  public final CloseGuard guard = new CloseGuard();

  @Override
  public void open(String closeMethodName) {
    guard.open(closeMethodName);
  }

  @Override
  public void close() {
    guard.close();
  }

  @Override
  public void warnIfOpen() {
    guard.warnIfOpen();
  }
}
