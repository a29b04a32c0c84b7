/*
 * Dagger module for main-thread bindings: the MainThread comes from AndroidMainThread.create(),
 * one per AppScope component.
 */
package com.squareup.thread

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import dagger.Module
import dagger.Provides

/** Provides the app's [MainThread] and the main thread [ThreadEnforcer]. */
@Module
object MainThreadModule {

  @Provides
  @SingleIn(AppScope::class)
  fun provideAndroidMainThread(): MainThread = AndroidMainThread.create()

  /**
   * Unscoped, but it returns the same AndroidMainThreadEnforcer value every time.
   */
  @Provides
  @Main
  fun provideMainThreadEnforcer(): ThreadEnforcer = AndroidMainThreadEnforcer
}
