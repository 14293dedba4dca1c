/*
 * Reads a recording file's details from its path. folder is the name of the grandparent directory
 * and category the name of the parent directory, each empty when missing. For any category other
 * than "video" or "image", sessionId, index and timestamp come from the file name. isValid decides
 * whether the file is usable, and equality and hashing rely on the File alone.
 */
package app.practice.upload;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.crop.util.Logger2;

public final class RecordFileInfo {
    public final File file;
    public final String folder;
    public final String category;
    public final String sessionId;
    public final int index;
    public final int timestamp;

    public RecordFileInfo(File file) {
        this.file = file;
        File parentFile = file.getParentFile();
        File parentFile2 = null;
        if (parentFile != null) {
            parentFile = parentFile.getParentFile();
        } else {
            parentFile = null;
        }
        String name;
        if (parentFile != null) {
            name = parentFile.getName();
        } else {
            name = null;
        }
        String empty = "";
        if (name == null) {
            name = empty;
        }
        // A file sitting at the root, or one level below it, has no grandparent and gets an empty
        // folder, which makes isValid false.
        this.folder = name;
        parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile2 = parentFile;
        }
        if (parentFile2 != null) {
            name = parentFile2.getName();
        } else {
            name = null;
        }
        if (name == null) {
            name = empty;
        }
        this.category = name;
        J5.j_2.u0((CharSequence) J5.j_2.u0((CharSequence) file.getName(), new String[]{"."}).get(0), new String[]{"_"});
        empty = "";
        int result = -1;
        int timestampValue = result;
        // Video and image files skip name parsing and keep an empty sessionId and -1 for index and
        // timestamp; isValid does not look at these for them.
        if (Intrinsics.areEqual(category, "video") || Intrinsics.areEqual(category, "image")) {
            this.sessionId = empty;
            this.index = result;
            this.timestamp = timestampValue;
            return;
        }
        try {
            String name2 = file.getName();
            // sessionId comes from element 1, index from element 3 and timestamp from element 5 of
            // the list built from the part before the first dot. For example, elements [a, S1, b,
            // 7, c, 1700] give "S1", 7 and 1700.
            List split = J5.j_2.u0((CharSequence) J5.j_2.u0((CharSequence) name2, new String[] {"."}).get(0), new String[] {"_"});
            empty = (String) split.get(1);
            result = Integer.parseInt((String) split.get(3));
            timestampValue = Integer.parseInt((String) split.get(5));
        } catch (Exception ex) {
            // Fields are filled in order, so a failure part way keeps what was already parsed: if
            // element 5 is missing or not a number, sessionId and index hold their values while
            // timestamp stays -1.
            Logger2.warn("parse file name fail==>name=" + file.getName() + ";message=" + ex.getMessage());
        }
        this.sessionId = empty;
        this.index = result;
        this.timestamp = timestampValue;
    }

    /**
     * Any file needs a non-empty folder and must exist. Video and image files need nothing more,
     * while other files also need parsed index and timestamp values of at least 0 and a non-zero
     * length.
     */
    public final boolean isValid() {
        if (this.folder.length() == 0 || !this.file.exists()) {
            return false;
        }
        if (Intrinsics.areEqual(this.category, "video") || Intrinsics.areEqual(this.category, "image")) {
            return true;
        }
        if (this.index < 0) {
            return false;
        }
        if (this.timestamp < 0) {
            return false;
        }
        return this.file.length() > 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Two infos with the same File are equal even if parsed at different times, matching
        // hashCode, so sets and maps hold one entry per path.
        return this == other || (other instanceof RecordFileInfo && Intrinsics.areEqual(this.file, ((RecordFileInfo) other).file));
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "RecordFileInfo(file=" + this.file + ")";
    }
}
