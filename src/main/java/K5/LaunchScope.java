package K5;

/**
 * The coroutine scope a launched body receives (a kotlinx CoroutineScope); see K5.A_2.
 */
public interface LaunchScope extends A_2 {
}
