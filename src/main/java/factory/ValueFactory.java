/*
 * get returns a new File object on each call, named from the current time, without creating the
 * file on disk.
 */
package factory;

import android.os.Environment;

import app.callback.ValueSupplier;

import java.io.File;

/**
 * Merged no-argument value factory; kind 2 is the avatar crop's output file, a new JPEG in the
 * shared Pictures directory (the crop writes there; from Android Q through a MediaStore row).
 */
public final class ValueFactory implements ValueSupplier {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Example: a clock reading of 1234 ms gives avatar_crop_1234.jpg; two calls in the same
        // millisecond give the same name.
        return new File(dir, "avatar_crop_" + System.currentTimeMillis() + ".jpg");
    }
}
