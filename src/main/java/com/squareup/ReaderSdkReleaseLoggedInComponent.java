/*
 * Dagger subcomponent for the logged-in scope of the release build. It installs
 * ReaderSdk1AnvilLoggedInModule and ReaderSdkReleaseLoggedInModule, and it extends three parent
 * interfaces so that their accessors are satisfied here.
 */
package com.squareup;

import com.squareup.sdk.reader.anvil.ReaderSdk1AnvilLoggedInComponent;
import com.squareup.sdk.reader.anvil.ReaderSdk1AnvilLoggedInModule;
import com.squareup.sdk.reader.authorization.RealAuthorizationManager;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
      ReaderSdk1AnvilLoggedInModule.class, ReaderSdkReleaseLoggedInModule.class,
    })
public interface ReaderSdkReleaseLoggedInComponent
    extends CommonLoggedInComponent,
        ReaderSdk1AnvilLoggedInComponent,
        RealAuthorizationManager.ParentComponent {
  // Creates the main-activity subcomponent from the logged-in graph.
  ReaderSdkMainActivityComponent mainActivity();
}
