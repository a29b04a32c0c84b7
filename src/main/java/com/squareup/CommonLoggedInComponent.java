/*
 * Logged-in component contract that combines several parent component interfaces and exposes entry
 * points for the main activity component, the location activity component and the
 * LoggedInScopeRunner.
 */
package com.squareup;

import com.squareup.api.ApiValidationLoggedInComponent;
import com.squareup.queue.QueueModule;
import com.squareup.ui.LocationActivity;
import com.squareup.ui.SquareActivity;
import com.squareup.ui.main.CommonMainActivityComponent;

public interface CommonLoggedInComponent extends
    QueueModule.Component,
    RegisterAppDelegateLoggedInComponent,
    RegisterAppDelegate.ParentLoggedInComponent,
    SquareActivity.ParentLoggedInComponent,
    ApiValidationLoggedInComponent {

  CommonMainActivityComponent mainActivity();
  @Override
  LoggedInScopeRunner loggedInScopeRunner();

  LocationActivity.Component locationActivity();
}
