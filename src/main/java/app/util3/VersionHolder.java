/*
 * Something that can report a version as an r5.a_2 value.
 */
package app.util3;

public interface VersionHolder {
   r5.a_2 getVersion();
}
