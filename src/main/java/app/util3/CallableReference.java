/*
 * Describes a reference to a callable by its receiver, declaring class, name and signature. The
 * cached reflected object is transient, so it is not serialized.
 */
package app.util3;

import java.io.Serializable;

public abstract class CallableReference implements H5.a_2, Serializable {
   public transient H5.a_2 reflected;
   public final Object receiver;
   public final Class owner;
   public final String name;
   public final String signature;
   public final boolean isTopLevel;

   public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
      this.receiver = receiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      this.isTopLevel = isTopLevel;
   }

   /**
    * Returns null when no owner class was given. If the reference is not top-level, the owner is
    * wrapped through Reflection.getOrCreateKotlinClass; if it is top-level, it is wrapped in a new
    * ClassReference.
    */
   public final ClassBasedDeclarationContainer getOwner() {
      Class owner = this.owner;
      if (owner == null) {
         return null;
      } else {
         if (!this.isTopLevel) {
            return Reflection.getOrCreateKotlinClass(owner);
         } else {
            return new ClassReference(owner);
         }
      }
   }
}
