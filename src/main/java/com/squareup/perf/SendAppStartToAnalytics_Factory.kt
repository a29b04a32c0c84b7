/*
 * Builds SendAppStartToAnalytics from three providers. Analytics and MainThread are resolved on
 * each get(). The AppStart provider is passed on unresolved, so the instance can read it later.
 */
package com.squareup.perf

import com.squareup.analytics.Analytics
import com.squareup.thread.executor.MainThread
import dagger.internal.Factory
import javax.inject.Provider
import papa.AppStart

public class SendAppStartToAnalytics_Factory(
  private val appStartProvider: Provider<AppStart>,
  private val analytics: Provider<Analytics>,
  private val mainThread: Provider<MainThread>,
) : Factory<SendAppStartToAnalytics> {
  /**
   * Passing appStartProvider itself delays the AppStart lookup until the delayed runnable runs. By
   * then the data can be more complete.
   */
  public override fun `get`(): SendAppStartToAnalytics = newInstance(
      appStartProvider,
      analytics.`get`(),
      mainThread.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      appStartProvider: Provider<AppStart>,
      analytics: Provider<Analytics>,
      mainThread: Provider<MainThread>,
    ): SendAppStartToAnalytics_Factory =
        SendAppStartToAnalytics_Factory(appStartProvider, analytics, mainThread)

    // Builds the instance directly from resolved dependencies. get() uses this path.
    @JvmStatic
    public fun newInstance(
      appStartProvider: Provider<AppStart>,
      analytics: Analytics,
      mainThread: MainThread,
    ): SendAppStartToAnalytics = SendAppStartToAnalytics(appStartProvider, analytics, mainThread)
  }
}
