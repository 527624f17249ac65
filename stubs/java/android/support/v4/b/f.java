// Stand-in for support-v4's LruCache under its short names; it hands on to android.util.LruCache.
package android.support.v4.b;

import android.util.LruCache;

public class f {
	private final LruCache<Object, Object> cache;

	public f(int maxSize) {
		cache = new LruCache<Object, Object>(maxSize);
	}

	/** Gets the value for the key, or null. */
	public final Object a(Object key) {
		return cache.get(key);
	}

	/** Puts the value for the key and returns the one it replaces. */
	public final Object a(Object key, Object value) {
		return cache.put(key, value);
	}
}
