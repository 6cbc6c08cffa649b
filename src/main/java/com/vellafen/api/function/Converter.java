/*
 * Declares a generic interface over two type parameters that has no methods.
 */
package com.vellafen.api.function;

public interface Converter<T, R> {

}
