/*
 * Static helpers that return the component's own loggedInComponent() result, typed either as
 * CommonLoggedInComponent or as RegisterAppDelegateLoggedInComponent.
 */
package com.squareup;

public final class ReaderSdkReleaseAppComponent$_CC {
    public static CommonLoggedInComponent $default$loggedInComponent(ReaderSdkReleaseAppComponent _this) {
        return _this.loggedInComponent();
    }
    public static RegisterAppDelegateLoggedInComponent $default$loggedInComponent_2(ReaderSdkReleaseAppComponent _this) {
        return _this.loggedInComponent();
    }
}
