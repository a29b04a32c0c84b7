package com.squareup.statusbar.launcher

import dagger.Binds
import dagger.Module

/**
 * Installs a no-op implementation of [SignInLauncher] that
 * does not launch the sign in page.
 */
@Module
abstract class NoSignInLauncherModule {

  /**
   * Binds the no-op launcher so every SignInLauncher injection receives NoSignInLauncher.
   */
  @Binds
  abstract fun provideSignInLauncher(noSignInLauncher: NoSignInLauncher): SignInLauncher
}
