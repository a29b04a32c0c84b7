package com.squareup.container.marketoverlay

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.squareup.market.workflow.LocalPosBackHandlerDispatcher
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.mortar.android.MortarScopeExt
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.ui.market.modal.marketThemed
import com.squareup.ui.util.SystemDensityCorrector
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlin.reflect.KClass

/**
 * A cancel handler that does nothing. Compose-based dialog factories skip it instead of
 * installing it as the dialog's onDismiss listener.
 */
@Deprecated(
  "Used to default to onBackPressed. Prefer providing a lambda that performs the desired action instead."
)
/**
 * Compose dialog factories compare against this exact instance by identity, so a separate empty
 * lambda is still installed as the dismiss listener.
 */
internal val noOpOnCancel: () -> Unit = {}

/**
 * Wraps [context] in the Market theme, optionally adding Marin support taken from the
 * environment.
 */
fun ViewEnvironment.marketContext(
  context: Context,
  withMarinSupport: Boolean = false
): Context {
  // Density is reset before the Market theme is applied, so the theme wraps the corrected context;
  // Marin theming, when requested, is added last on top of both.
  return SystemDensityCorrector.resetDensity(context)
      .marketThemed(MarketTraits())
      .let { marketThemed ->
        if (withMarinSupport) {
          // Requires a MarketMarinSupport entry in this environment.
          this[MarketMarinSupport].addMarinTheme(marketThemed)
        } else marketThemed
      }
}

/**
 * Overlay dialog factories that use Compose-based dialogs must use the [ComposeMarketDialogRunner]
 * to create their dialogs.  This method hides some of the details of creating the dialog and the
 * platform-specific back press handling needed to handle back presses in the dialog window.
 */
internal inline fun <
  M : Screen,
  reified OverlayT
> composeBasedDialogFactory(
  noinline createRunner: (Context) -> ComposeMarketDialogRunner
): OverlayDialogFactory<OverlayT>
    where OverlayT : CancellableOverlay<M> =
  object : OverlayDialogFactory<OverlayT> {

    override val type: KClass<OverlayT> = OverlayT::class

    override fun buildDialog(
      initialRendering: OverlayT,
      initialEnvironment: ViewEnvironment,
      context: Context
    ): OverlayDialogHolder<OverlayT> {
      val themedContext = initialEnvironment.marketContext(context)

      // One dispatcher is shared by the composed content and the dialog's back press handling, so
      // back presses in the dialog window reach handlers registered inside the composition.
      val backHandlerDispatcher = RealPosBackHandlerDispatcher()
      // The runner is built from the themed context so the dialog picks up the Market theme.
      val marketDialogRunner = createRunner(themedContext)

      // The update lambda runs on every rendering. The dismiss listener is only replaced when
      // onCancel is not noOpOnCancel, and the content is set again with the latest environment.
      return marketDialogRunner.createDialogInHolder<M, OverlayT>(
          initialRendering,
          initialEnvironment
      ) { rendering, viewEnvironment ->
        rendering.onCancel
            .takeUnless { it === noOpOnCancel }
            ?.let { marketDialogRunner.onDismiss = it }

        // LocalWorkflowEnvironment is given the per-update environment, not the initial one, so
        // nested renderings see changes.
        marketDialogRunner.setContent {
          CompositionLocalProvider(
              LocalPosBackHandlerDispatcher provides backHandlerDispatcher,
              LocalWorkflowEnvironment provides viewEnvironment
          ) {
            // The holder's dialog is cast to ComponentDialog, so the runner must produce one or
            // the cast throws.
            PosWorkflowRendering(rendering.content, Modifier)
          }
        }
      }.also { holder ->
        MortarScopeExt.getScope(themedContext).initializeDialogBackPressHandling(
            dialog = holder.dialog as ComponentDialog,
            posDispatcher = backHandlerDispatcher,
            withFlowGoBackDefault = false,
            viewEnvironment = ViewEnvironment.EMPTY
        )
      }
    }
  }
