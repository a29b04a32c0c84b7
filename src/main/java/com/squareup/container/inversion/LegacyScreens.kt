package com.squareup.container.inversion

import com.squareup.container.Masters
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.MarinCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.NamedScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.BackStackScreen
import com.squareup.workflow1.ui.navigation.toBackStackScreen
import com.squareup.workflow1.ui.navigation.toBackStackScreenOrNull

internal data class LegacyScreens(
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
      return ensureNonEmptyBodyScreens(bodyScreens).toBackStackScreen()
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
      val name = if (Masters.isMasterScreen(key)) {
        // Master screens are named by their applet's qualified class name; a local or anonymous
        // applet class would make this throw.
        Masters.getMasterAnnotation(key).applet.qualifiedName!!
      } else {
        // Any other overview key must be a workflow key, or this throws.
        check(key is WorkflowTreeKey) { "Cannot convert ${topOfOverview.key} to an overviewRendering field" }
        key.runnerServiceName
      }
      NamedScreen(
          OverviewDetailScreen(
              overviewStack = overviewStackOrNull,
              detailStack = bodyStack,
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
