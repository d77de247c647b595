/*
 * Finds a method declared on the given class itself, not an inherited one, and makes it callable
 * regardless of access. If there is no such method, it prints the trace and returns null.
 */
package give.util;

import java.lang.reflect.Method;

public final class MTUtil {
	/** the declared method, made accessible, or null */
	public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
		try {
			Method method = clazz.getDeclaredMethod(name, parameterTypes);
			method.setAccessible(true);
			return method;
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			return null;
		}
	}
}
