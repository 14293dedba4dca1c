/*
 * Media kinds the photo picker may offer; DEFAULT is the only value.
 */
package picker;

/**
 * The kind of media the photo picker offers (AndroidX PickVisualMedia's VisualMediaType): DEFAULT is
 * images only.
 */
public enum PickImageType {
    DEFAULT
}
