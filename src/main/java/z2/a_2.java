/*
 * Opens a file as a data object (y), closes that object (C), and reports the data's class (a).
 */
package z2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Obfuscated name of Glide's FileLoader.FileOpener: y opens a file, C closes what it opened, a is the data class.
 */
public interface a_2 {
    Object y(File file) throws FileNotFoundException;

    void C(Object data) throws IOException;

    Class a();
}
