/*
 * Static helper that returns the component's mainActivity() result typed as
 * CommonMainActivityComponent.
 */
package com.squareup;

import com.squareup.ui.main.CommonMainActivityComponent;

public final class ReaderSdkReleaseLoggedInComponent$_CC {
    public static CommonMainActivityComponent $default$mainActivity(ReaderSdkReleaseLoggedInComponent _this) {
        return _this.mainActivity();
    }
}
