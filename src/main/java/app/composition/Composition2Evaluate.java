/*
 * Plain data with two mutable fields. Both stay null until a caller sets them.
 */
package app.composition;

/** The overall evaluation row of a corrected composition: its title and the rank given. */
public final class Composition2Evaluate {
    public String title;
    public String rank;
}
