/*
 * Holds a fixed set of modal layout dimension tokens as private backing fields and exposes each
 * one through an override of the MarketStyleDictionary.Dimensions interface. Every override getter
 * shown reads one backing field and returns it unchanged. No value is computed, cached, or chosen
 * by size class or viewport between the stored field and the caller. Tokens fall into families
 * keyed first by modal kind (dialog, full, partial, popover, sheet) and then by a horizontal or
 * vertical size class or a narrow, medium or wide viewport, and callers pick the member for their
 * current layout themselves. Most values are Int, with two Float members.
 */
package com.squareup.ui.market.designtokens.market

/**
 * Because the class implements the interface, any code typed against
 * MarketStyleDictionary.Dimensions can be handed this object. Any member added to that interface
 * needs a matching override here, or the class will not compile.
 */
class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {
  /**
   * One of only two var backing fields; all the others are val. Being private, it can be
   * reassigned only from inside this class, and its getter reads it on every access, so a caller
   * that stored an earlier result keeps the old value after a reassignment.
   */
  private var _modalPartialNarrowViewportHorizontalScreenBufferSize: Int

  /**
   * Vertical counterpart of the field above, with the same mutability. By contrast, the medium and
   * wide viewport screen buffer fields further down are val and stay fixed once set.
   */
  private var _modalPartialNarrowViewportVerticalScreenBufferSize: Int

  /**
   * Overflow button tokens come in three groups: a normal-size padding, a compact-size group with
   * its own minimum width, height and paddings, and an unqualified group. Nothing here chooses
   * between them, so the caller must read the group matching the button size it draws.
   */
  private val _modalDialogActionsOverflowButtonNormalSizePaddingSize: Int

  private val _modalDialogActionsOverflowButtonCompactSizeMinimumWidth: Int

  private val _modalDialogActionsOverflowButtonCompactSizeMinimumHeight: Int

  private val _modalDialogActionsOverflowButtonCompactSizeMinimumPaddingSize: Int

  private val _modalDialogActionsOverflowButtonCompactSizePaddingSize: Int

  private val _modalDialogActionsOverflowButtonMinimumWidth: Int

  private val _modalDialogActionsOverflowButtonMinimumHeight: Int

  private val _modalDialogActionsOverflowButtonPaddingSize: Int

  private val _modalDialogActionsOverflowButtonFocusRingBufferSize: Int

  private val _modalDialogActionsOverflowButtonFocusRingBorderSize: Int

  private val _modalDialogActionsOverflowButtonBorderRadius: Int

  /**
   * The only Float among the dialog tokens. No Int field in this class is multiplied by it, so any
   * scaling of the sizes above happens in the caller, which must convert between Float and Int
   * itself.
   */
  private val _modalDialogActionsOverflowButtonSizeMultiplier: Float

  private val _modalDialogActionsTopGap: Int

  /**
   * Dialog horizontal padding is split three ways per horizontal size class (plain, inner, outer),
   * each class with its own maximum width, for compact, regular and wide. The vertical size
   * classes below have only compact and regular, with no wide entry and no maximum height.
   */
  private val _modalDialogCompactHorizontalSizeClassHorizontalPadding: Int

  private val _modalDialogCompactHorizontalSizeClassHorizontalInnerPadding: Int

  private val _modalDialogCompactHorizontalSizeClassHorizontalOuterPadding: Int

  private val _modalDialogCompactHorizontalSizeClassMaximumWidth: Int

  private val _modalDialogRegularHorizontalSizeClassHorizontalPadding: Int

  private val _modalDialogRegularHorizontalSizeClassHorizontalInnerPadding: Int

  private val _modalDialogRegularHorizontalSizeClassHorizontalOuterPadding: Int

  private val _modalDialogRegularHorizontalSizeClassMaximumWidth: Int

  private val _modalDialogWideHorizontalSizeClassHorizontalPadding: Int

  private val _modalDialogWideHorizontalSizeClassHorizontalInnerPadding: Int

  private val _modalDialogWideHorizontalSizeClassHorizontalOuterPadding: Int

  private val _modalDialogWideHorizontalSizeClassMaximumWidth: Int

  private val _modalDialogCompactVerticalSizeClassVerticalPadding: Int

  private val _modalDialogCompactVerticalSizeClassVerticalInnerPadding: Int

  private val _modalDialogCompactVerticalSizeClassVerticalOuterPadding: Int

  private val _modalDialogRegularVerticalSizeClassVerticalPadding: Int

