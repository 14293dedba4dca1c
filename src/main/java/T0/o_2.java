/*
 * Supplier that also serves as a ValueFactory: create() returns whatever d() gives, so
 * implementations need only define d().
 */
package T0;

/**
 * Obfuscated supplier of the other app version: d() gives the value; it is also an app.factory.ValueFactory.
 */
public interface o_2 extends app.factory.ValueFactory {
    Object d();

    @Override
    default Object create() {
        return d();
    }
}
