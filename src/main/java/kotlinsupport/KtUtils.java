package kotlinsupport;

/** The Kotlin null-check and launch helpers under the name some screens use (see runtime.Intrinsics). */
public class KtUtils extends runtime.Intrinsics {
}
