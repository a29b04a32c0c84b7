package com.squareup.mortar;

/**
 * Serves the app-wide system services (the app's scopes and graphs) that {@link AppContextWrapper}
 * hands out before falling back to the Application; null when it has none of that name.
 */
public interface AppServiceProvider {
  Object getSystemService(String name);
}
