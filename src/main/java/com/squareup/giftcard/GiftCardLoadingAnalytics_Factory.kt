/*
 * Dagger factory for GiftCardLoadingAnalytics, holding one Provider per dependency. Each get call
 * resolves all three providers and passes their results through newInstance, so it builds a new
 * instance.
 */
package com.squareup.giftcard

import com.google.gson.Gson
import com.squareup.analytics.Analytics
import com.squareup.settings.server.Features

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class GiftCardLoadingAnalytics_Factory(
  private val analytics: Provider<Analytics>,
  private val features: Provider<Features>,
  private val gson: Provider<Gson>,
) : Factory<GiftCardLoadingAnalytics> {
  /**
   * The providers are read again on every call, never cached here.
   */
  override public fun `get`(): GiftCardLoadingAnalytics = newInstance(analytics.get(),
      features.get(), gson.get())

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<Analytics>,
      features: Provider<Features>,
      gson: Provider<Gson>,
    ): GiftCardLoadingAnalytics_Factory = GiftCardLoadingAnalytics_Factory(analytics, features, gson)

    @JvmStatic
    public fun newInstance(
      analytics: Analytics,
      features: Features,
      gson: Gson,
    ): GiftCardLoadingAnalytics = GiftCardLoadingAnalytics(analytics, features, gson)
  }
}
