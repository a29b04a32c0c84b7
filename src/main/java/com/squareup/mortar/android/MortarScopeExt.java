package com.squareup.mortar.android;

import android.content.Context;

import mortar.MortarScope;

public class MortarScopeExt {
  public static MortarScope getScope(Context context) {
    // Asks the context itself first; if it has no scope, the scope is taken from the application
    // context.
    // The result may still be null, and callers such as findChild would then throw
    // NullPointerException. Mortar's own look-up does this under its private service name.
    return MortarScope.getScope(context);
  }

  public static MortarScope findChild(Context context, String scopeName) {
    return getScope(context).findChild(scopeName);
  }

  public static MortarScope.Builder buildChild(Context context) {
    return getScope(context).buildChild();
  }

  public static boolean isDestroyed(Context context) {
    return getScope(context).isDestroyed();
  }

  /**
   * Each call returns a new wrapper, so the cached inflater is never shared between wrappers.
   */
  public static Context createContext(MortarScope mortarScope, Context context) {
    return new MortarContextWrapper(context, mortarScope);
  }
}
