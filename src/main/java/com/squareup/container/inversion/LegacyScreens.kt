package com.squareup.container.inversion

import com.squareup.container.getMasterAnnotation
import com.squareup.container.isMasterScreen
import com.squareup.container.PosLayering
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.MarinCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.asLayerRendering
import com.squareup.util.mapOfNotNullValues
import com.squareup.util.nextOrNull
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.NamedScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.BackStackScreen
import com.squareup.workflow1.ui.navigation.toBackStackScreen
import com.squareup.workflow1.ui.navigation.toBackStackScreenOrNull

data class LegacyScreens(
  val name: String,
  val overviewScreens: List<MortarLayoutScreen>,
  val bodyScreens: List<Screen>,
  val marketStackOverlays: List<MarketOverlay<*>>,
  val innerCardScreens: List<MortarLayoutScreen>,
  val sheetScreens: List<MortarLayoutScreen>,
  val outerCardScreens: List<MortarLayoutScreen>,
  val dialogCardScreen: MortarDialogOverlay?,
  val dialogScreen: MortarDialogOverlay?,
  val layeredMarketOverlays: List<MarketOverlay<MortarLayoutScreen>>
) {

  val outerCardStackOrNull: BackStackScreen<MortarLayoutScreen>?
    get() = outerCardScreens.toBackStackScreenOrNull()

  val sheetStackOrNull: BackStackScreen<MortarLayoutScreen>?
    get() = sheetScreens.toBackStackScreenOrNull()

  val innerCardStackOrNull: BackStackScreen<MortarLayoutScreen>?
    get() = innerCardScreens.toBackStackScreenOrNull()

  /**
   * Order is bottom to top: legacy stack overlays, inner card, sheet, non-dialog overlays, outer
   * card, then DialogModal overlays last so they sit above everything.
   */
  fun <T : Screen> allOverlaysAsMarketOverlays(transformContent: (Screen) -> T): List<MarketOverlay<T>> {
    return mutableListOf<MarketOverlay<T>>().apply {
      // Old overlay stuff.
      addAll(marketStackOverlays.map { it.map { transformContent(it) } })

      // Screencardsheet stuff.
      innerCardStackOrNull?.let { add(MarinCard(transformContent(it))) }
      // Each stack becomes an overlay only when its list is non-empty, since an empty list yields
      // no back stack.
      sheetStackOrNull?.let { add(MarinSheet(transformContent(it))) }

      // MarketOverlay stuff.
      addAll(
          layeredMarketOverlays.filter { it !is DialogModal }.map { it.map(transformContent) }
      )

      // Outer stack support.
      outerCardStackOrNull?.let { add(MarinOuterCard(transformContent(it))) }

      // Dialog modals go above everything else.
      addAll(
          layeredMarketOverlays.filter { it is DialogModal }
              .map { it.map(transformContent) }
      )
    }
  }

  val bodyStack: BackStackScreen<Screen>
    get() {
      // Guarantees at least one screen because a back stack cannot be built from an empty list.
      return bodyScreens.ensureNonEmptyBodyScreens().toBackStackScreen()
    }

  /**
   * Card dialog comes before the plain dialog; null slots are dropped, so this may be empty.
   */
  val legacyDialogs: List<MortarDialogOverlay> get() = listOfNotNull(dialogCardScreen, dialogScreen)

  /**
   * With no overview screens the body is just the body stack; otherwise both stacks are wrapped
   * and named after the top overview screen's key.
   */
  fun toBody(): Screen {
    val overviewStackOrNull = overviewScreens.toBackStackScreenOrNull()
    return if (overviewStackOrNull != null) {
      val topOfOverview = overviewStackOrNull.top
      val key = topOfOverview.key
      val name = if (key.isMasterScreen) {
        // Master screens are named by their applet's qualified class name; a local or anonymous
        // applet class would make this throw.
        key.getMasterAnnotation().applet.qualifiedName!!
      } else {
        // Any other overview key must be a workflow key, or this throws.
        check(key is WorkflowTreeKey) { "Cannot convert ${topOfOverview.key} to an overviewRendering field" }
        key.runnerServiceName
      }
      NamedScreen(
          OverviewDetailScreen(
              overviewRendering = overviewStackOrNull,
              detailRendering = bodyStack,
          ),
          name
      )
    } else {
      bodyStack
    }
  }

  companion object {
    val EMPTY =
      LegacyScreens("", emptyList(), emptyList(), emptyList(), listOf(), listOf(), listOf(), null, null, emptyList())
  }
}