  private val _modalDialogRegularVerticalSizeClassVerticalInnerPadding: Int

  private val _modalDialogRegularVerticalSizeClassVerticalOuterPadding: Int

  /**
   * A single dialog maximum width, separate from the three per-size-class maximum widths above.
   * Both are exposed, and this class never compares or relates them.
   */
  private val _modalDialogMaximumWidthSize: Int

  /**
   * Full-modal tokens are keyed two ways, stored side by side: by viewport (narrow, medium, wide),
   * with a horizontal and a vertical padding each, and by size class, with one padding each. The
   * caller decides which scheme applies.
   */
  private val _modalFullFixedLayoutWidth: Int

  private val _modalFullNarrowViewportHorizontalPaddingSize: Int

  private val _modalFullNarrowViewportVerticalPaddingSize: Int

  private val _modalFullMediumViewportHorizontalPaddingSize: Int

  private val _modalFullMediumViewportVerticalPaddingSize: Int

  private val _modalFullWideViewportHorizontalPaddingSize: Int

  private val _modalFullWideViewportVerticalPaddingSize: Int

  private val _modalFullCompactHorizontalSizeClassHorizontalPadding: Int

  private val _modalFullRegularHorizontalSizeClassHorizontalPadding: Int

  private val _modalFullWideHorizontalSizeClassHorizontalPadding: Int

  private val _modalFullCompactVerticalSizeClassVerticalPadding: Int

  private val _modalFullRegularVerticalSizeClassVerticalPadding: Int

  /**
   * Partial-modal tokens add a width and horizontal and vertical screen buffers for the medium and
   * wide viewports. The narrow viewport has no width field, and its screen buffers are the two
   * mutable fields declared at the top of the class.
   */
  private val _modalPartialBorderRadius: Int

  private val _modalPartialNarrowViewportHorizontalPaddingSize: Int

  private val _modalPartialNarrowViewportVerticalPaddingSize: Int

  private val _modalPartialMediumViewportWidth: Int

  private val _modalPartialMediumViewportHorizontalPaddingSize: Int

  private val _modalPartialMediumViewportHorizontalScreenBufferSize: Int

  private val _modalPartialMediumViewportVerticalPaddingSize: Int

  private val _modalPartialMediumViewportVerticalScreenBufferSize: Int

  private val _modalPartialWideViewportWidth: Int

  private val _modalPartialWideViewportHorizontalPaddingSize: Int

  private val _modalPartialWideViewportHorizontalScreenBufferSize: Int

  private val _modalPartialWideViewportVerticalPaddingSize: Int

  private val _modalPartialWideViewportVerticalScreenBufferSize: Int

  /**
   * Size-class paddings for the partial modal mirror the full modal's: three horizontal classes
   * and two vertical classes, one value each, with none of the inner or outer split the dialog
   * uses.
   */
  private val _modalPartialCompactHorizontalSizeClassHorizontalPadding: Int

  private val _modalPartialRegularHorizontalSizeClassHorizontalPadding: Int

  private val _modalPartialWideHorizontalSizeClassHorizontalPadding: Int

  private val _modalPartialCompactVerticalSizeClassVerticalPadding: Int

  private val _modalPartialRegularVerticalSizeClassVerticalPadding: Int

  private val _modalPartialMaximumWidthSize: Int

  /**
   * Popover anchor space is stored as separate horizontal and vertical sizes. The popover's size
   * cap here is a maximum height rather than a width, and this class holds no anchoring logic,
   * only the values.
   */
  private val _modalPopoverBorderRadius: Int

  private val _modalPopoverAnchorSpaceHorizontalSize: Int

  private val _modalPopoverAnchorSpaceVerticalSize: Int

  private val _modalPopoverSizeMaximumHeight: Int

  /**
   * Each override below is a getter with no storage of its own. It reads the matching underscore
   * field on every access and returns it as-is, with no clamping, default or fallback, so whatever
   * the field holds reaches callers unchanged.
   */
  override val modalDialogActionsOverflowButtonNormalSizePaddingSize: Int
    get() = _modalDialogActionsOverflowButtonNormalSizePaddingSize

  override val modalDialogActionsOverflowButtonCompactSizeMinimumWidth: Int
    get() = _modalDialogActionsOverflowButtonCompactSizeMinimumWidth

  override val modalDialogActionsOverflowButtonCompactSizeMinimumHeight: Int
    get() = _modalDialogActionsOverflowButtonCompactSizeMinimumHeight

