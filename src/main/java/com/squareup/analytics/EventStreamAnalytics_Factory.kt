/*
 * Dagger factory for `EventStreamAnalytics` that holds a provider for each constructor input.
 * `get` resolves the providers and calls `newInstance`, while `create` only wraps the providers.
 * The locale provider is passed through unresolved, as the constructor expects.
 */
package com.squareup.analytics

import dagger.internal.Factory
import java.util.Locale
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import shadow.com.f2prateek.rx.preferences2.Preference

public class EventStreamAnalytics_Factory(
  private val hideEs1: Provider<HideEs1>,
  private val hideEs2: Provider<HideEs2>,
  private val localeProvider: Provider<Locale>,
  private val onboardRedirectSettings: Provider<Preference<String>>,
) : Factory<EventStreamAnalytics> {
  /**
   * `HideEs1`, `HideEs2` and the preference are resolved once here. `localeProvider` is handed
   * over as is, so `onActivityStart` can query it each time it runs.
   */
  public override fun `get`(): EventStreamAnalytics = newInstance(hideEs1.get(), hideEs2.get(),
      localeProvider, onboardRedirectSettings.get())

  public companion object {
    @JvmStatic
    public fun create(
      hideEs1: Provider<HideEs1>,
      hideEs2: Provider<HideEs2>,
      localeProvider: Provider<Locale>,
      onboardRedirectSettings: Provider<Preference<String>>,
    ): EventStreamAnalytics_Factory = EventStreamAnalytics_Factory(hideEs1, hideEs2, localeProvider,
        onboardRedirectSettings)

    @JvmStatic
    public fun newInstance(
      hideEs1: HideEs1,
      hideEs2: HideEs2,
      localeProvider: Provider<Locale>,
      onboardRedirectSettings: Preference<String>,
    ): EventStreamAnalytics = EventStreamAnalytics(hideEs1, hideEs2, localeProvider,
        onboardRedirectSettings)
  }
}
