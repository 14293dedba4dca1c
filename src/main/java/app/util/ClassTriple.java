/*
 * A value key made of two classes and an optional third. equals and hashCode both cover all three
 * in order, so (A, B, C) and (B, A, C) are different keys.
 */
package app.util;

/**
 * Key made of up to three classes (model, data and resource class), compared by value.
 */
public final class ClassTriple {
    public final Class first;
    public final Class second;
    public final Class third;

    public ClassTriple(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassTriple)) {
            return false;
        }
        ClassTriple that = (ClassTriple) other;
        return first.equals(that.first) && second.equals(that.second)
                && (third == null ? that.third == null : third.equals(that.third));
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third adds 0. For example, (A, B, null) hashes to 31 × (31 × A.hashCode() +
        // B.hashCode()).
        return 31 * result + (third != null ? third.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + first + ", second=" + second + '}';
    }
}
