/*
 * Builds the value through createValue on the first getValue and caches it. A null result is not
 * kept, so the next call builds again.
 */
package com.vellafen.api.lazy;

/**
 * 懒加载value
 * @param <T>
 */
public abstract class LazyValue<T> {

    private T value;

    public final T getValue() {
        if (value == null) {
            T t = createValue();
            value = t;
        }
        return value;
    }

    public abstract T createValue();

}
