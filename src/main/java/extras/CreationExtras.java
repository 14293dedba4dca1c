package extras;

/**
 * Extra arguments handed to a ViewModel factory when a ViewModel is created (the lifecycle
 * library's CreationExtras, which this library version lacks); EmptyCreationExtras carries none.
 */
public abstract class CreationExtras {
}
