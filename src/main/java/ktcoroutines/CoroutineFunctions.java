package ktcoroutines;

/** View-model scope helpers under the name the home files import (coroutines.ViewModelScopeKt). */
public class CoroutineFunctions extends coroutines.ViewModelScopeKt {
}
