package functional;

/**
 * Marker of every function-like callback type (each one also extends the Kotlin FunctionN it stands for).
 */
public interface FunctionType {
}
