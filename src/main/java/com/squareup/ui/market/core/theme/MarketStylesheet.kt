/*
 * Turns a theme's color, dimension and animation token dictionaries into the styles that Market
 * components draw with. At construction the tokens are stored and the viewport size class is
 * worked out at once from the slicing context's traits. The style properties hold either Kotlin
 * lazy delegates or LazyMap instances whose lambdas take an input as it. Every builder receives
 * this stylesheet, so a mapper can read the tokens and other styles, and those styles are then
 * built in turn; for example, the filter button mappers read typographies. The inverse stylesheet
 * is a second instance built only when read, and the nested data classes are plain holders for the
 * palette, type scale, spacings and transitions.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketSkeletonLoaderStyle
import com.squareup.ui.market.core.components.properties.QrCode
import com.squareup.ui.market.core.theme.mappings.mapQrCodeStyle
import com.squareup.ui.market.core.theme.styles.MarketQrCodeStyle
import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.components.properties.Accessory
import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.mappings.mapAccessoryStyle
import com.squareup.ui.market.core.theme.mappings.mapAdditionalFiltersButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapLabelStyle
import com.squareup.ui.market.core.theme.mappings.mapPillStyle
import com.squareup.ui.market.core.theme.mappings.mapSubtleButtonStyle
import com.squareup.ui.market.core.theme.mappings.mapTextLinkGroupStyle
import com.squareup.ui.market.core.theme.mappings.mapTextLinkStyle
import com.squareup.ui.market.core.theme.mappings.mapSelectFieldStyle
import com.squareup.ui.market.core.theme.mappings.mapTextAreaStyle
import com.squareup.ui.market.core.theme.mappings.mapTextFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.theme.mappings.mapInlineStatusStyle
import com.squareup.ui.market.core.theme.styles.MarketBarActivityIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.core.theme.styles.BadgeStyle
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.core.theme.styles.MarketTabBarStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.core.theme.mappings.mapPagingTabStyle
import com.squareup.ui.market.core.theme.styles.MarketStickySectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.mappings.InlineSectionHeaderInputs
import com.squareup.ui.market.core.theme.mappings.mapInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketAdditionalFiltersButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonStyle
import com.squareup.ui.market.core.components.properties.IconChoiceButton
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.mappings.PartialModalInput
import com.squareup.ui.market.core.theme.mappings.mapWideViewportPartialModalStyle
import com.squareup.ui.market.core.theme.mappings.overlays.PartialModalOverlayInput
import com.squareup.ui.market.core.theme.mappings.overlays.mapPartialModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.mappings.mapNarrowViewportSheetStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentScaffoldStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.theme.mappings.mapNumpadStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.core.theme.styles.MarketCarouselStyle
import com.squareup.ui.market.core.theme.styles.MarketActionCardStyle
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketDateSelectFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldAccessoriesStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkStyle
import com.squareup.ui.market.core.components.properties.Banner
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle

/**
 * The Market stylesheet: every component style of the Market design system, built by
 * [MarketThemeSlicer] from the [colorTokens], [dimenTokens] and [animationTokens] of a theme and
 * the traits of its [SlicingContext]. Each style is mapped from the tokens on first read and then
 * kept; styles that depend on an input are kept per input in a [LazyMap].
 */
class MarketStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  slicingContext: SlicingContext,
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations> {

  /** Size classes of the viewport, from the thresholds of the dimension tokens. */
  val sizeClass: SizeClass = slicingContext.resolvedTraits.let { traits ->
    SizeClass(
      horizontal = when {
        // Because sizeClass is computed in its initializer, it is fixed for the life of the
        // stylesheet, so a different viewport needs a new stylesheet. The branches are tried top
        // to bottom with strict less-than, so a width equal to a threshold falls into the larger
        // class. For example, with a regular threshold of 600 and a wide threshold of 840, widths
        // of 599, 600 and 840 give COMPACT, REGULAR and WIDE. A width under the regular threshold
        // is COMPACT whatever the wide threshold is.
        traits.viewportWidthDp < dimenTokens.coreHorizontalSizeClassRegularThreshold -> MarketHorizontalSizeClass.COMPACT
        // REGULAR is reached only for widths at or above the regular threshold and below the wide
        // one, so if the wide threshold is not above the regular one, no width is REGULAR.
        traits.viewportWidthDp < dimenTokens.coreHorizontalSizeClassWideThreshold -> MarketHorizontalSizeClass.REGULAR
        else -> MarketHorizontalSizeClass.WIDE
      },
      vertical = when {
        // Height is classed independently of width, against its own two thresholds and with the
        // same order and strict less-than, so the two size classes can differ for one viewport.
        traits.viewportHeightDp < dimenTokens.coreVerticalSizeClassRegularThreshold -> MarketVerticalSizeClass.COMPACT
        // TALL covers heights at or above the tall threshold. For example, with thresholds of 480
        // and 900, a height of 479 is COMPACT, 899 is REGULAR and 900 is TALL.
        traits.viewportHeightDp < dimenTokens.coreVerticalSizeClassTallThreshold -> MarketVerticalSizeClass.REGULAR
        else -> MarketVerticalSizeClass.TALL
      }
    )
  }

  /**
   * Kotlin's lazy delegate is synchronized by default, so concurrent first reads build the value
   * once and every later read returns the same object. Passing this from a property initializer
   * works because the lambda runs on first read, after the constructor has assigned the token
   * properties. A mapper that read the very property it is building would recurse into the same
   * initializer instead of getting a value.
   */
  val colors: Colors by lazy { ColorsFunction(this) }
  val animations: Animations by lazy { AnimationsMapper(this) }
  val spacings: Spacings by lazy { SpacingsReference(this) }
  /**
   * Unlike the by-lazy properties, a LazyMap object is created together with the stylesheet and
   * holds its builder lambda. Readers index it with an input, as labelStyle does with
   * textStyles[type].
   */
  val dividerStyles: LazyMap<DividerStyleInputs, MarketDividerStyle> =
    LazyMap { MarketStylesheetDividerStylesMapper(this, it) }
  val dragHandleStyle: MarketDragHandleStyle by lazy { MarketStylesheetDragHandleStyleMapper(this) }
  /**
   * This is the map that labelStyle reads, and each MarketLabelType key is mapped by
   * mapLabelStyle.
   */
  val textStyles: LazyMap<MarketLabelType, MarketLabelStyle> = LazyMap { mapLabelStyle(this, it) }
  /**
   * Other mappers read this as well as callers: the filter button text styles copy
   * typographies.medium20. So building any filter button style first builds the whole Typography
   * set if it has not been read yet.
   */
  val typographies: Typography by lazy { MarketStylesheetTypographiesMapper(this) }
  val buttonStyles: LazyMap<ButtonStyleInputs, MarketButtonStyle> = LazyMap { ButtonStyleMapper(this, it) }
  val radialActivityIndicatorStyles: LazyMap<RadialActivityIndicatorInputs, MarketRadialActivityIndicatorStyle> =
    LazyMap { RadialActivityIndicatorStyleReference(this, it) }
  val pillStyle: LazyMap<PillStyleInputs, MarketPillStyle> = LazyMap { mapPillStyle(this, it) }
  val headerStyle: MarketHeaderStyle by lazy { MarketStylesheetHeaderStyleMapper(this) }
  val iconButtonStyles: LazyMap<IconButtonStyleInputs, MarketIconButtonStyle> =
    LazyMap { MarketStylesheetIconButtonStylesMapper(this, it) }
  /**
   * This map yields the same MarketIconButtonStyle type as iconButtonStyles, but its key is only
   * an IconButton.Variant rather than IconButtonStyleInputs.
   */
  val subtleButtonStyles: LazyMap<IconButton.Variant, MarketIconButtonStyle> = LazyMap { mapSubtleButtonStyle(this, it) }
  val buttonGroupStyle: MarketButtonGroupStyle by lazy { ButtonGroupStyleMapper(this) }
  val textLinkStyles: LazyMap<TextLinkStyleInputs, MarketTextLinkStyle> = LazyMap { mapTextLinkStyle(this, it) }
  val textLinkGroupStyles: LazyMap<TextLinkStyleInputs, MarketTextLinkGroupStyle> =
    LazyMap { mapTextLinkGroupStyle(this, it) }
  /**
   * Accessory styles are keyed only by Accessory.Size.
   */
  val accessoryStyle: LazyMap<Accessory.Size, MarketAccessoryStyle> = LazyMap { mapAccessoryStyle(this, it) }
  /**
   * The three filter button variants below each keep their styles per FilterButton.Size, and all
   * three share the private filter button helpers for colors, background and layout.
   */
  val filterButtonStyles: LazyMap<FilterButton.Size, MarketFilterButtonStyle> =
    LazyMap { MarketStylesheetFilterButtonStylesMapper(this, it) }
  val additionalFiltersButtonStyle: LazyMap<FilterButton.Size, MarketAdditionalFiltersButtonStyle> =
    LazyMap { mapAdditionalFiltersButtonStyle(this, it) }
  val iconOnlyFilterButtonStyle: LazyMap<FilterButton.Size, MarketIconOnlyFilterButtonStyle> =
    LazyMap { MarketStylesheetIconOnlyFilterButtonStyleMapper(this, it) }
  /**
   * Each input builds two parts from the same RowStyleInputs, elements and block, and wraps them
   * in one MarketRowStyle, so both halves of a row style always come from the same input.
   */
  val rowStyle: LazyMap<RowStyleInputs, MarketRowStyle> =
    LazyMap { MarketRowStyle(RowElementsStyleReference(this, it), RowBlockStyleReference(this, it)) }
  val tooltipStyle: MarketTooltipStyle by lazy { MarketStylesheetTooltipStyleMapper(this) }
  /**
   * tooltipDialogStyle has the same MarketAnchoredDialogStyle type as coachmarkDialogStyle, but it
   * is one shared value rather than being keyed by an input.
   */
  val tooltipDialogStyle: MarketAnchoredDialogStyle by lazy { MarketStylesheetTooltipDialogStyleMapper(this) }
  val inlineStatusStyles: LazyMap<InlineStatus.Variant, MarketInlineStatusStyle> = LazyMap { mapInlineStatusStyle(this, it) }
  val barActivityIndicatorStyle: MarketBarActivityIndicatorStyle by lazy { BarActivityIndicatorStyleMapper(this) }
  val contentCardStyle: MarketContentCardStyle by lazy { ContentCardStyleFunction(this) }
  val toggleStyle: MarketToggleStyle by lazy { MarketStylesheetToggleStyleMapper(this) }
  val checkboxStyle: MarketCheckboxStyle by lazy { CheckboxStyleMapper(this) }
  val radioStyle: MarketRadioStyle by lazy { RadioStyleReference(this) }
  val triStateCheckboxStyle: MarketTriStateCheckboxStyle by lazy { MarketStylesheetTriStateCheckboxStyleMapper(this) }
  val dialogContentStyle: MarketDialogContentStyle by lazy { DialogContentStyleFunction(this) }
  val dialogContentScaffoldStyle: MarketDialogContentScaffoldStyle by lazy { DialogContentScaffoldStyleFunction(this) }
  val stepperStyle: MarketStepperStyle by lazy { StepperStyleReference(this) }
  val tagStyle: MarketTagStyle by lazy { TagStyleMapper(this) }
  val stickySectionHeaderStyle: MarketStickySectionHeaderStyle by lazy { StickySectionHeaderStyleReference(this) }
  val inlineSectionHeaderStyles: LazyMap<InlineSectionHeaderInputs, MarketInlineSectionHeaderStyle> =
    LazyMap { mapInlineSectionHeaderStyle(this, it) }
  val emptyStateStyle: MarketEmptyStateStyle by lazy { MarketStylesheetEmptyStateStyleMapper(this) }
  val segmentedControlStyle: MarketSegmentedControlStyle by lazy { SegmentedControlStyleReference(this) }
  val timePickerStyle: MarketTimePickerStyle by lazy { TimePickerStyleMapper(this) }
  val tabBarStyle: MarketTabBarStyle by lazy { TabBarStyleMapper(this) }
  val tabBadgeStyle: LazyMap<BadgeStyle, MarketBadgeStyle> = LazyMap { TabBadgeStyleMapper(this, it) }
  val pagingTabsStyle: LazyMap<MarketPagingTabsStyleInputs, MarketPagingTabsStyle> =
    LazyMap { mapPagingTabStyle(this, it) }
  /**
   * Wide and narrow viewport sheet styles are both offered on every stylesheet, so picking one for
   * the current viewport is up to the reader, for example by checking sizeClass.
   */
  val wideViewportPopoverStyle: ModalsPopoverStyle by lazy { MarketStylesheetWideViewportPopoverStyleMapper(this) }
  val wideViewportSheetStyle: ModalSheetStyle by lazy { MarketStylesheetWideViewportSheetStyleMapper(this) }
  val narrowViewportSheetStyle: ModalSheetStyle by lazy { mapNarrowViewportSheetStyle(this) }
  val bladeStyle: ModalsBladeStyle by lazy { BladeStyleMapper(this) }
  val fullModalStyle: MarketModalStyle by lazy { MarketStylesheetFullModalStyleMapper(this) }
  /**
   * Partial modal styles share the MarketModalStyle type with fullModalStyle, but they are kept
   * per PartialModalInput and are internal, so only code in this module can read them.
   */
  internal val partialModalStyle: LazyMap<PartialModalInput, MarketModalStyle> =
    LazyMap { mapWideViewportPartialModalStyle(this, it) }
  val bladeComposeOverlayStyle: MarketModalOverlayStyle by lazy { BladeComposeOverlayStyleMapper(this) }
  val fullModalComposeOverlayStyle: MarketModalOverlayStyle by lazy { MarketStylesheetFullModalComposeOverlayStyleMapper(this) }
  val dialogModalComposeOverlayStyle: MarketModalOverlayStyle by lazy { DialogModalComposeOverlayStyleFunction(this) }
  /**
   * The map is private and is read only through composePartialModalOverlayStyle, which just
   * indexes it, so equal inputs give the same overlay style through either path.
   */
  private val partialModalComposeOverlayStyles: LazyMap<PartialModalOverlayInput, MarketModalOverlayStyle> =
    LazyMap { mapPartialModalOverlayStyle(this, it) }

  /** The Compose partial modal overlay style for [input]. */
  internal fun composePartialModalOverlayStyle(input: PartialModalOverlayInput): MarketModalOverlayStyle =
    partialModalComposeOverlayStyles[input]
  /**
   * The three field styles are built together in one lazy block. The first read of fieldStyles
   * runs all three mappers even when only one field style is needed, and the three then stay
   * paired for the life of the stylesheet.
   */
  val fieldStyles: FieldStyles by lazy {
    FieldStyles(mapTextFieldStyle(this), mapTextAreaStyle(this), mapSelectFieldStyle(this))
  }
  val fieldContainerStyle: MarketFieldContainerStyle by lazy { MarketStylesheetFieldContainerStyleMapper(this) }
  val iconChoiceButtonStyles: LazyMap<IconChoiceButton.Size, MarketIconChoiceButtonStyle> =
    LazyMap { MarketStylesheetIconChoiceButtonStylesMapper(this, it) }
  val actionCardStyle: MarketActionCardStyle by lazy { ActionCardStyleMapper(this) }
  val datePickerStyle: MarketDatePickerStyle by lazy { DatePickerStyleFunction(this) }
  val dateSelectFieldStyle: MarketDateSelectFieldStyle by lazy { DateSelectFieldStyleFunction(this) }
  val textFieldAccessoriesStyle: MarketFieldAccessoriesStyle by lazy { TextFieldAccessoriesStyleMapper(this) }
  /**
   * The key pairs layout and size, and Pair equality compares both parts, so each layout and size
   * combination gets its own entry; callers must build the key as Pair(layout, size) in that
   * order.
   */
  val numpadStyle: LazyMap<Pair<Numpad.Layout, Numpad.Size>, MarketNumpadStyle> = LazyMap { mapNumpadStyle(this, it) }
  val cardFormStyle: LazyMap<CardForm.Layout, MarketCardFormStyle> = LazyMap { CardFormStyleMapper(this, it) }
  val qrCodeStyle: LazyMap<QrCode.Type, MarketQrCodeStyle> = LazyMap { mapQrCodeStyle(this, it) }
  val choiceButtonStyles: LazyMap<ChoiceButton.Size, MarketChoiceButtonStyle> =
    LazyMap { ChoiceButtonStyleFunction(this, it) }
  val skeletonLoaderStyle: LazyMap<SkeletonLoaderInputs, MarketSkeletonLoaderStyle> =
    LazyMap { SkeletonLoaderStyleReference(this, it) }
  val screenContentStyle: LazyMap<ScreenContent.ContentWidth, MarketScreenContentStyle> =
    LazyMap { ScreenContentStyleReference(this, it) }
  val headerContainerStyle: LazyMap<ScreenContent.ContentWidth, MarketHeaderContainerStyle> =
    LazyMap { MarketStylesheetHeaderContainerStyleMapper(this, it) }
  val carouselStyle: LazyMap<CarouselStyleInputs, MarketCarouselStyle> = LazyMap { CarouselStyleMapper(this, it) }
  val calculatorStyle: LazyMap<CalculatorStyleInputs, MarketCalculatorStyle> = LazyMap { CalculatorStyleMapper(this, it) }
  val bannerStyle: LazyMap<Banner.Type, MarketBannerStyle> = LazyMap { BannerStyleMapper(this, it) }
  val coachmarkStyle: LazyMap<CoachmarkStyleInputs, MarketCoachmarkStyle> = LazyMap { CoachmarkStyleFunction(this, it) }
  /**
   * Coachmarks and their anchored dialogs take the same CoachmarkStyleInputs but live in separate
   * maps, so reading one never builds the other.
   */
  val coachmarkDialogStyle: LazyMap<CoachmarkStyleInputs, MarketAnchoredDialogStyle> =
    LazyMap { CoachmarkDialogStyleFunction(this, it) }
  val richTextAreaStyle: MarketRichTextAreaStyle by lazy { RichTextAreaStyleReference(this) }
  val richTextAreaToolbarStyle: MarketRichTextAreaToolbarStyle by lazy { RichTextAreaToolbarStyleReference(this) }

  /**
   * The stylesheet of the opposite color mode, for the parts drawn on an inverse surface (tooltips,
   * coachmarks). A stylesheet keeps only the colors of its own mode, so the inverse one takes the
   * Market dictionary colors of the other mode.
   */
  val inverse: MarketStylesheet by lazy {
    // The traits are read again here rather than taken from sizeClass. Viewport width and height
    // carry over through copy, and dimenTokens are shared, so the inverse computes the same size
    // class.
    val traits = slicingContext.resolvedTraits
    // Any mode that is not LIGHT flips to LIGHT, and only LIGHT becomes DARK: a LIGHT stylesheet's
    // inverse is DARK, and that inverse's own inverse is LIGHT again.
    val inverseMode = if (traits.colorMode == ColorMode.LIGHT) ColorMode.DARK else ColorMode.LIGHT
    // Kotlin class delegation forwards every SlicingContext member to the original context except
    // resolvedTraits, so the inverse context differs from this one only in colorMode.
    val inverseContext = object : SlicingContext by slicingContext {
      override val resolvedTraits = traits.copy(colorMode = inverseMode)
    }
    // colorTokens come from the built-in Market dictionary of the inverse mode, not from this
    // stylesheet's colorTokens, so colors passed to this constructor do not carry over. The
    // dimension and animation token objects are passed on as they are. Reading inverse on the
    // result builds yet another stylesheet rather than returning this one.
    MarketStylesheet(
      colorTokens = if (inverseMode == ColorMode.DARK) darkMarketStyleDictionaryColors else lightMarketStyleDictionaryColors,
      dimenTokens = dimenTokens,
      animationTokens = animationTokens,
      slicingContext = inverseContext,
    )
  }

  /** The label style of [type]; paragraph 30 is the body text of the components. */
  fun labelStyle(type: MarketLabelType = MarketLabelType.PARAGRAPH_30): MarketLabelStyle = textStyles[type]

  /** The styles of the fields: text field, text area and select field. */
  data class FieldStyles(
    val textFieldStyle: MarketTextFieldStyle,
    val textAreaStyle: MarketTextAreaStyle,
    val selectFieldStyle: MarketSelectFieldStyle,
  )

  /** Horizontal and vertical size classes of the viewport the styles are built for. */
  data class SizeClass(
    val horizontal: MarketHorizontalSizeClass,
    val vertical: MarketVerticalSizeClass,
  )

  /** The core color palette. */
  data class Colors(
    val text10: MarketColor,
    val text20: MarketColor,
    val text30: MarketColor,
    val textInverse: MarketColor,
    val emphasisText: MarketColor,
    val emphasisFill: MarketColor,
    val emphasis10: MarketColor,
    val emphasis20: MarketColor,
    val emphasis30: MarketColor,
    val emphasis40: MarketColor,
    val fill10: MarketColor,
    val fill20: MarketColor,
    val fill30: MarketColor,
    val fill40: MarketColor,
    val fill50: MarketColor,
    val fillInverse: MarketColor,
    val divider10: MarketColor,
    val divider20: MarketColor,
    val surface5: MarketColor,
    val surface10: MarketColor,
    val surface20: MarketColor,
    val surface30: MarketColor,
    val surfaceInverse: MarketColor,
    val textBlack: MarketColor,
    val fillBlack: MarketColor,
    val textWhite: MarketColor,
    val fillWhite: MarketColor,
    val successText: MarketColor,
    val successFill: MarketColor,
    val success10: MarketColor,
    val success20: MarketColor,
    val success30: MarketColor,
    val success40: MarketColor,
    val warningText: MarketColor,
    val warningFill: MarketColor,
    val warning10: MarketColor,
    val warning20: MarketColor,
    val warning30: MarketColor,
    val warning40: MarketColor,
    val criticalText: MarketColor,
    val criticalFill: MarketColor,
    val critical10: MarketColor,
    val critical20: MarketColor,
    val critical30: MarketColor,
    val critical40: MarketColor,
    val extended: ExtendedColors,
  )

  /** The extended hues of the palette. */
  data class ExtendedColors(
    val greenFill: MarketColor,
    val greenText: MarketColor,
    val green10: MarketColor,
    val green20: MarketColor,
    val green30: MarketColor,
    val green40: MarketColor,
    val forestFill: MarketColor,
    val forestText: MarketColor,
    val forest10: MarketColor,
    val forest20: MarketColor,
    val forest30: MarketColor,
    val forest40: MarketColor,
    val tealFill: MarketColor,
    val tealText: MarketColor,
    val teal10: MarketColor,
    val teal20: MarketColor,
    val teal30: MarketColor,
    val teal40: MarketColor,
    val blueFill: MarketColor,
    val blueText: MarketColor,
    val blue10: MarketColor,
    val blue20: MarketColor,
    val blue30: MarketColor,
    val blue40: MarketColor,
    val skyFill: MarketColor,
    val skyText: MarketColor,
    val sky10: MarketColor,
    val sky20: MarketColor,
    val sky30: MarketColor,
    val sky40: MarketColor,
    val purpleFill: MarketColor,
    val purpleText: MarketColor,
    val purple10: MarketColor,
    val purple20: MarketColor,
    val purple30: MarketColor,
    val purple40: MarketColor,
    val pinkFill: MarketColor,
    val pinkText: MarketColor,
    val pink10: MarketColor,
    val pink20: MarketColor,
    val pink30: MarketColor,
    val pink40: MarketColor,
    val burgundyFill: MarketColor,
    val burgundyText: MarketColor,
    val burgundy10: MarketColor,
    val burgundy20: MarketColor,
    val burgundy30: MarketColor,
    val burgundy40: MarketColor,
    val redFill: MarketColor,
    val redText: MarketColor,
    val red10: MarketColor,
    val red20: MarketColor,
    val red30: MarketColor,
    val red40: MarketColor,
    val orangeFill: MarketColor,
    val orangeText: MarketColor,
    val orange10: MarketColor,
    val orange20: MarketColor,
    val orange30: MarketColor,
    val orange40: MarketColor,
    val goldFill: MarketColor,
    val goldText: MarketColor,
    val gold10: MarketColor,
    val gold20: MarketColor,
    val gold30: MarketColor,
    val gold40: MarketColor,
    val yellowFill: MarketColor,
    val yellowText: MarketColor,
    val yellow10: MarketColor,
    val yellow20: MarketColor,
    val yellow30: MarketColor,
    val yellow40: MarketColor,
    val taupeFill: MarketColor,
    val taupeText: MarketColor,
    val taupe10: MarketColor,
    val taupe20: MarketColor,
    val taupe30: MarketColor,
    val taupe40: MarketColor,
    val brownFill: MarketColor,
    val brownText: MarketColor,
    val brown10: MarketColor,
    val brown20: MarketColor,
    val brown30: MarketColor,
    val brown40: MarketColor,
  )

  /** The text style of every label type. */
  data class Typography(
    val display20: MarketTextStyle,
    val display10: MarketTextStyle,
    val heading5: MarketTextStyle,
    val heading10: MarketTextStyle,
    val heading20: MarketTextStyle,
    val heading30: MarketTextStyle,
    val paragraph10: MarketTextStyle,
    val paragraph20: MarketTextStyle,
    val paragraph30: MarketTextStyle,
    val medium10: MarketTextStyle,
    val medium20: MarketTextStyle,
    val medium30: MarketTextStyle,
    val semibold10: MarketTextStyle,
    val semibold20: MarketTextStyle,
    val semibold30: MarketTextStyle,
    val tabularDisplay20: MarketTextStyle,
    val tabularDisplay10: MarketTextStyle,
    val tabularHeading30: MarketTextStyle,
    val tabularHeading20: MarketTextStyle,
    val tabularHeading10: MarketTextStyle,
    val tabularParagraph30: MarketTextStyle,
    val tabularParagraph20: MarketTextStyle,
    val tabularParagraph10: MarketTextStyle,
    val tabularMedium30: MarketTextStyle,
    val tabularMedium20: MarketTextStyle,
    val tabularMedium10: MarketTextStyle,
    val tabularSemibold30: MarketTextStyle,
    val tabularSemibold20: MarketTextStyle,
    val tabularSemibold10: MarketTextStyle,
  )

  /** The core spacing scale. */
  data class Spacings(
    val spacing25: FixedDimen,
    val spacing50: FixedDimen,
    val spacing100: FixedDimen,
    val spacing150: FixedDimen,
    val spacing200: FixedDimen,
    val spacing300: FixedDimen,
    val spacing400: FixedDimen,
    val spacing500: FixedDimen,
    val spacing600: FixedDimen,
    val spacing800: FixedDimen,
    val spacing1000: FixedDimen,
    val spacing1500: FixedDimen,
    val spacing2000: FixedDimen,
  )

  /** The enter, exit and move transitions. */
  data class Animations(
    val enter: Transition,
    val exit: Transition,
    val move: Transition,
  ) {
    /** An easing curve and its durations in milliseconds at three speeds. */
    data class Transition(
      val easing: CubicBezierPoints,
      val slowSpeedDuration: Int,
      val modSpeedDuration: Int,
      val fastSpeedDuration: Int,
    )
  }
}
