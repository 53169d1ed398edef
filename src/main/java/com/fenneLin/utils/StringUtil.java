/*
 * Tells whether a string has text; null and empty both give false.
 */
package com.fenneLin.utils;

public final class StringUtil {
	public static boolean isNotEmpty(String s) {
		return s != null && s.length() > 0;
	}
}
