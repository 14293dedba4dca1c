package j1;

/** Obfuscated event argument of the other app version, handed through MultiCallback to J_2.m. */
public interface B_2 {
}
