/*
 * Dagger module for the Reader SDK root container. It binds the WithoutApplets action bar helper
 * and root view setup and the Noop applets drawer runner. It also provides a RootWorkflowProvider
 * that throws whenever requested.
 */
package com.squareup.ui.main

import com.squareup.applet.ActionBarNavigationHelper
import com.squareup.appletsdrawer.AppletsDrawerRunner
import com.squareup.container.inversion.RootWorkflowProvider
import com.squareup.rootcontainer.dagger.Noop
import com.squareup.rootcontainer.dagger.WithoutApplets
import com.squareup.rootview.RootViewSetup
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ReaderSdkRootContainerModule {

  companion object {
    /**
     * Any injection of RootWorkflowProvider from this module fails at runtime with
     * UnsupportedOperationException.
     */
    @Provides
    fun provideRootWorkflowProvider(): RootWorkflowProvider =
      throw UnsupportedOperationException("Reader Sdk 1 doesn't use RootWorkflowProvider")
  }

  @Binds
  abstract fun bindActionBarNavigationHelper(
    @WithoutApplets actionBarNavigationHelper: ActionBarNavigationHelper
  ): ActionBarNavigationHelper

  @Binds
  abstract fun bindAppletsDrawerRunner(
    @Noop appletsDrawerRunner: AppletsDrawerRunner
  ): AppletsDrawerRunner

  @Binds
  abstract fun bindRootViewSetup(
    @WithoutApplets rootViewSetup: RootViewSetup
  ): RootViewSetup
}
