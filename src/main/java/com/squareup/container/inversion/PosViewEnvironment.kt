/*
 * Builds the root ViewEnvironments for the PoS UI and its overlay flow, and adds helpers that wrap
 * view and composable factories with tracing. Both environments use PosViewFactoryFinder. Only the
 * main one registers the MarketStackScreen view factory, and each uses its own composable finder.
 * Wrapping happens only when SafeTrace reports that tracing is possible. Otherwise the factory, or
 * null, is returned unchanged.
 */
package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.squareup.util.Objects
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewFactoryFinder
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder
import com.squareup.workflow1.ui.compose.withComposeInteropSupport
import papa.SafeTrace

/**
 * The [ViewEnvironment] to be used at the root of the PoS UI.
 */
internal val PosViewEnvironment: ViewEnvironment =
  (
    ViewEnvironment.EMPTY +
      (ScreenViewFactoryFinder to PosViewFactoryFinder) +
      (ViewRegistry to ViewRegistry(MarketStackScreen.viewFactory)) +
      (ScreenComposableFactoryFinder to PosComposableFactoryFinder)
  ).withComposeInteropSupport()

/**
 * The [ViewEnvironment] to be used as the root of the overlay flow.
 *
 * Unlike [PosViewEnvironment], it doesn't register the [MarketStackScreen] view factory.
 */
internal val MarketOverlayPosViewEnvironment: ViewEnvironment =
  (
    ViewEnvironment.EMPTY +
      (ScreenViewFactoryFinder to PosViewFactoryFinder) +
      (ScreenComposableFactoryFinder to MarketOverlayPosComposableFactoryFinder)
  ).withComposeInteropSupport()

/**
 * A null receiver yields null. The delegating object forwards every member except buildView to the
 * original factory.
 */
internal fun <ScreenT : Screen> ScreenViewFactory<ScreenT>?.maybeTraceableViewFactory(): ScreenViewFactory<ScreenT>? =
  this?.takeIf { SafeTrace.isTraceable() }?.let { viewFactory ->
    /** Traces each rendering shown by views built with this factory. */
    object : ScreenViewFactory<ScreenT> by viewFactory {
      override fun buildView(
        initialRendering: ScreenT,
        initialEnvironment: ViewEnvironment,
        context: Context,
        container: ViewGroup?
      ): ScreenViewHolder<ScreenT> {
        val wrapped = viewFactory.buildView(
          initialRendering,
          initialEnvironment,
          context,
          container
        )
        // Read once here so every call of the overriding runner getter wraps the same underlying
        // runner.
        val wrappedRunner = wrapped.runner
        return object : ScreenViewHolder<ScreenT> by wrapped {
          /**
           * The getter builds a new ScreenViewRunner on each access. Each one brackets
           * showRendering in a trace section named after the rendering's class.
           */
          override val runner: ScreenViewRunner<ScreenT>
            get() = ScreenViewRunner { rendering, environment ->
              SafeTrace.beginSection("ShowRendering(${Objects.getHumanClassName(rendering)})")
              wrappedRunner.showRendering(rendering, environment)
              SafeTrace.endSection()
            }
        }
      }
    }
  } ?: this

/**
 * A null receiver yields null. When tracing is unavailable, the factory is returned as is.
 */
internal fun <ScreenT : Screen> ScreenComposableFactory<ScreenT>?.maybeTraceableComposableFactory(): ScreenComposableFactory<ScreenT>? =
  this?.takeIf { SafeTrace.isTraceable() }?.let { composableFactory ->
    /** Traces the content composed by this factory. */
    object : ScreenComposableFactory<ScreenT> by composableFactory {
      @Composable override fun Content(rendering: ScreenT) {
        // The section name embeds the rendering's human-readable class name, so traces tell
        // screens apart.
        SafeTrace.withTracing("WorkflowContent(${Objects.getHumanClassName(rendering)})") {
          composableFactory.Content(rendering)
        }
      }
    }
  } ?: this
