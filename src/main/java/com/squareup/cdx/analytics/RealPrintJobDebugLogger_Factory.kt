/*
 * Lets Dagger construct RealPrintJobDebugLogger. The factory holds providers for MetronLogger,
 * Features and Gson. On each get() it resolves all three and passes them to newInstance, which
 * calls the constructor with the arguments in the same order.
 */
package com.squareup.cdx.analytics

import com.google.gson.Gson
import com.squareup.metron.logger.MetronLogger
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

public class RealPrintJobDebugLogger_Factory(
  private val metron: Provider<MetronLogger>,
  private val features: Provider<Features>,
  private val gson: Provider<Gson>,
) : Factory<RealPrintJobDebugLogger> {
  public override fun `get`(): RealPrintJobDebugLogger = newInstance(metron.`get`(), features.`get`(), gson.`get`())

  public companion object {
    // create only stores the providers, so no dependency is resolved until get() runs.
    @JvmStatic
    public fun create(
      metron: Provider<MetronLogger>,
      features: Provider<Features>,
      gson: Provider<Gson>,
    ): RealPrintJobDebugLogger_Factory = RealPrintJobDebugLogger_Factory(metron, features, gson)

    @JvmStatic
    public fun newInstance(
      metron: MetronLogger,
      features: Features,
      gson: Gson,
    ): RealPrintJobDebugLogger = RealPrintJobDebugLogger(metron, features, gson)
  }
}
