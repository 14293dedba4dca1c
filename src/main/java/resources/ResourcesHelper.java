/*
 * It cannot be instantiated and adds nothing to ColorResolver.
 */
package resources;

/** Colour of a resource id (colors.ColorResolver under the name the home adapters use). */
public final class ResourcesHelper extends colors.ColorResolver {
    private ResourcesHelper() {
    }
}
