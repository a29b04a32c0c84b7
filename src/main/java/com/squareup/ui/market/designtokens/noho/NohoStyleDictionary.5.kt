/*
 * Holds a fixed set of integer dimension values as private read-only properties of a class that
 * implements MarketStyleDictionary.Dimensions, and every one of them equals -1. The property names
 * group them into blocks by tracker orientation, density, size and step state. Inside each block
 * the entries run from indicator variants to connector to step layout. The class takes no
 * constructor parameters and each property is a val with a literal initializer, so every instance
 * carries the same values. There is no shared mutable state and no call order to respect.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * The class is public but final, because Kotlin classes are final unless marked open, so nothing
 * can subclass it to replace these values. Every property below is private, so it is invisible
 * outside this class body, even through a reference typed as Dimensions. Changing a value means
 * editing its initializer here, since no constructor argument or setter can supply one.
 */
public class NohoStyleDictionary : MarketStyleDictionary.Dimensions {

  /**
   * The compact-density, large-size current-state block consists of this single step spacing
   * entry. Each current-state block further down holds fifteen entries.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepSpacing: Int = -1

  /**
   * Each in-progress block has sixteen entries. Seven are indicator entries: the checkmark and
   * custom variants each get size and stroke width, and the circle variant gets size, padding and
   * stroke width. Three are connector entries and six are step entries, so 7 + 3 + 6 = 16. That is
   * one more than the current-state and completed-state blocks.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantSize: Int = -1

  /**
   * Among the three states, circle-variant padding appears in the in-progress blocks and also in
   * the completed blocks, but not in the current-state blocks. In the in-progress blocks it sits
   * between the circle size and the circle stroke width.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantPadding: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int = -1

  /**
   * Every state block with connector entries lists them as the same trio in the same order: width,
   * then height, then radius. This makes it possible to match them across blocks by suffix alone.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorWidth: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorHeight: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorRadius: Int = -1

  /**
   * The step part of each block is six entries in a fixed order: content vertical padding, label
   * size, label leading, label spacing, maximum width and step spacing. Label size and leading are
   * declared as Int like every other entry here.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentVerticalPadding: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSize: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelLeading: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSpacing: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMaximumWidth: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepSpacing: Int = -1

  /**
   * Each completed-state block has fifteen entries. The checkmark and circle variants get size and
   * padding but no stroke width, and only the custom variant keeps size plus stroke width. The
   * three connector entries and six step entries follow, giving 6 + 3 + 6 = 15.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorWidth: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorHeight: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorRadius: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentVerticalPadding: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSize: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelLeading: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSpacing: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMaximumWidth: Int = -1

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepSpacing: Int = -1

  /**
   * Regular-density current-state blocks have fifteen entries. All three indicator variants get
   * exactly size and stroke width, with no padding entry. The connector trio and the six step
   * entries follow, giving 6 + 3 + 6 = 15.
   */
  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorHeight: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorRadius: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentVerticalPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSize: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelLeading: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSpacing: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMaximumWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepSpacing: Int = -1

  /**
   * This in-progress block repeats the sixteen suffixes of the compact large in-progress block, in
   * the same order. Only the density and size words in the names change.
   */
  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorHeight: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorRadius: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentVerticalPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSize: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelLeading: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSpacing: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMaximumWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepSpacing: Int = -1

  /**
   * Kotlin rejects two properties with the same name in one class. Adding a block whose
   * orientation, density, size and state words repeat an existing block fails to compile rather
   * than silently overriding it.
   */
  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorHeight: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorRadius: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentVerticalPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSize: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelLeading: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSpacing: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMaximumWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepSpacing: Int = -1

  /**
   * Property initializers run top to bottom in declaration order when an instance is built. Every
   * initializer here is a constant literal that refers to no other property. Reordering or moving
   * blocks therefore leaves each value unchanged.
   */
  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorHeight: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorRadius: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentVerticalPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelLeading: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSpacing: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMaximumWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepSpacing: Int = -1

  /**
   * These are plain vals, not const vals and not companion members. Each NohoStyleDictionary
   * instance therefore stores its own Int backing field for every property in this list.
   */
  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorHeight: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorRadius: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentVerticalPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelLeading: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSpacing: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMaximumWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepSpacing: Int = -1

  /**
   * Because every entry is private, renaming or removing one affects only code inside this class
   * body. Changing the type from Int would likewise stay local to this class.
   */
  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorHeight: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorRadius: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentVerticalPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelLeading: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSpacing: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMaximumWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepSpacing: Int = -1

  /**
   * The large-size blocks at regular density follow the same current, in-progress and completed
   * order as the small and medium sizes above. They come after the medium-size blocks.
   */
  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorHeight: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorRadius: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentVerticalPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelLeading: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSpacing: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMaximumWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepSpacing: Int = -1

  /**
   * The large-size in-progress block keeps the sixteen-entry layout, with circle-variant padding
   * as the only indicator entry that its current-state block lacks.
   */
  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorHeight: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorRadius: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentVerticalPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelLeading: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSpacing: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMaximumWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepSpacing: Int = -1

  /**
   * The large-size completed block ends the regular-density entries. The next entries switch the
   * density word from Regular to Connectors.
   */
  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorHeight: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorRadius: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentVerticalPadding: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSize: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelLeading: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSpacing: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMaximumWidth: Int = -1

  private val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepSpacing: Int = -1

  /**
   * The Connectors-density small-size current-state block uses the same fifteen suffixes, in the
   * same order, as the Regular-density small-size current-state block. Only the density word
   * differs, so both can be edited side by side by matching suffixes.
   */
  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantSize: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorWidth: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorHeight: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorRadius: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentVerticalPadding: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSize: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelLeading: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSpacing: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMaximumWidth: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepSpacing: Int = -1

  /**
   * The class body ends with this in-progress block, which holds five entries. They are the
   * checkmark size and stroke width, followed by the circle size, padding and stroke width. Each
   * is -1 like every other entry.
   */
  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantSize: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantPadding: Int = -1

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int = -1

}
