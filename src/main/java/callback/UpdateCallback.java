package callback;

import kotlin.jvm.functions.Function1;

/** Receives each animated value of a running animation (the scale of ScaleAnimator). */
public interface UpdateCallback extends Function1<Object, Object> {
}
