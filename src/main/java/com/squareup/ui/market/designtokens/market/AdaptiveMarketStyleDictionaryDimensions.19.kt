/*
 * Supplies integer dimension tokens for a horizontal step tracker by implementing
 * MarketStyleDictionary.Dimensions with a read-only override per token. Every override shown is a
 * custom getter that returns a private backing field unchanged, so the value a caller sees is
 * exactly what that field holds at the moment of the read. Tokens come in groups named by density,
 * size and step state, and each group lists its members in the same order: indicator variants
 * (checkmark, circle, custom) with size, padding and stroke width, then connector width, height,
 * radius and vertical padding, then step content padding, label metrics, step width bounds and
 * spacing. Some backing fields are declared var and others val, so within one group some tokens
 * can be reassigned inside the class while their neighbours stay fixed.
 */
package com.squareup.ui.market.designtokens.market

/**
 * Holds all of its state in private fields and exposes it only through the interface's read-only
 * properties. Callers cannot write any token. Only code inside this class can change the fields
 * that are declared var.
 */
public class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {
  /**
   * The twelve fields from here down to the last StepMinimumWidth are var, so the class itself can
   * reassign them. Because every getter reads its field on each access, callers pick up a
   * reassigned value on their next read rather than keeping a copy taken earlier.
   */
  private var _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorVerticalPadding: Int
  private var _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
  private var _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantPadding: Int
  private var _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantPadding: Int
  private var _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentHorizontalPadding: Int
  private var _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMinimumWidth: Int
  /**
   * Second half of the mutable block. These six var fields are the mutable members of the
   * regular-density large-size completed group; the rest of that group is declared val further
   * down.
   */
  private var _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorVerticalPadding: Int
  /**
   * Stroke width is mutable for the checkmark and circle variants in this group, but the custom
   * variant's stroke width is val. Check the declaration of each field before assuming a token can
   * or cannot change.
   */
  private var _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int
  private var _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int
  /**
   * For the custom variant the pattern is reversed: padding is var here while its size and stroke
   * width are val.
   */
  private var _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantPadding: Int
  private var _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentHorizontalPadding: Int
  private var _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMinimumWidth: Int
  /**
   * The twenty-eight fields from here on are val, so each keeps the single value it is given and
   * never changes for the life of the instance.
   */
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorWidth: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorHeight: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorRadius: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentVerticalPadding: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSize: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelLeading: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSpacing: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMaximumWidth: Int
  private val _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepSpacing: Int
  /**
   * Fixed members of the connectors-density small-size current group. Here the indicator sizes and
   * stroke widths are val, and the matching paddings were declared var above.
   */
  private val _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int
  private val _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int
  private val _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int
  private val _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int
  private val _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantSize: Int
  private val _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int
  private val _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorWidth: Int
  private val _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorHeight: Int
  private val _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorRadius: Int
  private val _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentVerticalPadding: Int
  private val _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSize: Int
  private val _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelLeading: Int
  private val _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSpacing: Int

  /**
   * Pattern shared by every override below. The property has no backing field of its own, does no
   * conversion, clamping or fallback, and forwards the private field as is. Reading it twice gives
   * the same result unless a var field was reassigned in between.
   */
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize

  override
      val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding:
      Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding

  /**
   * Backed by a var, so unlike the checkmark size and padding just above, this value can differ
   * between reads if the class updates it.
   */
  override
      val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth:
      Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth

  /**
   * Circle variant tokens follow in the same size, padding, stroke width order used for the
   * checkmark variant, and the custom variant keeps that order too.
   */
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantSize

  override
      val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantPadding:
      Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantPadding

  /**
   * Mutable, like the checkmark stroke width, while the circle size and padding stay fixed.
   */
  override
      val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth:
      Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth

  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantSize

  /**
   * The only padding in this group's indicator tokens that is backed by a var. Both the checkmark
   * and circle paddings are val.
   */
  override
      val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantPadding:
      Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantPadding

  override
      val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth:
      Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth

  /**
   * Connector geometry for the regular-density large completed group. Width, height and radius are
   * fixed. The vertical padding that follows is the one connector token here that can be
   * reassigned.
   */
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorWidth: Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorWidth

  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorHeight: Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorHeight

  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorRadius: Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorRadius

