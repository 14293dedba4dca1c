/*
 * Chooses one ReflectionFactory when the class loads and keeps it in a static field. Class
 * wrapping here builds its result directly and does not use that factory.
 */
package app.util3;

public abstract class Reflection {
   public static final ReflectionFactory factory;

   /**
    * A new wrapper is built on every call; equal wrappers are not cached or shared.
    */
   public static JavaClassReference getOrCreateKotlinClass(Class jClass) {
      return new JavaClassReference(jClass);
   }

   // Uses the full reflection implementation when it is on the classpath, else the plain factory.
   static {
      ReflectionFactory loaded;
      try {
         // The implementation class is looked up by name, so it is used only when present at run
         // time.
         Class implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
         Object instance = implClass.newInstance();
         loaded = (ReflectionFactory)instance;
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
         // Any of the four listed failures leaves loaded null, which falls back to the plain
         // factory below.
         loaded = null;
      }

      if (loaded == null) {
         loaded = new ReflectionFactory();
      }
      factory = loaded;
   }
}
