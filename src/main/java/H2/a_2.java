/*
 * A single-method factory whose create produces an instance typed as Object.
 */
package H2;

/**
 * Obfuscated name of a pool factory (AndroidX Pools / Glide FactoryPools.Factory): create() makes a new instance.
 */
public interface a_2 {
    Object create();
}
