/*
 * Wraps a Java Class as a declaration container, with equality and hashing taken only from that
 * class. toString adds a note that full reflection is not available.
 */
package app.util3;

public final class ClassReference implements ClassBasedDeclarationContainer {
   public final Class jClass;

   public ClassReference(Class jClass) {
      w1.a_2.o(jClass, "jClass");
      this.jClass = jClass;
   }

   @Override
   public final Class getJClass() {
      return this.jClass;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof ClassReference && w1.a_2.e(this.jClass, ((ClassReference)other).jClass);
   }

   @Override
   public final int hashCode() {
      return this.jClass.hashCode();
   }

   @Override
   public final String toString() {
      return this.jClass.toString() + " (Kotlin reflection is not available)";
   }
}
