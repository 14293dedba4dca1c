/*
 * A serializable mutable holder for one int; toString prints its decimal value.
 */
package app.util3;

import java.io.Serializable;

public final class IntRef implements Serializable {
   public int element;

   @Override
   public final String toString() {
      return String.valueOf(this.element);
   }
}
