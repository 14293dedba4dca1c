/*
 * A serializable mutable holder for one boolean; toString prints "true" or "false".
 */
package app.util3;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
   public boolean element;

   @Override
   public final String toString() {
      return String.valueOf(this.element);
   }
}
