// Stand-in for the maker's deep-link registry: deep-link keys and the routes they open.
package com.tz.gg.kits.link;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeepLinkRouter {
    public static final Companion Companion = new Companion();
    private static final DeepLinkRouter INSTANCE = new DeepLinkRouter();

    private final Map<String, String> routes = new LinkedHashMap<>();

    private DeepLinkRouter() {
    }

    public DeepLinkRouter register(String key, String path) {
        routes.put(key, path);
        return this;
    }

    /** The route registered for a deep-link key, or null. */
    public String find(String key) {
        return routes.get(key);
    }

    public static final class Companion {
        private Companion() {
        }

        public DeepLinkRouter getInstance() {
            return INSTANCE;
        }
    }
}
