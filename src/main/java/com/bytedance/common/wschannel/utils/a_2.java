/*
 * Builds a File for a name inside a directory, creating the directory chain first.
 */
package com.bytedance.common.wschannel.utils;

import java.io.File;

/**
 * Obfuscated file helper of the other app version: s = the file of that name in that folder, the
 * folder made when it is missing.
 */
public final class a_2 {

    private a_2() {
    }

    public static File s(String dir, String name) {
        File folder = new File(dir);
        // mkdirs also creates missing parents, and the file itself is never created.
        folder.mkdirs();
        return new File(folder, name);
    }
}
