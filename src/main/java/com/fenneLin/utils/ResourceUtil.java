/*
 * Looks a resource up by name and type in the app's own package. getIdentifier gives 0 when there
 * is none, and then the passed id is returned.
 */
package com.fenneLin.utils;

import android.content.Context;

import com.fenneLin.app.AppContext;

public final class ResourceUtil {
	/** The id of the named resource in the running app's resources where it has one, else the given id. */
	public static int getResId(int id, String name, String type) {
		Context app = AppContext.getApplication();
		int found = app.getResources().getIdentifier(name, type, app.getPackageName());
		return found != 0 ? found : id;
	}
}