  override val modalDialogActionsOverflowButtonCompactSizeMinimumPaddingSize: Int
    get() = _modalDialogActionsOverflowButtonCompactSizeMinimumPaddingSize

  override val modalDialogActionsOverflowButtonCompactSizePaddingSize: Int
    get() = _modalDialogActionsOverflowButtonCompactSizePaddingSize

  override val modalDialogActionsOverflowButtonMinimumWidth: Int
    get() = _modalDialogActionsOverflowButtonMinimumWidth

  override val modalDialogActionsOverflowButtonMinimumHeight: Int
    get() = _modalDialogActionsOverflowButtonMinimumHeight

  override val modalDialogActionsOverflowButtonPaddingSize: Int
    get() = _modalDialogActionsOverflowButtonPaddingSize

  override val modalDialogActionsOverflowButtonFocusRingBufferSize: Int
    get() = _modalDialogActionsOverflowButtonFocusRingBufferSize

  override val modalDialogActionsOverflowButtonFocusRingBorderSize: Int
    get() = _modalDialogActionsOverflowButtonFocusRingBorderSize

  override val modalDialogActionsOverflowButtonBorderRadius: Int
    get() = _modalDialogActionsOverflowButtonBorderRadius

  /**
   * Unlike its neighbours, this value is a Float, so callers combining it with the Int sizes above
   * must convert explicitly.
   */
  override val modalDialogActionsOverflowButtonSizeMultiplier: Float
    get() = _modalDialogActionsOverflowButtonSizeMultiplier

  override val modalDialogActionsTopGap: Int
    get() = _modalDialogActionsTopGap

  /**
   * The compact, regular and wide getters return independent fields, so within one size class the
   * plain, inner and outer paddings need not add up to anything. No sum or consistency check
   * happens here.
   */
  override val modalDialogCompactHorizontalSizeClassHorizontalPadding: Int
    get() = _modalDialogCompactHorizontalSizeClassHorizontalPadding

  override val modalDialogCompactHorizontalSizeClassHorizontalInnerPadding: Int
    get() = _modalDialogCompactHorizontalSizeClassHorizontalInnerPadding

  override val modalDialogCompactHorizontalSizeClassHorizontalOuterPadding: Int
    get() = _modalDialogCompactHorizontalSizeClassHorizontalOuterPadding

  override val modalDialogCompactHorizontalSizeClassMaximumWidth: Int
    get() = _modalDialogCompactHorizontalSizeClassMaximumWidth

  override val modalDialogRegularHorizontalSizeClassHorizontalPadding: Int
    get() = _modalDialogRegularHorizontalSizeClassHorizontalPadding

  override val modalDialogRegularHorizontalSizeClassHorizontalInnerPadding: Int
    get() = _modalDialogRegularHorizontalSizeClassHorizontalInnerPadding

  override val modalDialogRegularHorizontalSizeClassHorizontalOuterPadding: Int
    get() = _modalDialogRegularHorizontalSizeClassHorizontalOuterPadding

  override val modalDialogRegularHorizontalSizeClassMaximumWidth: Int
    get() = _modalDialogRegularHorizontalSizeClassMaximumWidth

  override val modalDialogWideHorizontalSizeClassHorizontalPadding: Int
    get() = _modalDialogWideHorizontalSizeClassHorizontalPadding

  override val modalDialogWideHorizontalSizeClassHorizontalInnerPadding: Int
    get() = _modalDialogWideHorizontalSizeClassHorizontalInnerPadding

  override val modalDialogWideHorizontalSizeClassHorizontalOuterPadding: Int
    get() = _modalDialogWideHorizontalSizeClassHorizontalOuterPadding

  override val modalDialogWideHorizontalSizeClassMaximumWidth: Int
    get() = _modalDialogWideHorizontalSizeClassMaximumWidth

  override val modalDialogCompactVerticalSizeClassVerticalPadding: Int
    get() = _modalDialogCompactVerticalSizeClassVerticalPadding

  override val modalDialogCompactVerticalSizeClassVerticalInnerPadding: Int
    get() = _modalDialogCompactVerticalSizeClassVerticalInnerPadding

  override val modalDialogCompactVerticalSizeClassVerticalOuterPadding: Int
    get() = _modalDialogCompactVerticalSizeClassVerticalOuterPadding

  override val modalDialogRegularVerticalSizeClassVerticalPadding: Int
    get() = _modalDialogRegularVerticalSizeClassVerticalPadding

