package contracts;

/** Starts an activity for its result: h.i_2 (the androidx StartActivityForResult contract) under this name. */
public final class StartForResult extends h.i_2 {
}
