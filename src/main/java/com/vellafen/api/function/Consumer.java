package com.vellafen.api.function;

/**
 * 消费者
 * @param <T> t
 */
@FunctionalInterface
public interface Consumer<T> {

    /**
     * 消费方法
     * @param t t
     */
    void accept(T t);

}