  /**
   * Mutable, the same as the connector vertical padding in the connectors-density current group,
   * so both groups can have this spacing adjusted inside the class independently of their
   * connector size.
   */
  override
      val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorVerticalPadding:
      Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorVerticalPadding

  /**
   * Horizontal content padding is backed by a var but the vertical padding right after it is val.
   * A change to one side's padding never moves the other.
   */
  override
      val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentHorizontalPadding:
      Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentHorizontalPadding

  override
      val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentVerticalPadding:
      Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentVerticalPadding

  /**
   * Label size, leading and spacing are all val-backed and fixed for this group once set.
   */
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSize: Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSize

  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelLeading: Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelLeading

  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSpacing: Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSpacing

  /**
   * The minimum width is mutable but the maximum width below is fixed. Nothing in these getters
   * keeps the minimum at or below the maximum, so each returns whatever its field holds even if a
   * reassigned minimum passes the maximum.
   */
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMinimumWidth: Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMinimumWidth

  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMaximumWidth: Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMaximumWidth

  /**
   * Last member of the regular-density large completed group. Step spacing is fixed.
   */
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepSpacing: Int
    get() = _trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepSpacing

  /**
   * Start of the connectors-density small-size current group, in the same member order as the
   * group above, so a getter keeps its relative position from group to group.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize

  /**
   * Padding for this group's checkmark variant comes from a var field, the reverse of the regular
   * large completed group, where the checkmark padding is val.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding

  /**
   * Stroke width is fixed here, while in the regular large completed group the checkmark stroke
   * width is mutable.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantSize:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantSize

  /**
   * Mutable padding again. All three indicator variants in this group read their padding from var
   * fields.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantPadding:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantPadding

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantSize:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantSize

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantPadding:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantPadding

  /**
   * Fixed. In this group only the paddings of the indicator variants can be reassigned, not their
   * sizes or stroke widths.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth

  /**
   * Connector width, height and radius for this group come from val fields and do not change after
   * they are set.
   */
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorWidth: Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorWidth

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorHeight:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorHeight

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorRadius:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorRadius

  /**
   * One of the two mutable connector or content paddings in this group. The other is the
   * horizontal step content padding right after it.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorVerticalPadding:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorVerticalPadding

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentHorizontalPadding:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentHorizontalPadding

  /**
   * Vertical content padding is fixed, unlike the horizontal padding above. The two sides are
   * stored and read separately.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentVerticalPadding:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentVerticalPadding

  /**
   * Label metrics for this group are all fixed. Size, leading and spacing each come from their own
   * val field.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSize: Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSize

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelLeading:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelLeading

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSpacing:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSpacing

  /**
   * Backed by the var declared among the first mutable fields, so the step's minimum width can
   * change at run time in this group as well.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMinimumWidth:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMinimumWidth

  /**
   * Maximum width and spacing close the step-sizing tokens of the current-state group, in the same
   * positions as in the regular-density group.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMaximumWidth:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMaximumWidth

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepSpacing: Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepSpacing

  /**
   * Start of the connectors-density small-size in-progress group. Its getters keep the same member
   * order and the same direct forwarding of a private field with no conversion.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantSize:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantSize

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantPadding:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantPadding

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantSize:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantSize

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantPadding:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantPadding

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth

  /**
   * Connector geometry for the in-progress state. Each of width, height, radius and vertical
   * padding forwards its own field, so no value is shared with the current-state connector tokens.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorWidth:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorWidth

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorHeight:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorHeight

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorRadius:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorRadius

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorVerticalPadding:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorVerticalPadding

  /**
   * Horizontal and vertical content padding for the in-progress state are exposed as two separate
   * properties, as in the other groups.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentHorizontalPadding:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentHorizontalPadding

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentVerticalPadding:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentVerticalPadding

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSize:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSize

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelLeading:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelLeading

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSpacing:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSpacing

  /**
   * Step width bounds for the in-progress state. As elsewhere, the getters return the raw fields
   * and nothing here checks the minimum against the maximum.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMinimumWidth:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMinimumWidth

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMaximumWidth:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMaximumWidth

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepSpacing:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepSpacing

  /**
   * Start of the connectors-density small-size completed group, which begins with the checkmark
   * variant's size, padding and stroke width in the same order as the other groups.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize

  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding

  /**
   * Like every other override here, this returns the private field directly, so any change to its
   * value has to be made in that field.
   */
  override
      val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth:
      Int
    get() = _trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth
}
