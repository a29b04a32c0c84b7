/*
 * Defines a Workflow screen that stacks Market overlays over a body and renders it by converting
 * it into a BodyAndOverlaysScreen. The companion's view factory maps each stack through that
 * conversion and installs a new back-handler dispatcher on the built view and its children.
 * Helpers here turn any screen into a back stack and swap legacy Marin overlays for Market modals,
 * which are chosen from the legacy screen hint of the content. The map helpers rebuild the stack
 * but keep the layer name and the modal-status flag, and validation is delegated to runValidation.
 */
package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import com.squareup.container.Loggable
import com.squareup.container.getLogString
import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.FullModal
import com.squareup.container.marketoverlay.LegacyDialog
import com.squareup.container.marketoverlay.MarinCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.PartialModal
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.container.marketoverlay.ViewBasedBladeOverlay
import com.squareup.container.marketoverlay.noOpOnCancel
import com.squareup.container.marketstackscreenvalidator.ValidatesNesting
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.toLegacyScreenHint
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.setBackHandlerDispatcherForChildren
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BackStackScreen
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.toViewFactory
import kotlin.reflect.KClass

/**
 * An existing back stack is returned as it is, so repeated calls do not nest it; any other screen
 * becomes a single-frame BackStackScreen.
 */
internal fun Screen.asBackStack(): BackStackScreen<*> {
  return when (this) {
    is BackStackScreen<*> -> this
    else -> BackStackScreen(this)
  }
}

/**
 * Replaces this legacy overlay with the Market overlay picked by the legacy screen hint of its
 * content. Returns null when there is no hint or the hint does not opt into Market design.
 *
 * @param shouldReplaceMarinWithoutHint when the content has no hint, replace Marin cards and
 * sheets with default Market modals
 */
@Suppress("unchecked_cast")
internal fun <O : Screen> MarketOverlay<out O>.replacePerLegacyScreenHint(
  env: ViewEnvironment,
  shouldReplaceMarinWithoutHint: Boolean = false,
): MarketOverlay<O>? {
  // The hint is read from the content, not from the overlay, so the overlay's own type matters
  // only in the branches below that check it.
  val legacyScreenHint = this.content.toLegacyScreenHint(env)

  // This branch applies only when a replacement is requested and there is no hint. For example, a
  // MarinSheet with no hint becomes a FullModal, while overlay types not matched here fall through
  // and return null, because the hint is null.
  if (shouldReplaceMarinWithoutHint && legacyScreenHint == null) {
    val inputOverlay = this
    when (inputOverlay) {
      is MarinCard -> {
        // default to a full-height partial modal
        return PartialModal(
          content = inputOverlay.content,
          fullHeight = true,
          name = inputOverlay.name
        ) as MarketOverlay<O>
      }

      is MarinOuterCard -> {
        // default to a full-height partial modal
        return PartialModal(
          content = inputOverlay.content,
          fullHeight = true,
          name = inputOverlay.name
        ) as MarketOverlay<O>
      }

      is MarinSheet -> {
        return FullModal(content = inputOverlay.content, name = inputOverlay.name) as MarketOverlay<O>
      }
    }
  }

  // This is null when there is no hint or when useMarketDesign is false, and in that case the
  // function returns null.
  val slots =
    legacyScreenHint
      ?.takeIf { it.useMarketDesign }
      ?.let {
        return@let when (it.marketModalStyle) {
          // This style relies on the overlay's own Marin type to pick a modal: an outer card
          // becomes a dialog and a sheet becomes a sheet modal, while any other type throws
          // IllegalStateException through error.
          MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT -> {
            val inputOverlay = this
            when (inputOverlay) {
              is MarinOuterCard -> DialogModal(inputOverlay.content, name = inputOverlay.name)
              is MarinSheet -> SheetModal(inputOverlay.content, name = inputOverlay.name, onCancel = noOpOnCancel)
              else -> error(
                "Body of $inputOverlay has a legacy ScreenHint(useMarketDesign = true) but did not specify a marketLayer value."
              )
            }
          }

          // Only the sheet and blade styles pass noOpOnCancel here; the partial, full and dialog
          // modals use their own defaults.
          MarketModalStyle.BLADE_MODAL -> ViewBasedBladeOverlay(
            content = this.content,
            onCancel = noOpOnCancel,
            name = name
          )

          MarketModalStyle.SHEET_MODAL -> SheetModal(this.content, name = name, onCancel = noOpOnCancel)
          // Both sheet styles map to the same SheetModal construction.
          MarketModalStyle.COMPOSE_SHEET_MODAL -> SheetModal(this.content, name = name, onCancel = noOpOnCancel)
          MarketModalStyle.PARTIAL_MODAL -> PartialModal(this.content, name = name)
          MarketModalStyle.PARTIAL_MODAL_FULL_HEIGHT -> PartialModal(
            this.content,
            fullHeight = true,
            name = name
          )

          MarketModalStyle.FULL_MODAL -> FullModal(this.content, name = name)
          MarketModalStyle.DIALOG_MODAL -> DialogModal(this.content, name = name)
        }
      }
  // The unchecked cast narrows the overlay, which is built from this content, back to O.
  return slots as MarketOverlay<O>?
}

/**
 * Represents an app screen with a series of views rendered on top of it, as "overlays".
 *
 * It is rendered by converting it into a `BodyAndOverlaysScreen`. On tablets, Marin card
 * overlays are expanded into a scrim overlay plus a card overlay.
 */
