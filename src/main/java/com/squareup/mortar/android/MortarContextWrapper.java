/*
 * Context wrapper that answers service lookups from a MortarScope before falling back to the
 * wrapped context, and hands out one layout inflater of its own.
 */
package com.squareup.mortar.android;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import mortar.MortarScope;

class MortarContextWrapper extends ContextWrapper {
  private final MortarScope scope;
  private LayoutInflater inflater;

  MortarContextWrapper(Context context, MortarScope scope) {
    super(context);
    this.scope = scope;
  }

  @Override public Object getSystemService(String name) {
    if (LAYOUT_INFLATER_SERVICE.equals(name)) {
      if (inflater == null) {
        // Built lazily once, then reused; cloning into this wrapper makes inflated views receive
        // the scoped context.
        inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
      }
      return inflater;
    }
    return scope.hasService(name) ? scope.getService(name) : super.getSystemService(name);
  }
}
