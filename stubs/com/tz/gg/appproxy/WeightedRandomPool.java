// Stand-in for the maker's kit weighted random pool (com.tz.gg.appproxy): items added with integer
// weights; next() draws one with probability weight / total weight.
package com.tz.gg.appproxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WeightedRandomPool<T> {
    private final List<Item<T>> items = new ArrayList<>();
    private final List<Integer> weights = new ArrayList<>();
    private final Random random = new Random();
    private int total;

    public WeightedRandomPool<T> add(Item<T> item, int weight) {
        if (weight > 0) {
            items.add(item);
            weights.add(weight);
            total += weight;
        }
        return this;
    }

    /** The drawn item, or null when the pool is empty. */
    public Item<T> nextItem() {
        if (total <= 0) {
            return null;
        }
        int r = random.nextInt(total);
        for (int i = 0; i < items.size(); i++) {
            r -= weights.get(i);
            if (r < 0) {
                return items.get(i);
            }
        }
        return items.get(items.size() - 1);
    }

    public T next() {
        Item<T> item = nextItem();
        return item == null ? null : item.getValue();
    }

    public static class Item<T> {
        private final T value;

        public Item(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