public data class MarketStackScreen<B : Screen, O : Screen>(
  val body: B,
  val overlays: List<MarketOverlay<O>> = emptyList(),
  val layerName: String = "MarketStack-unnamed",
  /**
   * If true and any of the overlays is a [ModalOverlay], the view environment passed down
   * gets a [PosModalConfig] marking a modal as showing. Defaults to true.
   */
  val reportModalStatus: Boolean = true,
) : Screen, Loggable, Compatible, ScreenLogDetails.Container, ValidatesNesting {

  public companion object {
    /**
     * A new lambda is created on every get. It assumes its input is a MarketStackScreen and throws
     * ClassCastException for any other screen.
     */
    private val transform: (Screen) -> Screen
      get() {
        return { screen -> (screen as MarketStackScreen<*, *>).converted}
      }

    /**
     * The real view comes from the factory of the converted BodyAndOverlaysScreen, wrapped by
     * MappedScreenViewFactory so that it accepts MarketStackScreen renderings.
     */
    public val viewFactory: ScreenViewFactory<MarketStackScreen<Screen, Screen>> =
      object : ScreenViewFactory<MarketStackScreen<Screen, Screen>> {
        @Suppress("UNCHECKED_CAST")
        override val type: KClass<MarketStackScreen<Screen, Screen>> =
          MarketStackScreen::class as KClass<MarketStackScreen<Screen, Screen>>

        override fun buildView(
          initialRendering: MarketStackScreen<Screen, Screen>,
          initialEnvironment: ViewEnvironment,
          context: Context,
          container: ViewGroup?
        ): ScreenViewHolder<MarketStackScreen<Screen, Screen>> {
          // The delegate factory is looked up once, from the converted initial rendering in the
          // initial environment.
          val factory = transform(initialRendering).toViewFactory(initialEnvironment)
          val mappedScreen = MappedScreenViewFactory(
            factory, transform
          )
            .buildView(initialRendering, initialEnvironment, context, container)

          // A new dispatcher is created for each built view. It is set as the view's back handler
          // and then handed to the view's children.
          val posBackHandler = RealPosBackHandlerDispatcher().apply {
            name = { "MarketStackScreen" }
          }

          HandlesBack.Helper.setBackHandler(mappedScreen.view, posBackHandler)
          mappedScreen.view.setBackHandlerDispatcherForChildren(posBackHandler)

          return mappedScreen
        }
      }

    @Deprecated("Use MarketStackScreen constructor directly")
    public fun forStack(
      body: Screen,
      overlay1: MarketOverlay<*>? = null,
      overlay2: MarketOverlay<*>? = null,
      overlay3: MarketOverlay<*>? = null,
      dialogFactoryStyleRendering: LayerRendering? = null,
      layerName: String = "MarketStack-unnamed",
    ): MarketStackScreen<*, *> {

      // The non-null overlays keep their order, and a legacy dialog rendering, if given, is
      // wrapped in LegacyDialog and added last. For example, overlay1 plus a dialog rendering
      // gives a list of two entries.
      val fantastic4 =
        listOfNotNull(overlay1, overlay2, overlay3)
          .plus(
            listOfNotNull(dialogFactoryStyleRendering?.let { LegacyDialog(it) })
          )
      // The mixed overlay types are cast to Screen overlays without a check, as the suppression
      // above allows.
      @Suppress("UNCHECKED_CAST")
      return MarketStackScreen(body = body, overlays = fantastic4 as List<MarketOverlay<Screen>>, layerName = layerName)
    }
  }

  /**
   * The [BodyAndOverlaysScreen] equivalent of this stack.
   */
  internal val converted: BodyAndOverlaysScreen<*, *> = BodyAndOverlaysScreen(
    body,
    overlays,
    layerName
  )

  /**
   * Builds a stack from an array of overlays, dropping any null entries.
   */
  public constructor(
    body: B,
    overlays: Array<out MarketOverlay<O>?>,
    layerName: String = "MarketStack-unnamed",
    reportModalStatus: Boolean = true,
  ) : this(body, overlays.filterNotNull().toList(), layerName, reportModalStatus)

  /**
   * Delegates to runValidation.
   */
  override fun validate(): ValidatesNesting.ValidationResult {
    return runValidation()
  }

  /**
   * Only the body is transformed; the same overlays list is reused as it is.
   */
  public fun <C : Screen> mapBody(transform: (B) -> C): MarketStackScreen<C, O> =
    MarketStackScreen(
      body = transform(body),
      overlays = overlays,
      layerName = layerName,
      reportModalStatus = reportModalStatus,
    )

  /**
   * Each overlay is mapped through MarketOverlay.map, and the list order is kept.
   */
  public fun <N : Screen> mapOverlays(transform: (O) -> N): MarketStackScreen<B, N> =
    MarketStackScreen(
      body = body,
      overlays = overlays.map { it.map(transform) },
      layerName = layerName,
      reportModalStatus = reportModalStatus,
    )

  /**
   * The key joins the class name and layerName, so stacks with different layer names are not
   * compatible and so do not share a view.
   */
  override val compatibilityKey: String get() = "${this::class.qualifiedName}+$layerName"
  /**
   * This is the content of the topmost overlay, or the body when there are no overlays;
   * toLogString below makes the same choice.
   */
  override val unwrappedScreen: Screen get() = overlays.lastOrNull()?.content ?: body
  override fun toLogString(): String = overlays.lastOrNull()?.content?.getLogString() ?: body.getLogString()
}