  override val modalDialogRegularVerticalSizeClassVerticalInnerPadding: Int
    get() = _modalDialogRegularVerticalSizeClassVerticalInnerPadding

  override val modalDialogRegularVerticalSizeClassVerticalOuterPadding: Int
    get() = _modalDialogRegularVerticalSizeClassVerticalOuterPadding

  /**
   * Kept apart from the per-size-class maximum widths; a caller that wants a single cap must
   * decide which of these to read.
   */
  override val modalDialogMaximumWidthSize: Int
    get() = _modalDialogMaximumWidthSize

  override val modalFullFixedLayoutWidth: Int
    get() = _modalFullFixedLayoutWidth

  override val modalFullNarrowViewportHorizontalPaddingSize: Int
    get() = _modalFullNarrowViewportHorizontalPaddingSize

  override val modalFullNarrowViewportVerticalPaddingSize: Int
    get() = _modalFullNarrowViewportVerticalPaddingSize

  override val modalFullMediumViewportHorizontalPaddingSize: Int
    get() = _modalFullMediumViewportHorizontalPaddingSize

  override val modalFullMediumViewportVerticalPaddingSize: Int
    get() = _modalFullMediumViewportVerticalPaddingSize

  override val modalFullWideViewportHorizontalPaddingSize: Int
    get() = _modalFullWideViewportHorizontalPaddingSize

  override val modalFullWideViewportVerticalPaddingSize: Int
    get() = _modalFullWideViewportVerticalPaddingSize

  override val modalFullCompactHorizontalSizeClassHorizontalPadding: Int
    get() = _modalFullCompactHorizontalSizeClassHorizontalPadding

  override val modalFullRegularHorizontalSizeClassHorizontalPadding: Int
    get() = _modalFullRegularHorizontalSizeClassHorizontalPadding

  override val modalFullWideHorizontalSizeClassHorizontalPadding: Int
    get() = _modalFullWideHorizontalSizeClassHorizontalPadding

  override val modalFullCompactVerticalSizeClassVerticalPadding: Int
    get() = _modalFullCompactVerticalSizeClassVerticalPadding

  override val modalFullRegularVerticalSizeClassVerticalPadding: Int
    get() = _modalFullRegularVerticalSizeClassVerticalPadding

  override val modalPartialBorderRadius: Int
    get() = _modalPartialBorderRadius

  override val modalPartialNarrowViewportHorizontalPaddingSize: Int
    get() = _modalPartialNarrowViewportHorizontalPaddingSize

  /**
   * Backed by a var, so this getter reflects the field's current value each time it is read,
   * unlike the medium and wide screen buffer getters, whose fields are val.
   */
  override val modalPartialNarrowViewportHorizontalScreenBufferSize: Int
    get() = _modalPartialNarrowViewportHorizontalScreenBufferSize

  override val modalPartialNarrowViewportVerticalPaddingSize: Int
    get() = _modalPartialNarrowViewportVerticalPaddingSize

  /**
   * Same live read as the horizontal buffer above. Two reads can differ only if the class
   * reassigns the field between them.
   */
  override val modalPartialNarrowViewportVerticalScreenBufferSize: Int
    get() = _modalPartialNarrowViewportVerticalScreenBufferSize

  /**
   * The medium and wide viewports expose a width in this group; the narrow viewport does not.
   */
  override val modalPartialMediumViewportWidth: Int
    get() = _modalPartialMediumViewportWidth

  override val modalPartialMediumViewportHorizontalPaddingSize: Int
    get() = _modalPartialMediumViewportHorizontalPaddingSize

  override val modalPartialMediumViewportHorizontalScreenBufferSize: Int
    get() = _modalPartialMediumViewportHorizontalScreenBufferSize

  override val modalPartialMediumViewportVerticalPaddingSize: Int
    get() = _modalPartialMediumViewportVerticalPaddingSize

  override val modalPartialMediumViewportVerticalScreenBufferSize: Int
    get() = _modalPartialMediumViewportVerticalScreenBufferSize

  override val modalPartialWideViewportWidth: Int
    get() = _modalPartialWideViewportWidth

  override val modalPartialWideViewportHorizontalPaddingSize: Int
    get() = _modalPartialWideViewportHorizontalPaddingSize

  override val modalPartialWideViewportHorizontalScreenBufferSize: Int
    get() = _modalPartialWideViewportHorizontalScreenBufferSize

