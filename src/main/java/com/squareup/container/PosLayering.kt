package com.squareup.container

import com.squareup.workflow.pos.legacy.LayerRendering
import kotlin.jvm.JvmStatic
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Enumerated screen types managed by [PosLayeredContainer].
 */
@Suppress("unused")
enum class PosLayering {
  MASTER,
  BODY,
  CARD,
  SHEET,
  CARD_OVER_SHEET,
  DIALOG;

  companion object {
    /**
     * Contains every layering enum, ordered top-most first.
     */
    internal val valuesTopToBottom: List<PosLayering> by lazy {
      // Sorting by negated ordinal reverses declaration order, so DIALOG comes first and MASTER
      // last; reordering the enum entries changes this list.
      values().sortedBy { -it.ordinal }
    }

    /**
     * An alias, not a new entry: market dialogs share the CARD_OVER_SHEET layer, so they can sit
     * above a sheet.
     */
    val MARKET_DIALOG = CARD_OVER_SHEET

    /**
     * An alias for SHEET; it adds no layer, so valuesTopToBottom still holds six entries.
     */
    val MARKET_SHEET = SHEET

    /**
     * Returns a map that places [master] in the [MASTER] layer and [detail]
     * in the [BODY] layer.
     */
    fun masterDetailScreen(
      master: LayerRendering,
      detail: LayerRendering
    ): Map<PosLayering, LayerRendering> = mapOf(
        MASTER to master,
        BODY to detail
    )

    /**
     * Returns a map that places [screen] in the [BODY] layer.
     */
    @JvmStatic fun bodyScreen(screen: LayerRendering): Map<PosLayering, LayerRendering> =
        mapOf(
            BODY to screen
        )

    /** The legacy-screen form of [bodyScreen]: [screen] in the [BODY] layer. */
    @JvmStatic fun bodyScreen(screen: Screen<*, *>): Map<PosLayering, Screen<*, *>> =
        mapOf(
            BODY to screen
        )

    /**
     * Returns a map that shows the [card] screen covering the [body] screen.
     */
    fun cardStack(
      body: LayerRendering,
      card: LayerRendering
    ): Map<PosLayering, LayerRendering> = mapOf(
        BODY to body,
        CARD to card
    )

    /**
     * Returns a map that shows the [sheet] screen covering the [body] screen.
     * If [card] is not null, it is placed in the [CARD] layer as well.
     */
    fun sheetStack(
      body: LayerRendering,
      card: LayerRendering? = null,
      sheet: LayerRendering
    ): Map<PosLayering, LayerRendering> = buildMap(3) {
      // Insertion order does not decide stacking; a caller that needs z-order can go by
      // valuesTopToBottom.
      put(BODY, body)
      put(SHEET, sheet)
      // A null card leaves the CARD key absent rather than mapped to a placeholder.
      if (card != null) {
        put(CARD, card)
      }
    }

    /**
     * Returns a map that shows the [dialog] screen covering the [body] screen.
     * If [card] and [sheet] are not null, they are placed in their layers as well.
     */
    @JvmStatic fun dialogStack(
      body: LayerRendering,
      card: LayerRendering? = null,
      sheet: LayerRendering? = null,
      dialog: LayerRendering
    ): Map<PosLayering, LayerRendering> = buildMap(4) {
      // Capacity 4 covers body, dialog and both optional layers.
      put(BODY, body)
      put(DIALOG, dialog)
      if (card != null) {
        put(CARD, card)
      }
      if (sheet != null) {
        put(SHEET, sheet)
      }
    }

    /** The legacy-screen form of [dialogStack]: [dialogScreen] in the [DIALOG] layer over [bodyScreen]. */
    @JvmStatic fun dialogStack(
      bodyScreen: Screen<*, *>,
      dialogScreen: Screen<*, *>
    ): Map<PosLayering, Screen<*, *>> = mapOf(
        BODY to bodyScreen,
        DIALOG to dialogScreen
    )

    /**
     * Returns a map that places [body] and every non-null rendering
     * in its matching layer.
     */
    @JvmStatic fun fullStack(
      body: LayerRendering,
      master: LayerRendering? = null,
      card: LayerRendering? = null,
      sheet: LayerRendering? = null,
      cardOverSheet: LayerRendering? = null,
      dialog: LayerRendering? = null
    ): Map<PosLayering, LayerRendering> = buildMap(6) {
      // BODY is the only layer always present; each other layer appears only when its argument is
      // non-null.
      put(BODY, body)
      if (master != null) {
        put(MASTER, master)
      }
      if (card != null) {
        put(CARD, card)
      }
      if (sheet != null) {
        put(SHEET, sheet)
      }
      if (cardOverSheet != null) {
        put(CARD_OVER_SHEET, cardOverSheet)
      }
      if (dialog != null) {
        put(DIALOG, dialog)
      }
    }

    /**
     * Java-friendly wrapper around [mapOf].
     */
    @JvmStatic fun partial(vararg pairs: Pair<PosLayering, LayerRendering>): Map<PosLayering, LayerRendering> =
        mapOf(*pairs)

    @Deprecated(
        "Use marketStack instead.",
        ReplaceWith("marketStack", "com.squareup.container.marketoverlay.marketStack")
    )
    /**
     * The market dialog goes to CARD_OVER_SHEET, not DIALOG, so it stacks directly above the
     * sheet.
     */
    fun marketFullStack(
      body: LayerRendering,
      sheet: LayerRendering? = null,
      dialog: LayerRendering? = null
    ): Map<PosLayering, LayerRendering> = fullStack(
        body = body,
        sheet = sheet,
        cardOverSheet = dialog
    )

    @Deprecated(
        "Use com.squareup.container.marketoverlay.marketStack instead.",
        ReplaceWith("marketStack", "com.squareup.container.marketoverlay.marketStack")
    )
    fun marketStack(
      body: LayerRendering,
      vararg layers: LayerRendering
    ): Map<PosLayering, LayerRendering> {
      // Market layers fill slots in order, card then sheet then dialog, so at most three fit; a
      // fourth throws IllegalArgumentException.
      require(layers.size <= marketSlots.size) {
        "Cannot place more than ${marketSlots.size} market layers."
      }
      return buildMap(layers.size + 1) {
        put(BODY, body)
        // Position decides the layer: one extra layer becomes CARD, two become CARD and SHEET.
        layers.forEachIndexed { index, screen -> put(marketSlots[index], screen) }
      }
    }

    /**
     * An empty map places nothing in any layer.
     */
    fun wait(): Map<PosLayering, LayerRendering> = emptyMap()
  }
}

/**
 * Slot order matches bottom-to-top stacking; marketStack depends on it by index.
 */
private val marketSlots: Array<PosLayering> = arrayOf(
    PosLayering.CARD, PosLayering.MARKET_SHEET, PosLayering.MARKET_DIALOG
)
