/*
 * Base key for screens nested under a ConfigureItemScope, which each subclass reports as its fixed
 * parent key.
 */
package com.squareup.configure.item;

import com.squareup.ui.main.RegisterTreeKey;

public abstract class InConfigureItemScope extends RegisterTreeKey {
  final ConfigureItemScope configureItemPath;

  public InConfigureItemScope(ConfigureItemScope path) {
    this.configureItemPath = path;
  }

  @Override public final ConfigureItemScope getParentKey() {
    return configureItemPath;
  }
}
