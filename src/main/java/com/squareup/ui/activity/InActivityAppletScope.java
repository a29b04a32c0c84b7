/*
 * Base key whose final getParentKey fixes the parent to ActivityAppletScope for every subclass.
 */
package com.squareup.ui.activity;

import com.squareup.ui.main.RegisterTreeKey;

public abstract class InActivityAppletScope extends RegisterTreeKey {
  @Override public final Object getParentKey() {
    return ActivityAppletScope.INSTANCE;
  }
}
