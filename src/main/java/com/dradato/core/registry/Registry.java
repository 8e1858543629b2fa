/*
 * Process-wide static map from string keys to shared objects, used as a service locator.
 * getOrCreate builds a missing entry through the class's no-argument constructor and stores it.
 */
package com.dradato.core.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Service locate and registry
 *
 */
public class Registry {


	protected static Map<String, Object> instances = new ConcurrentHashMap<>();
	
	public static <T> T get(String key) {
		if (instances.containsKey(key)) {
			return (T) instances.get(key);
		} else {
			return null;
		}
	}
	
	public static <T> T getOrCreate(String key, Class<T> clazz) {
		Object obj;
		if (contains(key)) {
			obj = instances.get(key);
		} else {
			try {
				// Needs an accessible no-argument constructor. Any Throwable is printed and null
				// is returned; nothing is stored, so a later call tries again.
				obj = clazz.newInstance();
				put(key, obj);
			} catch (Throwable t) {
			    obj = null;
				t.printStackTrace();
			}
		}
		return (T) obj;
	}
	
	public static void put(String key, Object object) {
		instances.put(key, object);
	}
	
	public static boolean contains(String key) {
		return instances.containsKey(key);
	}

}