  override val modalPartialWideViewportVerticalPaddingSize: Int
    get() = _modalPartialWideViewportVerticalPaddingSize

  override val modalPartialWideViewportVerticalScreenBufferSize: Int
    get() = _modalPartialWideViewportVerticalScreenBufferSize

  override val modalPartialCompactHorizontalSizeClassHorizontalPadding: Int
    get() = _modalPartialCompactHorizontalSizeClassHorizontalPadding

  override val modalPartialRegularHorizontalSizeClassHorizontalPadding: Int
    get() = _modalPartialRegularHorizontalSizeClassHorizontalPadding

  override val modalPartialWideHorizontalSizeClassHorizontalPadding: Int
    get() = _modalPartialWideHorizontalSizeClassHorizontalPadding

  override val modalPartialCompactVerticalSizeClassVerticalPadding: Int
    get() = _modalPartialCompactVerticalSizeClassVerticalPadding

  override val modalPartialRegularVerticalSizeClassVerticalPadding: Int
    get() = _modalPartialRegularVerticalSizeClassVerticalPadding

  override val modalPartialMaximumWidthSize: Int
    get() = _modalPartialMaximumWidthSize

  override val modalPopoverBorderRadius: Int
    get() = _modalPopoverBorderRadius

  override val modalPopoverAnchorSpaceHorizontalSize: Int
    get() = _modalPopoverAnchorSpaceHorizontalSize

  override val modalPopoverAnchorSpaceVerticalSize: Int
    get() = _modalPopoverAnchorSpaceVerticalSize

  /**
   * Returned as the stored Int; this class does not turn the percentage into a fraction or an
   * animation value, so any such conversion happens in the caller.
   */
  override val modalPopoverAppearAnimationPercentage: Int
    get() = _modalPopoverAppearAnimationPercentage

  override val modalPopoverSizeMaximumHeight: Int
    get() = _modalPopoverSizeMaximumHeight

  /**
   * This minimum width and the wide-viewport minimum width below are separate tokens, and neither
   * getter falls back to the other.
   */
  override val modalPopoverSizeMinimumWidth: Int
    get() = _modalPopoverSizeMinimumWidth

  /**
   * Wide-viewport popover padding is exposed per side (left, top, right, bottom), together with a
   * max height and min width. The size-class paddings below use one value per axis instead.
   */
  override val modalPopoverWideViewportPaddingLeftSize: Int
    get() = _modalPopoverWideViewportPaddingLeftSize

  override val modalPopoverWideViewportPaddingTopSize: Int
    get() = _modalPopoverWideViewportPaddingTopSize

  override val modalPopoverWideViewportPaddingRightSize: Int
    get() = _modalPopoverWideViewportPaddingRightSize

  override val modalPopoverWideViewportPaddingBottomSize: Int
    get() = _modalPopoverWideViewportPaddingBottomSize

  override val modalPopoverWideViewportMaxHeightSize: Int
    get() = _modalPopoverWideViewportMaxHeightSize

  override val modalPopoverWideViewportMinWidthSize: Int
    get() = _modalPopoverWideViewportMinWidthSize

  /**
   * Popover size-class tokens split each axis into a plain padding plus separate list-content and
   * custom-content paddings, for three horizontal classes and two vertical ones. The caller picks
   * the entry matching the content it shows.
   */
  override val modalPopoverCompactHorizontalSizeClassHorizontalPadding: Int
    get() = _modalPopoverCompactHorizontalSizeClassHorizontalPadding

  override val modalPopoverCompactHorizontalSizeClassHorizontalListContentPadding: Int
    get() = _modalPopoverCompactHorizontalSizeClassHorizontalListContentPadding

  override val modalPopoverCompactHorizontalSizeClassHorizontalCustomContentPadding: Int
    get() = _modalPopoverCompactHorizontalSizeClassHorizontalCustomContentPadding

  override val modalPopoverRegularHorizontalSizeClassHorizontalPadding: Int
    get() = _modalPopoverRegularHorizontalSizeClassHorizontalPadding

  override val modalPopoverRegularHorizontalSizeClassHorizontalListContentPadding: Int
    get() = _modalPopoverRegularHorizontalSizeClassHorizontalListContentPadding

  override val modalPopoverRegularHorizontalSizeClassHorizontalCustomContentPadding: Int
    get() = _modalPopoverRegularHorizontalSizeClassHorizontalCustomContentPadding

