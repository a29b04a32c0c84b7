/*
 * Supplies the dimension tokens that MarketStyleDictionary.Dimensions declares, as one concrete
 * class. The tokens cover headers, modal dialogs and their action buttons, icon buttons, inline
 * section headers, inline status, the keyboard bar and modal blades. Sizes are Int, while width
 * multipliers and dialog transition scales are Float. Most tokens are read-only. A few are var
 * with a private setter, so only this class can reassign them, and callers typed as the interface
 * still see read-only properties.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Every member is an override, so each name and type here must match the interface exactly.
 * Renaming one or changing Int to Float breaks the override.
 */
public class NohoStyleDictionary : MarketStyleDictionary.Dimensions {
  override val headerMainTextHorizontalSpacing: Int

  override val headerMainTextMinimumWidth: Int

  override val headerMainTextNormalPhaseSpacingTopSize: Int
  override val headerSubTextSpacingBottomSize: Int
  override val headerDividerSize: Int

  /**
   * The dialog tokens come in viewport tiers. Narrow has only horizontal and vertical padding,
   * while the medium and wide tiers each add a width beside their padding.
   */
  override val modalDialogBorderRadius: Int

  override val modalDialogNarrowViewportHorizontalPaddingSize: Int

  override val modalDialogNarrowViewportVerticalPaddingSize: Int

  override val modalDialogMediumViewportWidth: Int

  override val modalDialogMediumViewportHorizontalPaddingSize: Int

  override val modalDialogMediumViewportVerticalPaddingSize: Int

  override val modalDialogWideViewportWidth: Int
  override val modalDialogWideViewportHorizontalPaddingSize: Int
  override val modalDialogWideViewportVerticalPaddingSize: Int
  override val modalDialogContentVerticalSpace: Int

  override val modalDialogActionsOverflowButtonNormalSizeMinimumWidth: Int

  override val modalDialogActionsOverflowButtonNormalSizeMinimumHeight: Int

  override val modalDialogActionsOverflowButtonNormalSizePaddingSize: Int

  override val iconButtonSmallSizeMinimumHeight: Int
  override val iconButtonSmallSizeIconWidth: Int
  override val iconButtonSmallSizeIconHeight: Int
  /**
   * Each of the small, medium and large icon button tiers has one Float multiplier among its Int
   * sizes. A value assigned here must be a Float literal such as 1.5f, not a Double.
   */
  override val iconButtonSmallSizeWidthMultiplier: Float
  override val iconButtonSmallSizePaddingSize: Int
  override val iconButtonMediumSizeMinimumHeight: Int
  override val iconButtonMediumSizeIconWidth: Int
  override val iconButtonMediumSizeIconHeight: Int
  override val iconButtonMediumSizeWidthMultiplier: Float
  override val iconButtonMediumSizePaddingSize: Int
  /**
   * Only the medium tier carries a horizontal spacing token; the small and large tiers do not.
   */
  override val iconButtonMediumSizeHorizontalSpacingSize: Int
  override val iconButtonLargeSizeMinimumHeight: Int
  override val iconButtonLargeSizeIconWidth: Int
  override val iconButtonLargeSizeIconHeight: Int
  override val iconButtonLargeSizeWidthMultiplier: Float
  override val iconButtonLargeSizePaddingSize: Int
  /**
   * The normal and compact tiers give a minimum width and height instead of icon sizes. The
   * compact tier also has a separate minimum padding beside its padding.
   */
  override val iconButtonNormalSizeMinimumWidth: Int
  override val iconButtonNormalSizeMinimumHeight: Int
  override val iconButtonNormalSizePaddingSize: Int
  override val iconButtonCompactSizeMinimumWidth: Int
  override val iconButtonCompactSizeMinimumHeight: Int
  override val iconButtonCompactSizeMinimumPaddingSize: Int
  override val iconButtonCompactSizePaddingSize: Int
  /**
   * These unsuffixed minimum width, minimum height and padding tokens sit beside the size-specific
   * ones, so changing a tier does not change these values.
   */
  override val iconButtonMinimumWidth: Int
  override val iconButtonMinimumHeight: Int
  override val iconButtonPaddingSize: Int
  override val iconButtonFocusRingBufferSize: Int
  override val iconButtonFocusRingBorderSize: Int
  /**
   * Kotlin allows a var to override a val. With a private setter, code outside this class can
   * still only read the value.
   */
  override var iconButtonBorderRadius: Int
    private set
  /**
   * Header levels 10, 20 and 30 each repeat a heading group, a vertical gap, a paragraph group and
   * a text-link group. Level 10 makes its vertical gap, paragraph top padding and text-link
   * padding mutable. Level 20 makes only its text-link padding mutable.
   */
  override val inlineSectionHeader10HeadingSize: Int
  override val inlineSectionHeader10HeadingLeading: Int
  override val inlineSectionHeader10HeadingVerticalPadding: Int
  override val inlineSectionHeader10HeadingMinimumHeight: Int
  override var inlineSectionHeader10VerticalGap: Int
    private set
  override val inlineSectionHeader10ParagraphSize: Int
  override val inlineSectionHeader10ParagraphLeading: Int

