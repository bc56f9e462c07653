/*
 * Builds three per-thread suppliers of IdentityMapHolder in its constructor, and each holder
 * creates an IdentityHashMap when it is built; equals and hashCode make every instance
 * interchangeable as a key.
 */
package app.cache;

import io.reactivex.BackpressureStrategy;

import java.util.IdentityHashMap;

public class ThreadLocalIdentityCache implements CacheMarker {
    // Reads BackpressureStrategy.LATEST when the class is loaded
    static {
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
    }

    // The thread-locals are created but not kept
    public ThreadLocalIdentityCache(boolean flag) {
        // Each anonymous subclass overrides initialValue, so a get on it would hand each thread
        // its own fresh holder on first access.
        new ThreadLocal<IdentityMapHolder<Object>>() {
            @Override
            public IdentityMapHolder<Object> initialValue() {
                return new IdentityMapHolder<>();
            }
        };

        new ThreadLocal<IdentityMapHolder<Object>>() {
            @Override
            public IdentityMapHolder<Object> initialValue() {
                return new IdentityMapHolder<>();
            }
        };

        new ThreadLocal<IdentityMapHolder<Object>>() {
            @Override
            public IdentityMapHolder<Object> initialValue() {
                return new IdentityMapHolder<>();
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal whatever flag they were built with, and a subclass
        // instance also matches.
        return o instanceof ThreadLocalIdentityCache;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, since all instances are equal.
        return 37;
    }

    public static class IdentityMapHolder<K> {

        // The map is created but not kept
        private IdentityMapHolder() {
            new IdentityHashMap<>();
        }

    }

}
