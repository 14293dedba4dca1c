/*
 * Holds one immutable name-value pair and formats it as a header line.
 */
package app.header;

/** One HTTP header line: name and value. */
public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        // For example, the name Accept and the value text/html give "Accept: text/html".
        return name + ": " + value;
    }
}
