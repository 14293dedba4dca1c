/*
 * Gson exclusion rule that skips fields and classes by annotation. Mode 0 skips those marked
 * Export, and any other mode skips those marked Import. JsonConverter registers mode 1 for output
 * and mode 0 for input. A null field or class is always skipped.
 */
package app.json;

import app.annotation.Export;
import app.annotation.Import;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public final class SkipAnnotationStrategy implements ExclusionStrategy {
    public final int mode;

    public SkipAnnotationStrategy(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        switch (this.mode) {
            case 0:
                // A field is skipped when it carries the annotation itself; annotations on its
                // type are handled by shouldSkipClass.
                return fieldAttributes == null || fieldAttributes.getAnnotation(Export.class) != null;
            default:
                return fieldAttributes == null || fieldAttributes.getAnnotation(Import.class) != null;
        }
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        switch (this.mode) {
            case 0:
                // A class carrying the annotation is left out wherever Gson meets it as a declared
                // field type.
                return clazz == null || clazz.getAnnotation(Export.class) != null;
            default:
                return clazz == null || clazz.getAnnotation(Import.class) != null;
        }
    }
}
