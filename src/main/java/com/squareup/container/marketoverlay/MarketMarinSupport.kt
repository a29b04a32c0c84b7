package com.squareup.container.marketoverlay

import android.content.Context
import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * An interface that's only available & needed for ensuring a wrapped Marin application context
 * provides marin themes & colors.
 */
interface MarketMarinSupport {
  fun addMarinTheme(context: Context): Context

  /**
   * The companion is the environment key, so lookups use MarketMarinSupport itself as the key.
   */
  companion object : ViewEnvironmentKey<MarketMarinSupport>() {
    /**
     * By default the context is returned unchanged, adding no Marin theme.
     */
    override val default: MarketMarinSupport = object : MarketMarinSupport {
      override fun addMarinTheme(context: Context): Context = context
    }
  }
}
