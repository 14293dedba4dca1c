package refs;

import C5.ObjectHolder;

/**
 * A mutable reference cell; the same holder as ObjectHolder.
 */
public class ValueRef extends ObjectHolder {
}
