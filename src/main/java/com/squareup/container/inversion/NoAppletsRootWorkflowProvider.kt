/*
 * Supplies a root workflow with no applet or overview layout. Its stateless workflow turns
 * LegacyScreens into nested container renderings and wraps the result in an orientation lock.
 * layerIndex maps a key's layer annotation to a depth in that nesting: 0 body, 1 card, 2 full
 * sheet, 3 card over sheet, 4 dialog card, 5 dialog.
 */
package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.container.layer.CardScreen
import com.squareup.container.layer.DialogCardScreen
import com.squareup.container.layer.DialogScreen
import com.squareup.container.layer.FullSheet
import com.squareup.container.layer.Layers
import com.squareup.container.layer.Master
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.container.layer.WorkflowMaster
import com.squareup.util.Objects
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.stateless
import shadow.com.squareup.workflow.ui.backstack.BackStackScreen
import shadow.com.squareup.workflow.ui.backstack.toBackStackScreen
import shadow.com.squareup.workflow.ui.backstack.toBackStackScreenOrNull
import shadow.mortar.MortarScope

/**
 * [RootWorkflowProvider] without applet support: a stateless root workflow that stacks
 * the legacy screens into card, sheet and dialog containers.
 */
internal object NoAppletsRootWorkflowProvider : RootWorkflowProvider {

  override val viewRegistry = MortarViewRegistry

  override fun getHasOverviewLayout() = false

  override fun buildRootWorkflow(workflowScope: MortarScope) =
    Workflow.stateless<LegacyScreens, Nothing, Any> { screens ->
      val dialogScreen = screens.dialogScreen?.let { MortarDialogScreen(it.key) }
      // Only each key is kept. maybeOneDialog then picks the slot from the key's annotation, not
      // from the field the key came from.
      val dialogCardScreen = screens.dialogCardScreen?.let { MortarDialogScreen(it.key) }
      // When the conversion yields null, listOfNotNull gives the container an empty list rather
      // than a null stack.
      val outerCards = listOfNotNull(screens.outerCardScreens.toBackStackScreenOrNull())
      val sheets = listOfNotNull(screens.sheetScreens.toBackStackScreenOrNull())
      val innerCards = listOfNotNull(screens.innerCardScreens.toBackStackScreenOrNull())
      // The cast is unchecked and only fixes the element type for the compiler. The body list goes
      // through ensureNonEmptyBodyScreens before it is made into a back stack.
      @Suppress("UNCHECKED_CAST")
      val body = screens.bodyScreens.ensureNonEmptyBodyScreens().toBackStackScreen()
          as BackStackScreen<MortarLayoutScreen>

      // Layers from the inside out: body, inner cards, sheets, outer cards, dialog card, dialog.
      val dialogContainerKey = MortarDialogContainerScreen.maybeOneDialog(
          MortarDialogContainerScreen.maybeOneDialog(
              PosCardContainerScreen(
                  PosSheetContainerScreen(
                      PosCardContainerScreen(body, innerCards),
                      sheets
                  ),
                  outerCards
              ),
              dialogCardScreen
          ),
          dialogScreen
      )

      // For example, with one sheet and a dialog, the nesting is
      // OrientationLock(DialogContainer[dialog](DialogContainer[none](Card(Sheet(Card(body, []),
      // [sheet]), [])))).
      OrientationLockContainerScreen(dialogContainerKey)
    }

  /**
   * The first matching branch wins. A key annotated as both DialogCardScreen and CardScreen
   * returns 4.
   */
  override fun layerIndex(key: ContainerTreeKey): Int = when {
    Objects.isAnnotated(key, DialogScreen::class.java) ||
        Objects.isAnnotated(key, WorkflowDialogScreen::class.java) -> 5
    Objects.isAnnotated(key, DialogCardScreen::class.java) -> 4
    Objects.isAnnotated(key, CardOverSheetScreen::class.java) -> 3
    Objects.isAnnotated(key, FullSheet::class.java) -> 2
    Objects.isAnnotated(key, CardScreen::class.java) -> 1
    // Master and WorkflowMaster keys fall through to 0, the body layer. Any other layer annotation
    // fails here.
    Layers.hasLayerAnnotation(key) && !Objects.isAnnotated(key, WorkflowMaster::class.java) &&
        !Objects.isAnnotated(key, Master::class.java)
    -> error("$key is in unsupported layer.")
    else -> 0
  }
}