  override var inlineSectionHeader10ParagraphTopPadding: Int
    private set
  override val inlineSectionHeader10TextLinkTextSize: Int
  override val inlineSectionHeader10TextLinkTextLeading: Int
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
  override val inlineSectionHeader30TextLinkTextSize: Int
  override val inlineSectionHeader30TextLinkTextLeading: Int
  override var inlineSectionHeader30TextLinkVerticalPadding: Int
    private set
  /**
   * This is level 30's paragraph top padding, declared after its text-link tokens rather than with
   * its paragraph group.
   */
  override val inlineSectionHeader30ParagraphTopPadding: Int
  override val inlineSectionHeaderHorizontalSpacing: Int
  override val inlineStatusNormalSizeTextSize: Int
  override val inlineStatusNormalSizeTextLeading: Int
  override val inlineStatusNormalSizeSpacingHorizontal: Int
  override val inlineStatusNormalSizeIconSize: Int
  override val keyboardBarVerticalPadding: Int
  override val keyboardBarHorizontalPadding: Int
  override val keyboardBarSpacing: Int
  /**
   * The wide viewport padding has one token per side. Only the bottom token is reassignable inside
   * this class.
   */
  override val modalBladeWideViewportPaddingLeftSize: Int
  override val modalBladeWideViewportPaddingTopSize: Int
  override val modalBladeWideViewportPaddingRightSize: Int
  override var modalBladeWideViewportPaddingBottomSize: Int
    private set
  override val modalBladeWideViewportWidthSize: Int
  override val modalBladeCornerRadius: Int
  /**
   * Horizontal padding is given for compact, regular and wide horizontal size classes. Vertical
   * padding is given for compact and regular vertical size classes only.
   */
  override val modalBladeCompactHorizontalSizeClassHorizontalPadding: Int
  override val modalBladeRegularHorizontalSizeClassHorizontalPadding: Int
  override val modalBladeWideHorizontalSizeClassHorizontalPadding: Int
  override val modalBladeCompactVerticalSizeClassVerticalPadding: Int
  override val modalBladeRegularVerticalSizeClassVerticalPadding: Int
  override val modalBladeMaximumWidthSize: Int

  /**
   * The enter and exit scales are Float, unlike the Int sizes around them.
   */
  override val modalDialogAnimationEnterTransitionScale: Float

  override val modalDialogAnimationExitTransitionScale: Float

  override val modalDialogContentSpinnerDiameterSize: Int
  override val modalDialogContentSpinnerStrokeSize: Int
  override val modalDialogContentHeadingTextSize: Int
  override val modalDialogContentHeadingTextLeading: Int
  override val modalDialogActionsSpacing: Int
  override val modalDialogActionsOverflowButtonSmallSizeMinimumHeight: Int
  override val modalDialogActionsOverflowButtonSmallSizeIconWidth: Int
  override val modalDialogActionsOverflowButtonSmallSizeIconHeight: Int
  override val modalDialogActionsOverflowButtonSmallSizeWidthMultiplier: Float
  override val modalDialogActionsOverflowButtonSmallSizePaddingSize: Int
  override val modalDialogActionsOverflowButtonMediumSizeMinimumHeight: Int
  override val modalDialogActionsOverflowButtonMediumSizeIconWidth: Int
  override val modalDialogActionsOverflowButtonMediumSizeIconHeight: Int
  override val modalDialogActionsOverflowButtonMediumSizeWidthMultiplier: Float
  override val modalDialogActionsOverflowButtonMediumSizePaddingSize: Int
  override val modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSize: Int
  override val modalDialogActionsOverflowButtonLargeSizeMinimumHeight: Int
  override val modalDialogActionsOverflowButtonLargeSizeIconWidth: Int
  override val modalDialogActionsOverflowButtonLargeSizeIconHeight: Int
  override val modalDialogActionsOverflowButtonLargeSizeWidthMultiplier: Float
  override val modalDialogActionsOverflowButtonLargeSizePaddingSize: Int
}
