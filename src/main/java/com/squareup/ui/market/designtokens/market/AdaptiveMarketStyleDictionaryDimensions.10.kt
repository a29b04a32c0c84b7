/*
 * Holds the dimension values that satisfy the MarketStyleDictionary.Dimensions contract for
 * headers, icon buttons, inline section headers, inline status, the keyboard bar and modal blades.
 * Consumers read every value through that interface as a getter, and no method here computes or
 * combines them. Sizes are Int, while each icon-button width multiplier is Float. Six entries are
 * var with a private setter, so only code inside this class can reassign them, and readers still
 * see one current value per property.
 */
package com.squareup.ui.market.designtokens.market

class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {
  override val headerNavIconButtonSpacingBottomSize: Int
  override val headerMainTextHorizontalSpacing: Int
  override val headerMainTextMinimumWidth: Int
  override val headerMainTextNormalPhaseSpacingTopSize: Int
  override val headerSubTextSpacingBottomSize: Int
  override val headerDividerSize: Int
  override val iconButtonSmallSizeMinimumHeight: Int
  override val iconButtonSmallSizeIconWidth: Int
  override val iconButtonSmallSizeIconHeight: Int
  /**
   * Float rather than Int so it can carry a fractional value; the small, medium and large groups
   * each have one of these.
   */
  override val iconButtonSmallSizeWidthMultiplier: Float
  override val iconButtonSmallSizePaddingSize: Int
  override val iconButtonMediumSizeMinimumHeight: Int
  override val iconButtonMediumSizeIconWidth: Int
  override val iconButtonMediumSizeIconHeight: Int
  override val iconButtonMediumSizeWidthMultiplier: Float
  override val iconButtonMediumSizePaddingSize: Int
  override val iconButtonMediumSizeHorizontalSpacingSize: Int
  override val iconButtonLargeSizeMinimumHeight: Int
  override val iconButtonLargeSizeIconWidth: Int
  override val iconButtonLargeSizeIconHeight: Int
  override val iconButtonLargeSizeWidthMultiplier: Float
  override val iconButtonLargeSizePaddingSize: Int
  /**
   * Normal and compact sizes declare a minimum width, unlike the small, medium and large groups,
   * which pair a minimum height with an icon width and height.
   */
  override val iconButtonNormalSizeMinimumWidth: Int
  override val iconButtonNormalSizeMinimumHeight: Int
  override val iconButtonNormalSizePaddingSize: Int
  override val iconButtonCompactSizeMinimumWidth: Int
  override val iconButtonCompactSizeMinimumHeight: Int
  /**
   * Compact is the only size with both a minimum padding and a regular padding value.
   */
  override val iconButtonCompactSizeMinimumPaddingSize: Int
  override val iconButtonCompactSizePaddingSize: Int
  /**
   * These three have no size prefix and are separate from the per-size minimums above.
   */
  override val iconButtonMinimumWidth: Int
  override val iconButtonMinimumHeight: Int
  override val iconButtonPaddingSize: Int
  override val iconButtonFocusRingBufferSize: Int
  override val iconButtonFocusRingBorderSize: Int
  override val iconButtonBorderRadius: Int
  override val inlineSectionHeader10HeadingSize: Int
  override val inlineSectionHeader10HeadingLeading: Int
  override val inlineSectionHeader10HeadingVerticalPadding: Int
  override val inlineSectionHeader10HeadingMinimumHeight: Int
  /**
   * Overriding with var is allowed because the Dimensions contract only requires a getter here;
   * the private setter keeps reassignment inside this class.
   */
  override var inlineSectionHeader10VerticalGap: Int
    private set
  override val inlineSectionHeader10ParagraphSize: Int
  override val inlineSectionHeader10ParagraphLeading: Int
  override var inlineSectionHeader10ParagraphTopPadding: Int
    private set
  override val inlineSectionHeader10TextLinkTextSize: Int
  override val inlineSectionHeader10TextLinkTextLeading: Int
  /**
   * Same var-with-private-setter pattern as the vertical gap; the 20 and 30 levels repeat it only
   * for this text-link padding.
   */
  override var inlineSectionHeader10TextLinkVerticalPadding: Int
    private set
  override val inlineSectionHeader20HeadingSize: Int
  override val inlineSectionHeader20HeadingLeading: Int
  override val inlineSectionHeader20HeadingVerticalPadding: Int
  override val inlineSectionHeader20HeadingMinimumHeight: Int
  override val inlineSectionHeader20VerticalGap: Int
  override val inlineSectionHeader20ParagraphSize: Int
  override val inlineSectionHeader20ParagraphLeading: Int
  override val inlineSectionHeader20ParagraphTopPadding: Int
  override val inlineSectionHeader20TextLinkTextSize: Int
  override val inlineSectionHeader20TextLinkTextLeading: Int
  override var inlineSectionHeader20TextLinkVerticalPadding: Int
    private set
  override val inlineSectionHeader30HeadingSize: Int
  override val inlineSectionHeader30HeadingLeading: Int
  override val inlineSectionHeader30HeadingVerticalPadding: Int
  override val inlineSectionHeader30HeadingMinimumHeight: Int
  override val inlineSectionHeader30VerticalGap: Int
  override val inlineSectionHeader30ParagraphSize: Int
  override val inlineSectionHeader30ParagraphLeading: Int
  override val inlineSectionHeader30ParagraphTopPadding: Int
  override val inlineSectionHeader30TextLinkTextSize: Int
  override val inlineSectionHeader30TextLinkTextLeading: Int
  override var inlineSectionHeader30TextLinkVerticalPadding: Int
    private set
  override val inlineSectionHeaderHorizontalSpacing: Int
  override val inlineStatusNormalSizeTextSize: Int
  override val inlineStatusNormalSizeTextLeading: Int
  override val inlineStatusNormalSizeSpacingHorizontal: Int
  override val inlineStatusNormalSizeIconSize: Int
  override val keyboardBarVerticalPadding: Int
  override val keyboardBarHorizontalPadding: Int
  override val keyboardBarSpacing: Int
  override val modalBladeWideViewportPaddingLeftSize: Int
  override val modalBladeWideViewportPaddingTopSize: Int
  override val modalBladeWideViewportPaddingRightSize: Int
  /**
   * The only modal blade value with a private setter; the left, top and right paddings are fixed
   * vals.
   */
  override var modalBladeWideViewportPaddingBottomSize: Int
    private set
  override val modalBladeWideViewportWidthSize: Int
  override val modalBladeCornerRadius: Int
  /**
   * Compact and regular horizontal size classes each get their own padding value.
   */
  override val modalBladeCompactHorizontalSizeClassHorizontalPadding: Int
  override val modalBladeRegularHorizontalSizeClassHorizontalPadding: Int
  override val modalBladeMaximumWidthSize: Int
}
