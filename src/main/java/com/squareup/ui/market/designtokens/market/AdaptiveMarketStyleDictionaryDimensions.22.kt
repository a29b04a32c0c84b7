/**
 * Supplies the fixed set of dimension tokens for MarketStyleDictionary.Dimensions, choosing
 * between two value sets with the isCompact constructor flag. Typography sizes and leadings, the
 * tracker tokens built on coreBaseSizeDimension and both size classes depend on that flag, while
 * breakpoint, spacing, icon, radius and modal tokens do not. Most non-typography values pass
 * through resolveScalingByPlatform, which forwards them with includesBaselineScaling to
 * resolveDpForPlatform; type tokens and three radii are stored as raw numbers. Every property
 * except the two lazy size classes is computed once during construction, in declaration order, so
 * helper fields must stay declared above the properties that read them.
 */
class AdaptiveMarketStyleDictionaryDimensions(
  isCompact: Boolean
) : MarketStyleDictionary.Dimensions {

  /**
   * Passed unchanged to every resolveScalingByPlatform call, so all resolved tokens in this class
   * get the same false flag and changing it changes every one of them at once.
   */
  private val includesBaselineScaling = false

  /**
   * Shared base for coreBaseSize and the tracker tokens. Kotlin initializes properties in source
   * order, so this must stay above them; moved below, they would read the JVM default 0 instead of
   * 8.
   */
  private val coreBaseSizeDimension = 8

  /**
   * Typography tokens are plain Ints that skip resolveScalingByPlatform. With isCompact true this
   * leading is 28, otherwise 32; across all type tokens the compact value is never larger than the
   * regular one.
   */
  override val coreTypeHeading20Leading = if (isCompact) 28 else 32

  override val coreTypeHeading30Leading = if (isCompact) 32 else 40

  /**
   * The size 10 paragraph, medium and semibold tokens are the same 12 size and 16 leading in both
   * modes, and paragraph 20 size stays 14; the other 20 and 30 step tokens follow isCompact.
   */
  override val coreTypeParagraph10Size = 12

  override val coreTypeParagraph10Leading = 16

  override val coreTypeParagraph20Size = 14

  override val coreTypeParagraph20Leading = if (isCompact) 20 else 24

  override val coreTypeParagraph30Size = if (isCompact) 14 else 16

  override val coreTypeParagraph30Leading = if (isCompact) 20 else 24

  override val coreTypeMedium10Size = 12

  override val coreTypeMedium10Leading = 16

  override val coreTypeMedium20Size = if (isCompact) 14 else 16

  override val coreTypeMedium20Leading = if (isCompact) 20 else 24

  override val coreTypeMedium30Size = if (isCompact) 14 else 16

  override val coreTypeMedium30Leading = if (isCompact) 20 else 24

  override val coreTypeSemibold10Size = 12

  override val coreTypeSemibold10Leading = 16

  override val coreTypeSemibold20Size = if (isCompact) 14 else 16

  override val coreTypeSemibold20Leading = if (isCompact) 20 else 24

  override val coreTypeSemibold30Size = if (isCompact) 14 else 16

  override val coreTypeSemibold30Leading = if (isCompact) 20 else 24

  /**
   * A var with private set is readable through the interface but assignable only inside this
   * class; its 0 input still goes through the Int resolver like the val tokens.
   */
  override var coreRadiusNone = resolveScalingByPlatform(0)
    private set
  /**
   * The 10f literal selects the Float overload of resolveScalingByPlatform, and toFloat fixes the
   * property type as Float whatever numeric type the helper returns.
   */
  override val coreBorder10 = resolveScalingByPlatform(10f).toFloat()
  override val coreBorder20 = resolveScalingByPlatform(20)
  override val coreBorder80 = resolveScalingByPlatform(80)
  /**
   * Breakpoint inputs form contiguous ranges before resolution: narrow 0 to 799, medium 800 to
   * 1029, wide 1030 to 1279, extra wide from 1280. Each max is the next min minus one, so editing
   * a min means editing the neighbouring max too.
   */
  override var coreBreakpointNarrowMinWidth = resolveScalingByPlatform(0)
    private set
  override val coreBreakpointExtraWideMinWidth = resolveScalingByPlatform(1280)
  override val coreBreakpointWideMinWidth = resolveScalingByPlatform(1030)
  override val coreBreakpointWideMinMaxWidth = resolveScalingByPlatform(1029)
  override val coreBreakpointWideMaxWidth = resolveScalingByPlatform(1279)
  override val coreBreakpointMediumMinWidth = resolveScalingByPlatform(800)
  override val coreBreakpointMediumMaxWidth = resolveScalingByPlatform(1029)
  override val coreBreakpointNarrowMaxWidth = resolveScalingByPlatform(799)
  /**
   * Grid spacing inputs are 32 horizontal and 24 vertical for medium and wider viewports, and 16
   * on both axes for narrow.
   */
  override val coreExtraWideViewportGridHorizontalSpacing = resolveScalingByPlatform(32)
  override val coreExtraWideViewportGridVerticalSpacing = resolveScalingByPlatform(24)
  override val coreWideViewportGridHorizontalSpacing = resolveScalingByPlatform(32)
  override val coreWideViewportGridVerticalSpacing = resolveScalingByPlatform(24)
  override val coreMediumViewportGridHorizontalSpacing = resolveScalingByPlatform(32)
  override val coreMediumViewportGridVerticalSpacing = resolveScalingByPlatform(24)
  override val coreNarrowViewportGridHorizontalSpacing = resolveScalingByPlatform(16)
  override val coreNarrowViewportGridVerticalSpacing = resolveScalingByPlatform(16)
  /**
   * Icon width and height share one input per size, 16, 20 and 24, as separate calls.
   */
  override val coreIconSmallSizeWidth = resolveScalingByPlatform(16)
  override val coreIconSmallSizeHeight = resolveScalingByPlatform(16)
  override val coreIconMediumSizeWidth = resolveScalingByPlatform(20)
  override val coreIconMediumSizeHeight = resolveScalingByPlatform(20)
  override val coreIconLargeSizeWidth = resolveScalingByPlatform(24)
  override val coreIconLargeSizeHeight = resolveScalingByPlatform(24)
  /**
   * Resolves coreBaseSizeDimension, 8, the same input as coreMetricsSpacing100.
   */
  override val coreBaseSize = resolveScalingByPlatform(coreBaseSizeDimension)
  override val coreTextSize = resolveScalingByPlatform(16)
  override val coreSpace10Size = resolveScalingByPlatform(4)
  /**
   * Spacing inputs follow suffix × 8 / 100: 25 gives 2, 100 gives 8, 2000 gives 160, so the 100
   * step equals coreBaseSizeDimension.
   */
  override val coreMetricsSpacing25 = resolveScalingByPlatform(2)
  override val coreMetricsSpacing50 = resolveScalingByPlatform(4)
  override val coreMetricsSpacing100 = resolveScalingByPlatform(8)
  override val coreMetricsSpacing150 = resolveScalingByPlatform(12)
  override val coreMetricsSpacing200 = resolveScalingByPlatform(16)
  override val coreMetricsSpacing250 = resolveScalingByPlatform(20)
  override val coreMetricsSpacing300 = resolveScalingByPlatform(24)
  override val coreMetricsSpacing400 = resolveScalingByPlatform(32)
  override val coreMetricsSpacing500 = resolveScalingByPlatform(40)
  override val coreMetricsSpacing600 = resolveScalingByPlatform(48)
  override val coreMetricsSpacing800 = resolveScalingByPlatform(64)
  override val coreMetricsSpacing1000 = resolveScalingByPlatform(80)
  override val coreMetricsSpacing1500 = resolveScalingByPlatform(120)
  override val coreMetricsSpacing2000 = resolveScalingByPlatform(160)
  /**
   * These three radii are raw Float literals that bypass resolveScalingByPlatform, unlike the
   * radii below, so includesBaselineScaling has no effect on them.
   */
  override val coreRadius6 = 6f
  override val coreRadius10 = 10f
  override val coreRadius20 = 20f
  override val coreRadius33 = resolveScalingByPlatform(33)
  override val coreRadius66 = resolveScalingByPlatform(66)
  override val coreRadius100 = resolveScalingByPlatform(100)
  override val coreRadius200 = resolveScalingByPlatform(200)
  override val coreRadius266 = resolveScalingByPlatform(266)
  override val coreRadius400 = resolveScalingByPlatform(400)
  override val coreRadius533 = resolveScalingByPlatform(533)
  /**
   * Takes the same Float overload and toFloat path as coreBorder10.
   */
  override val coreRadiusCircle = resolveScalingByPlatform(2000f).toFloat()
  /**
   * Inputs 800 and 1030 repeat coreBreakpointMediumMinWidth and coreBreakpointWideMinWidth, but as
   * separate calls, so changing one does not move the other.
   */
  override val coreHorizontalSizeClassRegularThreshold = resolveScalingByPlatform(800)
  override val coreHorizontalSizeClassWideThreshold = resolveScalingByPlatform(1030)
  override val coreVerticalSizeClassRegularThreshold = resolveScalingByPlatform(544)
  override val coreVerticalSizeClassTallThreshold = resolveScalingByPlatform(799)
  /**
   * Minimum height inputs step by 8 from 32 to 48, the same inputs as coreMetricsSpacing400, 500
   * and 600.
   */
  override val coreSmallSizeMinimumHeight = resolveScalingByPlatform(32)
  override val coreMediumSizeMinimumHeight = resolveScalingByPlatform(40)
  override val coreLargeSizeMinimumHeight = resolveScalingByPlatform(48)
  override val coreFocusRingBufferSize = resolveScalingByPlatform(2)
  override val coreFocusRingBorderSize = resolveScalingByPlatform(3)
  override val coreTypeDisplay10Size = if (isCompact) 24 else 28
  override val coreTypeDisplay10Leading = if (isCompact) 28 else 32
  override val coreTypeDisplay20Size = if (isCompact) 28 else 32
  override val coreTypeDisplay20Leading = if (isCompact) 32 else 40
  override val coreTypeHeading5Size = 12
  override val coreTypeHeading5Leading = 16
  override val coreTypeHeading10Size = 14
  override val coreTypeHeading10Leading = if (isCompact) 20 else 24
  override val coreTypeHeading20Size = if (isCompact) 20 else 24

  override val coreTypeHeading30Size = if (isCompact) 24 else 32
  /**
   * Assignable only inside this class like the other private-set vars; resolved from a fixed 4
   * whatever isCompact is.
   */
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantPadding = resolveScalingByPlatform(4)
    private set
  /**
   * Tracker tokens of this form are 8 when isCompact is true and 16 otherwise, raw Ints computed
   * from coreBaseSizeDimension without resolveScalingByPlatform.
   */
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth = if (isCompact) coreBaseSizeDimension else coreBaseSizeDimension * 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorWidth = if (isCompact) coreBaseSizeDimension else coreBaseSizeDimension * 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorHeight = if (isCompact) coreBaseSizeDimension else coreBaseSizeDimension * 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorRadius = if (isCompact) coreBaseSizeDimension else coreBaseSizeDimension * 2
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorVerticalPadding = if (isCompact) coreBaseSizeDimension else coreBaseSizeDimension * 2
    private set
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentHorizontalPadding = resolveScalingByPlatform(8)
    private set
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentVerticalPadding = if (isCompact) coreBaseSizeDimension else coreBaseSizeDimension * 2
  /**
   * The label size is a resolved fixed 14, while the leading below follows the 8 or 16 isCompact
   * rule.
   */
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSize = resolveScalingByPlatform(14)
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelLeading = if (isCompact) coreBaseSizeDimension else coreBaseSizeDimension * 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSpacing = resolveScalingByPlatform(4)
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMinimumWidth = resolveScalingByPlatform(64)
    private set
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMaximumWidth = if (isCompact) coreBaseSizeDimension else coreBaseSizeDimension * 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepSpacing = resolveScalingByPlatform(8)

  /**
   * buttonSampleToken and buttonSampleToken2 both resolve 8 as independent calls.
   */
  override val buttonSampleToken = resolveScalingByPlatform(8)
  override val carouselContentPageSpacing = resolveScalingByPlatform(16)
  /**
   * Horizontal modal padding inputs are mirrored by the vertical tokens below: blade, dialog,
   * full, partial and sheet use 24, dialog outer padding 16, popover 16 with 8 for list content.
   * Each axis is its own call, so changing one leaves the other as it was.
   */
  override val modalBladeHorizontalPadding = resolveScalingByPlatform(24)
  override val modalDialogHorizontalInnerPadding = resolveScalingByPlatform(24)
  override val modalDialogHorizontalOuterPadding = resolveScalingByPlatform(16)
  override val modalDialogHorizontalPadding = resolveScalingByPlatform(24)
  /**
   * Dialog and sheet share the same 600 maximum-width input.
   */
  override val modalDialogMaximumWidth = resolveScalingByPlatform(600)
  override val modalFullHorizontalPadding = resolveScalingByPlatform(24)
  override val modalPartialHorizontalPadding = resolveScalingByPlatform(24)
  override val modalPopoverHorizontalCustomContentPadding = resolveScalingByPlatform(16)
  override val modalPopoverHorizontalListContentPadding = resolveScalingByPlatform(8)
  override val modalPopoverHorizontalPadding = resolveScalingByPlatform(16)
  override val modalSheetBottomGap = resolveScalingByPlatform(8)
  override val modalSheetHorizontalPadding = resolveScalingByPlatform(24)
  override val modalSheetMaximumWidth = resolveScalingByPlatform(600)
  override val modalSheetVerticalHeaderSpace = resolveScalingByPlatform(64)
  override val buttonSampleToken2 = resolveScalingByPlatform(8)
  override val modalBladeVerticalPadding = resolveScalingByPlatform(24)
  override val modalDialogVerticalInnerPadding = resolveScalingByPlatform(24)
  override val modalDialogVerticalOuterPadding = resolveScalingByPlatform(16)
  override val modalDialogVerticalPadding = resolveScalingByPlatform(24)
  override val modalFullVerticalPadding = resolveScalingByPlatform(24)
  override val modalPartialVerticalPadding = resolveScalingByPlatform(24)
  override val modalPopoverVerticalCustomContentPadding = resolveScalingByPlatform(16)
  override val modalPopoverVerticalListContentPadding = resolveScalingByPlatform(8)
  override val modalPopoverVerticalPadding = resolveScalingByPlatform(16)
  override val modalSheetVerticalPadding = resolveScalingByPlatform(24)

  // Converts a dp value for the current platform.
  private fun resolveScalingByPlatform(dp: Int) = dp.resolveDpForPlatform(includesBaselineScaling)

  // Converts a dp value for the current platform.
  private fun resolveScalingByPlatform(dp: Float) = dp.resolveDpForPlatform(includesBaselineScaling)

  /**
   * Computed on first read rather than at construction; LazyThreadSafetyMode.NONE does no locking
   * around that first computation. The result depends only on isCompact, not on the size class
   * threshold tokens above.
   */
  override val horizontalSizeClass: MarketHorizontalSizeClass by lazy(LazyThreadSafetyMode.NONE) {
    if (isCompact) MarketHorizontalSizeClass.Compact else MarketHorizontalSizeClass.Regular
  }

  /**
   * Mirrors horizontalSizeClass: Compact when isCompact is true and Regular otherwise, computed
   * lazily on first read.
   */
  override val verticalSizeClass: MarketVerticalSizeClass by lazy(LazyThreadSafetyMode.NONE) {
    if (isCompact) MarketVerticalSizeClass.Compact else MarketVerticalSizeClass.Regular
  }

}
