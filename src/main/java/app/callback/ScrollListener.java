/*
 * Empty interface that marks scroll callbacks as a FunctionType.
 */
package app.callback;

import functional.FunctionType;

public interface ScrollListener extends FunctionType {
}
