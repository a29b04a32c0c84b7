package com.squareup.thread

import android.os.HandlerThread
import com.squareup.thread.enforcer.ThreadEnforcer
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * We want to associate the file thread with a dagger qualifier (@LogdriverFileThread).
 *
 * This module provides a [HandlerThread]. The handler thread is started when the holder is created.
 */
@Module
abstract class LogdriverFileThreadModule {
  /**
   * Exposes the same handler thread as a plain Thread under the qualifier, without an extra
   * provider method.
   */
  @Binds
  @LogdriverFileThread
  abstract fun bindLogdriverFileThread(@LogdriverFileThread handlerThread: HandlerThread): Thread

  companion object {
    @Provides
    @LogdriverFileThread
    fun provideLogdriverFileHandlerThread(holder: LogdriverFileThreadHolder): HandlerThread {
      // Always the holder's started thread; callers must not start it again, since starting a
      // started thread throws.
      return holder.handlerThread
    }
    @Provides
    @LogdriverFileThread
    fun provideLogdriverFilethreadEnforcer(holder: LogdriverFileThreadHolder): ThreadEnforcer {
      // Returns the holder's enforcer, so it checks against the very thread the executor posts to.
      return holder.enforcer
    }
  }
}
