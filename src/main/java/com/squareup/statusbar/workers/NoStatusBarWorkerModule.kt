/*
 * Dagger module that binds HideStatusBarWorker to the no-op NoHideStatusBarWorker.
 */
package com.squareup.statusbar.workers

import dagger.Binds
import dagger.Module

@Module
abstract class NoStatusBarWorkerModule {

  @Binds
  abstract fun bindHideStatusBarWorker(hideStatusBarWorker: NoHideStatusBarWorker): HideStatusBarWorker
}
