package com.squareup.workflow.pos

import com.squareup.container.orientation.Orientation
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS

/**
 * [ScreenHint] equivalent that carries view-specific hints.
 */
@Target(CLASS)
@Retention(RUNTIME)
annotation class ViewLayerHint(
  val analyticsName: String = "",
  val hideMaster: Boolean = false,
  val hideStatusBar: Boolean = false,
  val isMaster: Boolean = false,

  @Deprecated("Use MarketStackScreen() and MarketWorkflowRunner. " +
    "If trapped with LayeredScreen<PosLayering>, use marketStack() or MarketOverlay.asLayerRendering()")
  val marketModalStyle: MarketModalStyle = MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT,

  val phoneOrientation: Orientation = Orientation.UNLOCKED,
  val spot: NamedSpot = NamedSpot.UNSPECIFIED,
  val tabletOrientation: Orientation = Orientation.UNLOCKED,

  @Deprecated("Use MarketStackScreen() and MarketWorkflowRunner. " +
    "If trapped with LayeredScreen<PosLayering>, use marketStack() or MarketOverlay.asLayerRendering()")
  val useMarketDesign: Boolean = false
)
