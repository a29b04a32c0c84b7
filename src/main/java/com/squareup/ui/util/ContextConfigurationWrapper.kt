/*
 * Serves resources, assets and a theme from a context created for the override configuration, and
 * all other system services from the base context. Resources are built lazily on first access, and
 * assets and the theme are derived from them. Layout inflation uses an inflater cloned onto this
 * wrapper.
 */
package com.squareup.ui.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import kotlin.LazyThreadSafetyMode.NONE

/**
 * A [ContextWrapper] whose resources, assets, theme and [LayoutInflater] are built from
 * [overrideConfiguration] instead of the base context's configuration.
 */
open class ContextConfigurationWrapper(
  base: Context,
  private val overrideConfiguration: Configuration
) : ContextWrapper(base) {
  private val layoutInflater by lazy(NONE) {
    // Cloned onto this wrapper so that inflated views resolve resources through the override
    // configuration.
    LayoutInflater.from(baseContext).cloneInContext(this)
  }

  private val resourceContext by lazy(NONE) {
    createConfigurationContext(overrideConfiguration)
  }

  override fun getResources(): Resources = resourceContext.resources

  override fun getAssets(): AssetManager = resources.assets

  override fun setTheme(resid: Int) {
    theme.applyStyle(resid, true)
  }

  /**
   * Copies the base theme's attributes, then rebases them onto the overridden resources.
   */
  private val _theme: Resources.Theme by lazy(NONE) {
    resources.newTheme().apply {
      setTo(baseContext.theme)
      ResourcesCompat.ThemeCompat.rebase(this)
    }
  }

  override fun getTheme(): Resources.Theme = _theme

  override fun getSystemService(name: String): Any? {
    if (Context.LAYOUT_INFLATER_SERVICE == name) return layoutInflater
    return baseContext.getSystemService(name)
  }
}
