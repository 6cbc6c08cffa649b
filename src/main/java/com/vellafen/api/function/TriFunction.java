/*
 * Declares a function that takes three arguments of separate types and returns a result.
 */
package com.vellafen.api.function;

/**
 * 三元函数
 */
@FunctionalInterface
public interface TriFunction<T, O, P, R> {
    R apply(T t, O o, P p);
}
