package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member or class that JSON writing leaves out (see app.json.SkipAnnotationStrategy).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Import {}
