package com.squareup.ui.market.theme

import android.util.Log
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketContextWrapper
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.createMarketContextAndWrap
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.getMarketContext
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.hapticfeedback.LocalHapticFeedbackService
import com.squareup.ui.market.hapticfeedback.MarketHapticFeedbackServiceImpl
import com.squareup.ui.market.indication.LocalColorMode
import com.squareup.ui.market.indication.NoIndication
import kotlin.reflect.KClass

/**
 * Wraps the current [LocalContext] in a [MarketContext] built from [traits] and [themes],
 * and provides it to [content], together with [indication], a haptic feedback service and
 * the resolved color mode.
 *
 * The given [themes] will be applied as contributions to the new context and are available
 * to composables in the tree beneath.
 */
@Composable
fun MarketThemes(
  traits: MarketTraits,
  vararg themes: MarketTheme<*, *, *, *>,
  indication: Indication = NoIndication,
  content: @Composable () -> Unit
) {
  val appContext = LocalContext.current
  val isInspecting = LocalInspectionMode.current
  // Themes are spread into the keys, so the wrapped context is rebuilt when any theme instance,
  // the traits or the base context changes.
  val themedContext = remember(appContext, traits, *themes) {
    // The last argument is false in inspection mode, so previews build the context with that flag
    // turned off.
    appContext.createMarketContextAndWrap(traits, themes.asList(), !isInspecting)
  }
  val view = LocalView.current
  // Keyed on nothing, so the service keeps the first view it saw for the life of this composition,
  // even if LocalView later changes.
  val hapticFeedbackService = remember { MarketHapticFeedbackServiceImpl(view) }

  CompositionLocalProvider(
      LocalContext provides themedContext,
      LocalIndication provides indication,
      LocalHapticFeedbackService provides hapticFeedbackService,
      LocalColorMode provides getColorMode(themedContext),
      content = content
  )
}

private fun getColorMode(themedContext: MarketContextWrapper): ColorMode {
  // A missing market context or missing resolved color mode falls back to LIGHT and logs at debug
  // level rather than failing.
  return themedContext.getMarketContext()?.resolvedTraits?.colorMode ?: run {
    Log.d("MarketThemes", "No color mode found in MarketContext. Falling back to LIGHT.")
    ColorMode.LIGHT
  }
}

/**
 * Convenience function to get the [MarketStylesheet] from the [LocalContext].
 */
@Composable
fun MarketContext.Companion.marketStylesheet(): MarketStylesheet =
  LocalContext.current.stylesheet(MarketStylesheet::class)

/**
 * Reified convenience function to get a [Stylesheet] of type [S] from the [LocalContext].
 */
@Composable
@Suppress("UNCHECKED_CAST")
inline fun <reified S : Stylesheet<*, *, *>> MarketContext.Companion.stylesheet(): S =
  LocalContext.current.stylesheet(S::class as KClass<S>)
