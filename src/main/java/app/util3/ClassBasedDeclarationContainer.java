/*
 * Something that can report the Java Class it stands for.
 */
package app.util3;

public interface ClassBasedDeclarationContainer {
   Class getJClass();
}
