/*
 * Builds Noho's dimension values for the Market style dictionary by reading each token from a
 * ReadOnlyDataMap under a dotted key and exposing it as an overriding property of
 * MarketStyleDictionary.Dimensions. Nearly every property is filled eagerly while the constructor
 * runs, in declaration order, so the map is read once per token and the values stay fixed
 * afterward. The two size-class view models are the exception: they are built lazily, on first
 * access, from the same threshold keys that back the plain threshold tokens. The map is the only
 * shared input, and the lazy lambdas keep a reference to it for the life of the instance.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass

/**
 * Noho dimension tokens for the Market style dictionary.
 */
class NohoStyleDictionary(
  darwinDataMap: ReadOnlyDataMap
) : MarketStyleDictionary.Dimensions {
  // --- Core Primitives: Breakpoint Tokens ---
  override var coreBreakpointNarrowMinWidth: Int = darwinDataMap.getInt("core.breakpoint.narrow.minWidth")
    /**
     * The private setter means callers see this token as read-only; only code inside this class
     * could replace the value read at construction.
     */
    private set
  /**
   * Each key is passed to the map exactly as written, so the narrow min token's "minWidth" segment
   * and the "max.width" style used from here on must each appear in that exact form in the data.
   */
  override val coreBreakpointNarrowMaxWidth = darwinDataMap.getInt("core.breakpoint.narrow.max.width")
  override val coreBreakpointMediumMinWidth = darwinDataMap.getInt("core.breakpoint.medium.min.width")
  override val coreBreakpointMediumMaxWidth = darwinDataMap.getInt("core.breakpoint.medium.max.width")
  /**
   * Each breakpoint token's Kotlin type is inferred from the getter call, and an override must
   * agree with the type declared in the interface, so switching a getter changes the property's
   * type too.
   */
  override val coreBreakpointWideMinWidth = darwinDataMap.getInt("core.breakpoint.wide.min.width")
  /**
   * The minMax entry is read like the wide min and max entries around it and is a separate value,
   * not derived from them.
   */
  override val coreBreakpointWideMinMaxWidth = darwinDataMap.getInt("core.breakpoint.wide.minMax.width")
  override val coreBreakpointWideMaxWidth = darwinDataMap.getInt("core.breakpoint.wide.max.width")
  override val coreBreakpointExtraWideMinWidth = darwinDataMap.getInt("core.breakpoint.extraWide.min.width")

  // --- Core Primitives: Border Tokens ---
  override val coreBorder10 = darwinDataMap.getFloat("core.border.10")
  /**
   * coreBorder10 above is read with getFloat, while this and the other remaining border tokens use
   * getInt; keep each getter compatible with the interface's declared type when editing.
   */
  override val coreBorder20 = darwinDataMap.getInt("core.border.20")
  override val coreBorder80 = darwinDataMap.getInt("core.border.80")

  // --- Core Primitives: Grid Spacing Tokens ---
  override val coreNarrowViewportGridHorizontalSpacing = darwinDataMap.getInt("core.narrowViewport.grid.horizontalSpacing")
  /**
   * Grid spacing comes in horizontal and vertical pairs for each of the four viewport widths named
   * by the breakpoint tokens: narrow, medium, wide and extraWide.
   */
  override val coreNarrowViewportGridVerticalSpacing = darwinDataMap.getInt("core.narrowViewport.grid.verticalSpacing")
  override val coreMediumViewportGridHorizontalSpacing = darwinDataMap.getInt("core.mediumViewport.grid.horizontalSpacing")
  override val coreMediumViewportGridVerticalSpacing = darwinDataMap.getInt("core.mediumViewport.grid.verticalSpacing")
  override val coreWideViewportGridHorizontalSpacing = darwinDataMap.getInt("core.wideViewport.grid.horizontalSpacing")
  override val coreWideViewportGridVerticalSpacing = darwinDataMap.getInt("core.wideViewport.grid.verticalSpacing")
  /**
   * The extraWide pair follows the same key pattern as the other viewports:
   * "core.<viewport>Viewport.grid.horizontalSpacing" and ".verticalSpacing".
   */
  override val coreExtraWideViewportGridHorizontalSpacing = darwinDataMap.getInt("core.extraWideViewport.grid.horizontalSpacing")
  override val coreExtraWideViewportGridVerticalSpacing = darwinDataMap.getInt("core.extraWideViewport.grid.verticalSpacing")

  // --- Core Primitives: Icon Tokens ---
  override val coreIconSmallSizeHeight = darwinDataMap.getInt("core.icon.smallSize.height")
  /**
   * Icon sizes keep height and width as separate tokens, so a non-square icon size needs no extra
   * code here.
   */
  override val coreIconSmallSizeWidth = darwinDataMap.getInt("core.icon.smallSize.width")
  override val coreIconMediumSizeHeight = darwinDataMap.getInt("core.icon.mediumSize.height")
  override val coreIconMediumSizeWidth = darwinDataMap.getInt("core.icon.mediumSize.width")
  override val coreIconLargeSizeHeight = darwinDataMap.getInt("core.icon.largeSize.height")
  override val coreIconLargeSizeWidth = darwinDataMap.getInt("core.icon.largeSize.width")

  // --- Core Primitives: Reference Size Tokens ---
  override val coreBaseSize = darwinDataMap.getInt("core.baseSize")
  /**
   * These reference sizes are plain Int reads; nothing in this class scales or derives other
   * tokens from them.
   */
  override val coreTextSize = darwinDataMap.getInt("core.textSize")
  override val coreSpace10Size = darwinDataMap.getInt("core.space10.size")

  // --- Core Primitives: Metrics Spacing Tokens ---
  override val coreMetricsSpacing25 = darwinDataMap.getInt("core.metrics.spacing.25")
  /**
   * The numeric suffix in each metrics spacing name mirrors the key, e.g. coreMetricsSpacing150
   * reads "core.metrics.spacing.150"; adding a step means adding both the key and the interface
   * member.
   */
  override val coreMetricsSpacing50 = darwinDataMap.getInt("core.metrics.spacing.50")
  override val coreMetricsSpacing100 = darwinDataMap.getInt("core.metrics.spacing.100")
  override val coreMetricsSpacing150 = darwinDataMap.getInt("core.metrics.spacing.150")
  override val coreMetricsSpacing200 = darwinDataMap.getInt("core.metrics.spacing.200")
  override val coreMetricsSpacing250 = darwinDataMap.getInt("core.metrics.spacing.250")
  override val coreMetricsSpacing300 = darwinDataMap.getInt("core.metrics.spacing.300")
  override val coreMetricsSpacing400 = darwinDataMap.getInt("core.metrics.spacing.400")
  override val coreMetricsSpacing500 = darwinDataMap.getInt("core.metrics.spacing.500")
  override val coreMetricsSpacing600 = darwinDataMap.getInt("core.metrics.spacing.600")
  /**
   * The scale is not evenly spaced: after 600 it jumps to 800, 1000, 1500 and 2000, with no 700 or
   * 900 step read here.
   */
  override val coreMetricsSpacing800 = darwinDataMap.getInt("core.metrics.spacing.800")
  override val coreMetricsSpacing1000 = darwinDataMap.getInt("core.metrics.spacing.1000")
  override val coreMetricsSpacing1500 = darwinDataMap.getInt("core.metrics.spacing.1500")
  override val coreMetricsSpacing2000 = darwinDataMap.getInt("core.metrics.spacing.2000")

  // --- Core Primitives: Corner Radius Tokens ---
  override val coreRadius6 = darwinDataMap.getFloat("core.radius.6")
  /**
   * The three smallest radii, like coreRadius6, are read as Float, while 33 and above use Int, so
   * a radius token's type depends on which getter is called here.
   */
  override val coreRadius10 = darwinDataMap.getFloat("core.radius.10")
  override val coreRadius20 = darwinDataMap.getFloat("core.radius.20")
  override val coreRadius33 = darwinDataMap.getInt("core.radius.33")
  override val coreRadius66 = darwinDataMap.getInt("core.radius.66")
  override val coreRadius100 = darwinDataMap.getInt("core.radius.100")
  override val coreRadius200 = darwinDataMap.getInt("core.radius.200")
  override val coreRadius266 = darwinDataMap.getInt("core.radius.266")
  override val coreRadius400 = darwinDataMap.getInt("core.radius.400")
  override val coreRadius533 = darwinDataMap.getInt("core.radius.533")
  /**
   * coreRadiusNone is a var with a private setter, like the other such tokens: readable from
   * outside but writable only inside this class.
   */
  override var coreRadiusNone = darwinDataMap.getInt("core.radius.none")
    private set
  /**
   * The circle radius is read as Float, matching the small radii rather than the Int steps.
   */
  override val coreRadiusCircle = darwinDataMap.getFloat("core.radius.circle")

  // --- Core Primitives: Size Class Threshold Tokens ---
  override val coreHorizontalSizeClassRegularThreshold = darwinDataMap.getInt("core.horizontalSizeClass.regularThreshold")
  /**
   * These two horizontal thresholds use the same keys as the lazy horizontalSizeClass below, so
   * the plain tokens and the view model are built from identical data.
   */
  override val coreHorizontalSizeClassWideThreshold = darwinDataMap.getInt("core.horizontalSizeClass.wideThreshold")
  override val coreVerticalSizeClassRegularThreshold = darwinDataMap.getInt("core.verticalSizeClass.regularThreshold")
  /**
   * The vertical thresholds pair with verticalSizeClass in the same way, with regular and tall as
   * the two cut points.
   */
  override val coreVerticalSizeClassTallThreshold = darwinDataMap.getInt("core.verticalSizeClass.tallThreshold")

  // --- Core Primitives: Minimum Size Tokens ---
  override val coreSmallSizeMinimumHeight = darwinDataMap.getInt("core.smallSize.minimumHeight")
  /**
   * Only minimum heights are read for these size steps; no minimum widths are defined here.
   */
  override val coreMediumSizeMinimumHeight = darwinDataMap.getInt("core.mediumSize.minimumHeight")
  override val coreLargeSizeMinimumHeight = darwinDataMap.getInt("core.largeSize.minimumHeight")

  // --- Core Primitives: Focus Ring Tokens ---
  override val coreFocusRingBufferSize = darwinDataMap.getInt("core.focusRing.bufferSize")
  /**
   * The focus ring's buffer and border sizes are stored as independent Int values; any combined
   * ring thickness is left to callers.
   */
  override val coreFocusRingBorderSize = darwinDataMap.getInt("core.focusRing.borderSize")

  // --- Core Object: Text Property Tokens ---
  override val coreTypeDisplay10Size = darwinDataMap.getInt("core.type.display10.size")
  /**
   * Each type style contributes a size token and a leading token, read under
   * "core.type.<style>.size" and ".leading"; for example, heading10 reads
   * "core.type.heading10.size" and "core.type.heading10.leading".
   */
  override val coreTypeDisplay10Leading = darwinDataMap.getInt("core.type.display10.leading")
  override val coreTypeDisplay20Size = darwinDataMap.getInt("core.type.display20.size")
  override val coreTypeDisplay20Leading = darwinDataMap.getInt("core.type.display20.leading")
  override val coreTypeHeading5Size = darwinDataMap.getInt("core.type.heading5.size")
  override val coreTypeHeading5Leading = darwinDataMap.getInt("core.type.heading5.leading")
  override val coreTypeHeading10Size = darwinDataMap.getInt("core.type.heading10.size")
  override val coreTypeHeading10Leading = darwinDataMap.getInt("core.type.heading10.leading")
  override val coreTypeHeading20Size = darwinDataMap.getInt("core.type.heading20.size")
  override val coreTypeHeading20Leading = darwinDataMap.getInt("core.type.heading20.leading")
  override val coreTypeHeading30Size = darwinDataMap.getInt("core.type.heading30.size")
  override val coreTypeHeading30Leading = darwinDataMap.getInt("core.type.heading30.leading")
  override val coreTypeParagraph10Size = darwinDataMap.getInt("core.type.paragraph10.size")
  /**
   * The paragraph styles use the 10, 20 and 30 steps, while heading also has a 5 step and display
   * has only 10 and 20.
   */
  override val coreTypeParagraph10Leading = darwinDataMap.getInt("core.type.paragraph10.leading")
  override val coreTypeParagraph20Size = darwinDataMap.getInt("core.type.paragraph20.size")
  override val coreTypeParagraph20Leading = darwinDataMap.getInt("core.type.paragraph20.leading")
  override val coreTypeParagraph30Size = darwinDataMap.getInt("core.type.paragraph30.size")
  override val coreTypeParagraph30Leading = darwinDataMap.getInt("core.type.paragraph30.leading")
  /**
   * The medium and semibold styles follow the same 10/20/30 steps as paragraph, each with its own
   * pair of keys.
   */
  override val coreTypeMedium10Size = darwinDataMap.getInt("core.type.medium10.size")
  override val coreTypeMedium10Leading = darwinDataMap.getInt("core.type.medium10.leading")
  override val coreTypeMedium20Size = darwinDataMap.getInt("core.type.medium20.size")
  override val coreTypeMedium20Leading = darwinDataMap.getInt("core.type.medium20.leading")
  override val coreTypeMedium30Size = darwinDataMap.getInt("core.type.medium30.size")
  override val coreTypeMedium30Leading = darwinDataMap.getInt("core.type.medium30.leading")
  override val coreTypeSemibold10Size = darwinDataMap.getInt("core.type.semibold10.size")
  override val coreTypeSemibold10Leading = darwinDataMap.getInt("core.type.semibold10.leading")
  override val coreTypeSemibold20Size = darwinDataMap.getInt("core.type.semibold20.size")
  override val coreTypeSemibold20Leading = darwinDataMap.getInt("core.type.semibold20.leading")
  override val coreTypeSemibold30Size = darwinDataMap.getInt("core.type.semibold30.size")
  override val coreTypeSemibold30Leading = darwinDataMap.getInt("core.type.semibold30.leading")

  // --- Noho: Tracker Tokens ---
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorVerticalPadding = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateConnectorVerticalPadding")
    /**
     * The tracker keys are long flattened paths under
     * "tracker.horizontalOrientation.connectorsDensityLargeSize", and each property name is that
     * path in camel case, so the two must be edited together.
     */
    private set
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantPadding = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateIndicatorCustomVariantPadding")
    private set
  /**
   * The stroke width of the custom indicator variant is an Int, like every other tracker token.
   */
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateIndicatorCustomVariantStrokeWidth")
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorWidth = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateConnectorWidth")
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorRadius = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateConnectorRadius")
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSpacing = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateStepLabelSpacing")
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepSpacing = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateStepSpacing")

  /**
   * The connector's width, radius and height are separate tokens, so its shape can change in the
   * data without code changes.
   */
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorHeight = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateConnectorHeight")
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentHorizontalPadding = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateStepContentHorizontalPadding")
    private set
  /**
   * The step content padding is split by axis; the horizontal value above is a private-set var and
   * this vertical one is a val, but both are read once at construction.
   */
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentVerticalPadding = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateStepContentVerticalPadding")
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSize = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateStepLabelSize")
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelLeading = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateStepLabelLeading")
  /**
   * The minimum and maximum step widths are independent reads, and no ordering between them is
   * enforced here.
   */
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMinimumWidth = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateStepMinimumWidth")
    private set
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMaximumWidth = darwinDataMap.getInt("tracker.horizontalOrientation.connectorsDensityLargeSize.completedStateStepMaximumWidth")

  // --- View Models ---
  override val horizontalSizeClass: MarketHorizontalSizeClass by lazy { MarketHorizontalSizeClass(darwinDataMap.getInt("core.horizontalSizeClass.regularThreshold"), darwinDataMap.getInt("core.horizontalSizeClass.wideThreshold")) }

  /**
   * Like horizontalSizeClass above, this is built lazily: the map is queried on first access under
   * Kotlin's default synchronized lazy mode, the result is cached for later reads, and the regular
   * threshold is passed first and the tall threshold second.
   */
  override val verticalSizeClass: MarketVerticalSizeClass by lazy { MarketVerticalSizeClass(darwinDataMap.getInt("core.verticalSizeClass.regularThreshold"), darwinDataMap.getInt("core.verticalSizeClass.tallThreshold")) }

  // --- Noho: Sample Carousel Page Spacing ---
  override val carouselContentPageSpacing = darwinDataMap.getInt("sample.carousel.page.spacing")

  /**
   * The sample button tokens are declared with 2 before 1, but each is read by its own key, so the
   * order only affects when the reads happen during construction.
   */
  override val buttonSampleToken2 = darwinDataMap.getInt("sample.buttonSample2")
  override val buttonSampleToken = darwinDataMap.getInt("sample.buttonSample1")

  // --- Component: Modal Tokens ---
  override val modalDialogHorizontalInnerPadding = darwinDataMap.getInt("component.modal.dialog.horizontalInnerPadding")
  /**
   * Dialog padding is split into inner, outer and overall values for each axis; all three are read
   * independently, and no sum is computed here.
   */
  override val modalDialogHorizontalOuterPadding = darwinDataMap.getInt("component.modal.dialog.horizontalOuterPadding")
  override val modalDialogHorizontalPadding = darwinDataMap.getInt("component.modal.dialog.horizontalPadding")
  override val modalDialogMaximumWidth = darwinDataMap.getInt("component.modal.dialog.maximumWidth")
  override val modalDialogVerticalInnerPadding = darwinDataMap.getInt("component.modal.dialog.verticalInnerPadding")
  override val modalDialogVerticalOuterPadding = darwinDataMap.getInt("component.modal.dialog.verticalOuterPadding")
  override val modalDialogVerticalPadding = darwinDataMap.getInt("component.modal.dialog.verticalPadding")
  override val modalSheetBottomGap = darwinDataMap.getInt("component.modal.sheet.bottomGap")
  override val modalSheetHorizontalPadding = darwinDataMap.getInt("component.modal.sheet.horizontalPadding")
  /**
   * Besides padding and a maximum width, the sheet tokens add a bottom gap and a vertical header
   * space.
   */
  override val modalSheetMaximumWidth = darwinDataMap.getInt("component.modal.sheet.maximumWidth")
  override val modalSheetVerticalHeaderSpace = darwinDataMap.getInt("component.modal.sheet.verticalHeaderSpace")
  override val modalSheetVerticalPadding = darwinDataMap.getInt("component.modal.sheet.verticalPadding")
  /**
   * Popover padding depends on the kind of content, custom or list, in each axis, plus a general
   * padding per axis.
   */
  override val modalPopoverHorizontalCustomContentPadding = darwinDataMap.getInt("component.modal.popover.horizontalCustomContentPadding")
  override val modalPopoverHorizontalListContentPadding = darwinDataMap.getInt("component.modal.popover.horizontalListContentPadding")
  override val modalPopoverHorizontalPadding = darwinDataMap.getInt("component.modal.popover.horizontalPadding")
  override val modalPopoverVerticalCustomContentPadding = darwinDataMap.getInt("component.modal.popover.verticalCustomContentPadding")
  override val modalPopoverVerticalListContentPadding = darwinDataMap.getInt("component.modal.popover.verticalListContentPadding")
  override val modalPopoverVerticalPadding = darwinDataMap.getInt("component.modal.popover.verticalPadding")

  /**
   * Blade modals define only a horizontal and a vertical padding.
   */
  override val modalBladeHorizontalPadding = darwinDataMap.getInt("component.modal.blade.horizontalPadding")
  override val modalBladeVerticalPadding = darwinDataMap.getInt("component.modal.blade.verticalPadding")

  /**
   * Full and partial modals likewise expose one padding per axis, read under
   * "component.modal.full" and "component.modal.partial".
   */
  override val modalFullHorizontalPadding = darwinDataMap.getInt("component.modal.full.horizontalPadding")
  override val modalFullVerticalPadding = darwinDataMap.getInt("component.modal.full.verticalPadding")
  override val modalPartialHorizontalPadding = darwinDataMap.getInt("component.modal.partial.horizontalPadding")
  override val modalPartialVerticalPadding = darwinDataMap.getInt("component.modal.partial.verticalPadding")
}