/**
 * Interleaves [LegacyScreens.layeredMarketOverlays] into this stream of Screens, emitting a Map that
 * holds all the screens we want to render (cards, sheets, body, dialogs, etc.)
 *
 * Each of the first three layered Market overlays takes the place of the legacy card or sheet
 * stack of its layer, in order: outer card stack, sheet stack, inner card stack.
 */
internal fun LegacyScreens.toLayeredScreen(
  filterBody: (Screen) -> Screen = { it }
): Map<PosLayering, LayerRendering> {
  // Only three layers can take a Market overlay, so a fourth would have no slot; failing loudly
  // beats silently dropping it.
  if (layeredMarketOverlays.size > 3) {
    error("Received more than 3 layered Market overlays, which should be impossible.")
  }
  // A single iterator is shared by the three slots below, so overlays fill them in argument order
  // and any slot left over falls back to its legacy stack.
  val layeredMarketOverlayRenderings = layeredMarketOverlays
    .map { it.asLayerRendering() }
    .iterator()
  // Null values are dropped, so a layer with neither an overlay nor a legacy stack is absent from
  // the map rather than mapped to null.
  return mapOfNotNullValues(
      // Render market sheets above card stack.
      // OUTER STACK (e.g. Bulk Item Flow) top-most
      PosLayering.CARD_OVER_SHEET to
        (layeredMarketOverlayRenderings.nextOrNull() ?: outerCardStackOrNull),
      // CARD STACK on top of MARIN Sheet (Marin Modal "Sheet" [e.g. [JUST] the single card inside of the sheet])
      PosLayering.SHEET to
        (layeredMarketOverlayRenderings.nextOrNull() ?: sheetStackOrNull),
      // CARD STACK (inner)
      PosLayering.CARD to
        (layeredMarketOverlayRenderings.nextOrNull() ?: innerCardStackOrNull),
      // BODY BACKGROUND
      PosLayering.BODY to
        filterBody(toBody()),
      // BODY FOREGROUND (e.g. legacy Dialogs, Open Ticket Child Sheet)
      PosLayering.DIALOG to
        (dialogScreen ?: dialogCardScreen?.enforceNoNewDialogCardScreens())
  )
      .mapValues { it.value.asLayerRenderingIfNot() }
}

/**
 * Only the RefundPolicyDialogCard key passes; any other dialog card screen fails the require with
 * the message below.
 */
private fun MortarDialogOverlay.enforceNoNewDialogCardScreens(): MortarDialogOverlay {
  val message =
    """
    |Do not create any new screens that use @DialogCardScreen, it is no longer generally supported and barely works.
    """.trimMargin()
  require(key.javaClass.simpleName == "RefundPolicyDialogCard") { message }
  return this
}

/**
 * Wraps only screens that are not already a LayerRendering, so existing layer renderings are never
 * wrapped twice.
 */
private fun Screen.asLayerRenderingIfNot(): LayerRendering = when (this) {
  is LayerRendering -> this
  else -> AsLayerRendering(this)
}
/**
 * Prevents "disappearing body" which triggers a [com.squareup.workflow1.ImpossibleBackStackTransitionException]
 */
internal fun List<Screen>.ensureNonEmptyBodyScreens(): List<Screen> {
  // An empty list becomes a single BlankScreen; a non-empty list is returned unchanged.
  return this.takeIf { it.isNotEmpty() } ?: listOf(BlankScreen("ensureNonEmptyBodyScreens"))
}
