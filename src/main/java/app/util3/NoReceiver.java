/*
 * A single serializable marker object.
 */
package app.util3;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class NoReceiver implements Serializable {
   public static final NoReceiver INSTANCE = new NoReceiver();

   /**
    * Deserializing returns the shared INSTANCE instead of a new copy, so identity comparisons with
    * INSTANCE still hold.
    */
   private Object readResolve() throws ObjectStreamException {
      return INSTANCE;
   }
}
