package com.squareup.market.workflow

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.ui.util.SystemDensityCorrector
import com.squareup.util.Contexts
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import kotlin.reflect.KClass

/**
 * Creates a [ScreenComposableFactory] for [RenderingT] that renders each [content] call inside
 * the standard Market theme, using [ColorModeChoice.FallbackToSystem] traits and the
 * density reset by [SystemDensityCorrector].
 */
fun <RenderingT : Screen> marketScreenComposableFactory(
    type: KClass<RenderingT>,
    content: @Composable (RenderingT) -> Unit
): ScreenComposableFactory<RenderingT> =
  object : ScreenComposableFactory<RenderingT> {
    override val type: KClass<RenderingT> = type

    @Composable override fun Content(rendering: RenderingT) {
      // A dispatcher supplied from above is reused, so only the outermost Market screen installs
      // one on its ComposeView.
      if (!isPosBackHandlerDispatcherAvailable()) {
        /*
         * No dispatcher is provided from above, so set one up here and register it as the back
         * handler of the containing [ComposeView], so that back presses reach child Composables.
         */
        val composeViewInRootModal = rememberContainingComposeView()
        // Remembered so the same dispatcher survives recomposition and matches the one registered
        // in the effect below.
        val rootPosBackHandlerDispatcher = remember { RealPosBackHandlerDispatcher() }
        // Keyed on Unit so the handler is registered once on entering composition and cleared only
        // on leaving, not on each recomposition.
        DisposableEffect(key1 = Unit) {
          HandlesBack.Helper.setBackHandler(composeViewInRootModal, rootPosBackHandlerDispatcher)

          onDispose {
            // Clearing the dispatcher before unregistering it means a back press arriving during
            // disposal finds no stale children.
            rootPosBackHandlerDispatcher.clear()
            HandlesBack.Helper.setBackHandler(composeViewInRootModal, null)
          }
        }

        CompositionLocalProvider(LocalPosBackHandlerDispatcher provides rootPosBackHandlerDispatcher) {
          DecoratedMarketScreenContent(rendering, content)
        }
      } else {
        DecoratedMarketScreenContent(rendering, content)
      }
    }
  }

/**
 * Content provided by [marketScreenComposableFactory] matching provided [MarketTraits] and
 * handling the idiosyncrasies of hosting Composables on a [ComposeView], namely non-default
 * [Density].
 */
@Composable private fun <RenderingT : Screen> DecoratedMarketScreenContent(
  rendering: RenderingT,
  content: @Composable (RenderingT) -> Unit
) {
  MarketDensityProvider(adjustDensity = SystemDensityCorrector::resetDensity) {
    MarketThemes(
        traits = MarketTraits(ColorModeChoice.FallbackToSystem),
        themes = arrayOf(standardMarketTheme)
    ) {
      content(rendering)
    }
  }
}

/**
 * Provides [content] with the context returned by [adjustDensity], along with that context's
 * configuration and density.
 */
@Composable fun MarketDensityProvider(
  adjustDensity: (Context) -> Context,
  content: @Composable () -> Unit
) {
  val context = LocalContext.current
  // Derived states read the updated values, so the child context follows changes to the base
  // context and to the adjustment function.
  val baseContext by rememberUpdatedState(context)
  val updatedAdjustDensity by rememberUpdatedState(adjustDensity)

  val childContext by remember {
    derivedStateOf {
      // If the adjustment yields null, the unadjusted context is kept, so LocalContext is never
      // null.
      updatedAdjustDensity(baseContext) ?: baseContext
    }
  }
  // Density is rebuilt only when childContext changes, not on every recomposition.
  val density by remember { derivedStateOf { Density(childContext) } }

  CompositionLocalProvider(
      LocalContext provides childContext,
      LocalConfiguration provides Contexts.getConfiguration(childContext),
      LocalDensity provides density,
      content = content
  )
}

@Composable fun rememberContainingComposeView(): View {
  val localView = LocalView.current
  // Keyed on nothing, so the ancestor walk runs once per composition; a later change of LocalView
  // does not re-run it.
  return remember { containingComposeView(localView) }
}

private fun containingComposeView(
  localView: View
): View {
  var view: View? = localView
  while (view != null) {

    if (view is ComposeView) {
      return view
    }

    val parent = view.parent
    // Stops at the first parent that is not a View, such as the view root, ending the walk.
    view = if (parent is View) parent else null
  }

  // Reached only when no ancestor is a ComposeView; view is null here, so the !! throws instead of
  // returning a non-ComposeView.
  return view!!
}
