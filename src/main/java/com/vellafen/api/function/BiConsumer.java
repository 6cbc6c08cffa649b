package com.vellafen.api.function;

/**
 * 函数接口
 *
 */
@FunctionalInterface
public interface BiConsumer<T, O> {

    /**
     * accept
     * @param t t
     * @param o o
     */
    void accept(T t, O o);


}