  override val modalPopoverWideHorizontalSizeClassHorizontalPadding: Int
    get() = _modalPopoverWideHorizontalSizeClassHorizontalPadding

  override val modalPopoverWideHorizontalSizeClassHorizontalListContentPadding: Int
    get() = _modalPopoverWideHorizontalSizeClassHorizontalListContentPadding

  override val modalPopoverWideHorizontalSizeClassHorizontalCustomContentPadding: Int
    get() = _modalPopoverWideHorizontalSizeClassHorizontalCustomContentPadding

  override val modalPopoverCompactVerticalSizeClassVerticalPadding: Int
    get() = _modalPopoverCompactVerticalSizeClassVerticalPadding

  override val modalPopoverCompactVerticalSizeClassVerticalListContentPadding: Int
    get() = _modalPopoverCompactVerticalSizeClassVerticalListContentPadding

  override val modalPopoverCompactVerticalSizeClassVerticalCustomContentPadding: Int
    get() = _modalPopoverCompactVerticalSizeClassVerticalCustomContentPadding

  override val modalPopoverRegularVerticalSizeClassVerticalPadding: Int
    get() = _modalPopoverRegularVerticalSizeClassVerticalPadding

  override val modalPopoverRegularVerticalSizeClassVerticalListContentPadding: Int
    get() = _modalPopoverRegularVerticalSizeClassVerticalListContentPadding

  override val modalPopoverRegularVerticalSizeClassVerticalCustomContentPadding: Int
    get() =
        _modalPopoverRegularVerticalSizeClassVerticalCustomContentPadding

  /**
   * Sheet tokens follow: a border radius, per-side padding plus a bottom margin for the narrow and
   * wide viewports, and the handle's buffer, paddings, width, height and radii.
   */
  override val modalSheetBorderRadius: Int
    get() = _modalSheetBorderRadius

  override val modalSheetNarrowViewportPaddingLeftSize: Int
    get() = _modalSheetNarrowViewportPaddingLeftSize

  override val modalSheetNarrowViewportPaddingTopSize: Int
    get() = _modalSheetNarrowViewportPaddingTopSize

  override val modalSheetNarrowViewportPaddingRightSize: Int
    get() = _modalSheetNarrowViewportPaddingRightSize

  override val modalSheetNarrowViewportPaddingBottomSize: Int
    get() = _modalSheetNarrowViewportPaddingBottomSize

  /**
   * Bottom margin and bottom padding are separate tokens for the same viewport, and this class
   * returns each alone and never combines them. A layout that needs both must add them itself; for
   * example, a padding of 16 plus a margin of 8 gives 24.
   */
  override val modalSheetNarrowViewportMarginBottomSize: Int
    get() = _modalSheetNarrowViewportMarginBottomSize

  override val modalSheetWideViewportPaddingLeftSize: Int
    get() = _modalSheetWideViewportPaddingLeftSize

  override val modalSheetWideViewportPaddingTopSize: Int
    get() = _modalSheetWideViewportPaddingTopSize

  override val modalSheetWideViewportPaddingRightSize: Int
    get() = _modalSheetWideViewportPaddingRightSize

  override val modalSheetWideViewportPaddingBottomSize: Int
    get() = _modalSheetWideViewportPaddingBottomSize

  override val modalSheetWideViewportMarginBottomSize: Int
    get() = _modalSheetWideViewportMarginBottomSize

  override val modalSheetHandleTopBufferSize: Int
    get() = _modalSheetHandleTopBufferSize

  override val modalSheetHandlePaddingTopSize: Int
    get() = _modalSheetHandlePaddingTopSize

  override val modalSheetHandlePaddingBottomSize: Int
    get() = _modalSheetHandlePaddingBottomSize

  /**
   * Width and height are independent Ints; nothing here keeps the handle's aspect ratio or ties it
   * to the sheet's border radius.
   */
  override val modalSheetHandleWidth: Int
    get() = _modalSheetHandleWidth

  override val modalSheetHandleHeight: Int
    get() = _modalSheetHandleHeight

  /**
   * The handle has both this Int border radius and the Float radius below. They are separate
   * fields, and neither getter derives one from the other.
   */
  override val modalSheetHandleBorderRadius: Int
    get() = _modalSheetHandleBorderRadius

  /**
   * Second Float token and the last member; any rounding to an Int size is left to the caller.
   */
  override val modalSheetHandleRadius: Float
    get() = _modalSheetHandleRadius
}
