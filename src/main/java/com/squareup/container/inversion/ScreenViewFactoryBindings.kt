package com.squareup.container.inversion

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.ContainerBackgroundsService
import com.squareup.container.orientation.ExperimentalFeatureOrientationApi
import com.squareup.container.orientation.Orientation
import com.squareup.container.orientation.OrientationLockRequest
import com.squareup.util.getActivityOrNull
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.androidx.OnBackPressedDispatcherOwnerKey
import com.squareup.workflow1.ui.show
import com.squareup.workflow1.ui.startShowing
import kotlin.reflect.KClass
import shadow.com.squareup.workflow.ui.BuilderBinding
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.ViewBinding
import shadow.com.squareup.workflow.ui.bindShowRendering
import com.squareup.container.inversion.OrientationLockRequest as LegacyOrientationLockRequest

// The containers of MortarViewRegistry that are workflow1 (1.26) views, as legacy view bindings:
// each legacy rendering is shown through the container's own ScreenViewFactory, under a 1.26
// ViewEnvironment made from the legacy ContainerHints at each build and each update.

/**
 * A legacy [ViewBinding] of [type]: [toScreen] makes each rendering the [Screen] that the
 * [ScreenViewFactory] given by [factoryFor] shows; later renderings go to the same view holder.
 */
internal fun <RenderingT : Any, ScreenT : Screen> screenViewFactoryBinding(
  type: KClass<RenderingT>,
  factoryFor: (ScreenT) -> ScreenViewFactory<ScreenT>,
  toScreen: (RenderingT) -> ScreenT
): ViewBinding<RenderingT> = BuilderBinding(type) { initialRendering, initialHints, context, container ->
  val initialScreen = toScreen(initialRendering)
  val holder = factoryFor(initialScreen)
    .startShowing(initialScreen, initialHints.toScreenEnvironment(context), context, container)
  holder.view.apply {
    bindShowRendering(initialRendering, initialHints) { rendering, hints ->
      holder.show(toScreen(rendering), hints.toScreenEnvironment(context))
    }
  }
}

/**
 * The 1.26 environment of a view shown under these legacy hints: orientation votes go to the legacy
 * [LegacyOrientationLockRequest] of the hints, container backgrounds come from the mortar scope, and
 * back presses are dispatched by the activity of [context].
 */
@OptIn(ExperimentalFeatureOrientationApi::class)
private fun ContainerHints.toScreenEnvironment(context: Context): ViewEnvironment {
  val environment = ViewEnvironment.EMPTY +
    (OrientationLockRequest to LegacyOrientationVotes(this)) +
    (ContainerBackgroundsProvider to ScopeContainerBackgrounds)
  val owner = context.getActivityOrNull() as? OnBackPressedDispatcherOwner ?: return environment
  return environment + (OnBackPressedDispatcherOwnerKey to owner)
}

/**
 * Hands each vote on to the legacy request that the enclosing [OrientationLockContainer] put in
 * [hints]; that container applies the resolved orientation after each update.
 */
@OptIn(ExperimentalFeatureOrientationApi::class)
private class LegacyOrientationVotes(private val hints: ContainerHints) : OrientationLockRequest {
  override fun request(
    view: View,
    forPhone: Orientation,
    forTablet: Orientation,
    fromMortarLayoutScreen: Boolean
  ) = hints[LegacyOrientationLockRequest].request(forPhone, forTablet)

  @Composable
  override fun request(forPhone: Orientation, forTablet: Orientation) =
    hints[LegacyOrientationLockRequest].request(forPhone, forTablet)

  // The legacy container looks itself up: it resolves the votes once its child is updated.
  override fun updateLegacyOrientation(view: View) = Unit
}

/** The [ContainerBackgroundsProvider] that the workflow's mortar scope holds. */
private object ScopeContainerBackgrounds : ContainerBackgroundsProvider {
  override fun getWindowBackground(context: Context): Drawable =
    ContainerBackgroundsService.getWindowBackground(context)

  override fun getCardScreenBackground(context: Context): Drawable =
    ContainerBackgroundsService.getCardBackground(context)

  override fun getCardScreenScrimColor(context: Context): Int =
    ContainerBackgroundsService.getCardScrimColor(context)
}
