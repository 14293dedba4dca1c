package B5;

/** A one-argument function (invoke(value)); it is the obfuscated B5.l_2 (kotlin Function1). */
public interface SingleArgFunction extends l_2 {
}
