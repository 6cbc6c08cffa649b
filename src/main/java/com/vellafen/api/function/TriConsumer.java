package com.vellafen.api.function;

/**
 * 函数接口
 */
@FunctionalInterface
public interface TriConsumer<T, O, P> {

    /**
     * accept
     * @param t t
     * @param o o
     * @param p p
     */
    void accept(T t, O o, P p);


}
