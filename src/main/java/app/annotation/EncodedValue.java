/*
 * Runtime-retained annotation with a string value that is empty by default and an encoding that
 * defaults to "binary".
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedValue {
    String value() default "";

    String encoding() default "binary";
}
