/*
 * Supplies the horizontal-orientation tracker dimensions for NohoStyleDictionary by overriding
 * properties of MarketStyleDictionary.Dimensions, so code that holds only that interface reads
 * Noho's values. The properties fall into blocks keyed by density, size and state, and every block
 * repeats the same shape: the indicator for each variant, then the connector, then the step
 * content, label and step width. The getters hold no logic, so reading them needs no call order
 * beyond construction. Those declared var with a private setter can be reassigned later, but only
 * by this class.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

// This file shows part of the class NohoStyleDictionary. This part holds the tracker's
// horizontal-orientation dimensions. Their values are assigned in other parts of the class.
public class NohoStyleDictionary : MarketStyleDictionary.Dimensions {
  /**
   * Because this class is not abstract and these overrides have no initializer, Kotlin makes each
   * val be assigned during construction. This one opens the regular-density, large-size,
   * completed-state block, where the checkmark, circle and custom indicator variants each get a
   * size, a padding and a stroke width.
   */
  public override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int

  public override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

  /**
   * The var with a private setter lets the class itself replace this value after construction.
   * Callers going through Dimensions or this type can still only read it.
   */
  public override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int
    private set

  public override val
      trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantSize:
      Int

  public override val
      trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantPadding:
      Int

  /**
   * In this block, the checkmark and circle variants expose their stroke width as writable, while
   * the custom variant exposes its padding instead. Reassigning one of them changes only this
   * density, size and state combination.
   */
  public override var
      trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth:
      Int
    private set

  public override val
      trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantSize:
      Int

  public override var
      trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantPadding:
      Int
    private set

  public override val
      trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth:
      Int

  /**
   * The connector tokens give the width, height and corner radius of the segment drawn between
   * steps. Vertical padding is the only one of the four that can be reassigned.
   */
  public override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorWidth: Int

  public override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorHeight: Int

  public override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorRadius: Int

  public override var
      trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorVerticalPadding:
      Int
    private set

  public override var
      trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentHorizontalPadding:
      Int
    private set

  /**
   * Step content takes separate horizontal and vertical padding, so the two can differ. Only the
   * horizontal value is writable.
   */
  public override val
      trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentVerticalPadding:
      Int

  /**
   * Label size, leading and spacing come as three separate tokens, so a renderer can set text
   * size, line height and the gap next to the label independently.
   */
  public override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSize: Int

  public override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelLeading:
      Int

  public override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSpacing:
      Int

  /**
   * The minimum width is writable and the maximum width that follows is a val. Nothing in these
   * declarations links the two, so reassigning the minimum leaves the maximum unchanged.
   */
  public override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMinimumWidth:
      Int
    private set

  public override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMaximumWidth:
      Int

  /**
   * Step spacing is the last token of the regular-density, large-size, completed-state block.
   */
  public override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepSpacing: Int

  /**
   * The connectors-density, small-size, current-state block starts here and repeats the property
   * shape of the block above.
   */
  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize:
      Int

  /**
   * In this block the padding, not the stroke width, is writable for each of the three indicator
   * variants, which is the reverse of the completed-state large block.
   */
  public override var
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding:
      Int
    private set

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantSize:
      Int

  public override var
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantPadding:
      Int
    private set

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantSize:
      Int

  public override var
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantPadding:
      Int
    private set

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth:
      Int

  /**
   * The connector width, height and radius stay fixed after construction. As in the block above,
   * only the vertical padding below them can be reassigned.
   */
  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorWidth: Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorHeight: Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorRadius: Int

  public override var
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorVerticalPadding:
      Int
    private set

  /**
   * Horizontal step-content padding is writable here as well, matching the large completed-state
   * block.
   */
  public override var
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentHorizontalPadding:
      Int
    private set

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentVerticalPadding:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSize: Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelLeading: Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSpacing: Int

  /**
   * Minimum step width is writable in this block too, while the maximum width and the step spacing
   * after it are vals.
   */
  public override var
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMinimumWidth: Int
    private set

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMaximumWidth: Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepSpacing: Int

  /**
   * The in-progress block for connectors density and small size is made up entirely of vals, so
   * none of its values can change once the object is built.
   */
  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantSize:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantPadding:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantSize:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantPadding:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth:
      Int

  /**
   * The in-progress connector tokens have the same four measures as the other states. A renderer
   * can therefore switch state by reading the matching token name, without needing a different
   * layout.
   */
  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorWidth: Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorHeight: Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorRadius: Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorVerticalPadding:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentHorizontalPadding:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentVerticalPadding:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSize: Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelLeading: Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSpacing: Int

  /**
   * Minimum and maximum step width are both fixed in this state.
   */
  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMinimumWidth: Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMaximumWidth: Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepSpacing: Int

  /**
   * The completed state for connectors density and small size begins here with the checkmark
   * variant. All three of its tokens shown are vals.
   */
  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding:
      Int

  public override val
      trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth:
      Int
}
