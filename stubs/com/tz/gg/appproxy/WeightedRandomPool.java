// Stand-in for the maker kit's weighted random pool: items added with weights; next() picks one
// with the chance of its weight in the sum of all weights.
package com.tz.gg.appproxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class WeightedRandomPool<T> {
    private final List<Item<T>> items = new ArrayList<>();
    private final List<Integer> weights = new ArrayList<>();
    private final Random random = new Random();
    private int total;

    public void add(Item<T> item, int weight) {
        items.add(item);
        weights.add(weight);
        total += weight;
    }

    /** A weighted pick, or null while the pool is empty. */
    public Item<T> next() {
        if (total <= 0) {
            return null;
        }
        int roll = random.nextInt(total);
        for (int i = 0; i < items.size(); i++) {
            roll -= weights.get(i);
            if (roll < 0) {
                return items.get(i);
            }
        }
        return items.get(items.size() - 1);
    }

    public static final class Item<T> {
        private final T value;

        public Item(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
