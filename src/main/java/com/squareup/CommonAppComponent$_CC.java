/*
 * Static helper that returns the given component's loggedInComponent(), typed as
 * RegisterAppDelegateLoggedInComponent.
 */
package com.squareup;

public final class CommonAppComponent$_CC {
  public static RegisterAppDelegateLoggedInComponent $default$loggedInComponent(CommonAppComponent _this) {
    return _this.loggedInComponent();
  }
}
