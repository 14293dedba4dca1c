/*
 * A MutableStateFlow extended with i, a default method that assigns value so that collectors see
 * the new value.
 */
package N5

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Obfuscated name of kotlinx MutableStateFlow: i(value) sets the value.
 */
interface D_2 : MutableStateFlow<Any?>, y_2 {
    fun i(newValue: Any?) {
        value = newValue
    }
}
