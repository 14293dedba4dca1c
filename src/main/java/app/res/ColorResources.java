/*
 * Cannot be instantiated; everything it offers is inherited from colors.ColorResolver.
 */
package app.res;

/** Colour of a resource id (colors.ColorResolver under the name the task list uses). */
public final class ColorResources extends colors.ColorResolver {
    private ColorResources() {
    }
}
