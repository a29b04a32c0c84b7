/*
 * Supplies integer dimension tokens for a horizontal tracker at regular density through the
 * MarketStyleDictionary.Dimensions contract, covering medium and large sizes across completed,
 * in-progress and current states. Callers reach the numbers only through the override getters,
 * since every property is private. Each getter hands back one like-named property unchanged, with
 * no arithmetic, lookup or fallback. Twelve of the properties are mutable and begin at 0, while
 * the rest are read-only. No getter depends on another, so they can be called in any order and any
 * number of times.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Implements MarketStyleDictionary.Dimensions, so the signatures of the overrides below are fixed
 * by that interface. Renaming a getter or changing its Int return type breaks the override unless
 * the interface changes with it. The class declares no constructor parameters, so the values a
 * caller sees come only from the property declarations in the body.
 */
public class NohoStyleDictionary : MarketStyleDictionary.Dimensions {
  /**
   * The twelve private var properties start at 0, so their getters return 0 unless code inside
   * this class reassigns them. Because they are private, no outside caller can change them, and
   * the only view from outside is the override getters further down.
   */
  private var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorVerticalPadding:
      Int = 0

  private var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding:
      Int = 0

  private var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantPadding:
      Int = 0

  private var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantPadding:
      Int = 0

  private var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentHorizontalPadding:
      Int = 0

  /**
   * The medium-size completed-state vars cover the connector's vertical padding, the stroke widths
   * of the checkmark and circle indicators, the custom indicator's padding, the content's
   * horizontal padding and the step's minimum width. Like the large-size vars above, each starts
   * at 0.
   */
  private var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorVerticalPadding:
      Int = 0

  private var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth:
      Int = 0

  private var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth:
      Int = 0

  private var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantPadding:
      Int = 0

  private var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentHorizontalPadding:
      Int = 0

  private var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMinimumWidth:
      Int = 0

  /**
   * The in-progress minimum width starts at 0, so the matching getter returns 0 as it stands.
   * Nothing in this class compares it with the in-progress maximum width, so a caller that lays
   * out steps must not assume the two are ordered.
   */
  private var trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMinimumWidth:
      Int = 0

  /**
   * From here on the properties are declared with val, so they cannot be reassigned, even from
   * inside the class. Each is read by exactly one getter below.
   */
  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelLeading: Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSpacing: Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMaximumWidth: Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepSpacing: Int

  /**
   * Within each tracker state, the three indicator variants (checkmark, circle, custom) each carry
   * the same trio of size, padding and stroke width. One variant's trio may be split between the
   * val block and the var block above. For example, the medium completed checkmark has its size
   * and padding here, but its stroke width is one of the vars set to 0.
   */
  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding:
      Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantPadding:
      Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth:
      Int

  /**
   * The connector between steps is described by width, height and radius here, and by the vertical
   * padding declared with the vars. Together these four make up the connector's geometry for the
   * medium completed state.
   */
  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorWidth: Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorHeight: Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorRadius: Int

  /**
   * Step content padding is split by axis. For the medium completed state the vertical value is a
   * val here, while the horizontal value is a var that starts at 0.
   */
  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentVerticalPadding:
      Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSize: Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelLeading: Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSpacing: Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMaximumWidth: Int

  private val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepSpacing: Int

  /**
   * The large-size current-state indicator sizes and stroke widths are vals. The matching paddings
   * for the same variants are the vars declared near the top of the class, which start at 0.
   */
  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize:
      Int

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth:
      Int

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantSize:
      Int

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth:
      Int

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantSize:
      Int

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth:
      Int

  /**
   * These are the large-size current-state connector measures. They pair with the vertical-padding
   * var near the top to give the full set of connector dimensions for that state.
   */
  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorWidth: Int

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorHeight: Int

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorRadius: Int

  private val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentVerticalPadding:
      Int

  /**
   * Each override reads one property with no fallback, so the value it returns is fixed by that
   * property alone. The parentheses around the name do not change the result.
   */
  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelLeading():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelLeading)

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSpacing():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSpacing)

  /**
   * Returns a var that starts at 0, so this getter yields 0 unless the class reassigns that var.
   */
  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMinimumWidth():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMinimumWidth

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMaximumWidth():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMaximumWidth)

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepSpacing():
      Int = (trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepSpacing)

  /**
   * This and the next two overrides return the checkmark variant's size, padding and stroke width
   * for the medium completed state. A caller that needs the whole indicator has to call all three,
   * because no getter combines them.
   */
  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize)

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding)

  /**
   * Returns a var that starts at 0, so the medium completed checkmark's stroke width reads as 0
   * while its size and padding come from vals.
   */
  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth():
      Int =
      trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantSize():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantSize)

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantPadding():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantPadding)

  /**
   * This override also returns a 0-initialised var, so the circle variant's stroke width is 0
   * unless the class reassigns it.
   */
  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth():
      Int =
      trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantSize():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantSize)

  /**
   * The custom variant's padding comes from a var, so it reads 0 unless reassigned, while its size
   * and stroke width come from vals.
   */
  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantPadding():
      Int =
      trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantPadding

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth)

  /**
   * These three connector getters return width, height and radius for the medium completed state.
   * The connector's vertical padding is served separately, two getters below.
   */
  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorWidth():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorWidth)

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorHeight():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorHeight)

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorRadius():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorRadius)

  /**
   * Returns the medium completed connector's vertical-padding var, which starts at 0.
   */
  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorVerticalPadding():
      Int =
      trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorVerticalPadding

  /**
   * The horizontal content padding for the medium completed state comes from a var starting at 0,
   * while the vertical padding in the next getter comes from a val.
   */
  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentHorizontalPadding():
      Int =
      trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentHorizontalPadding

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentVerticalPadding():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentVerticalPadding)

  /**
   * Label size, leading and spacing are returned as separate integers. Any link between them, such
   * as leading relative to size, is not worked out here.
   */
  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSize():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSize)

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelLeading():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelLeading)

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSpacing():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSpacing)

  /**
   * The completed-state minimum width reads 0 from its initial value. No check in this class keeps
   * it at or below the maximum width returned by the next getter.
   */
  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMinimumWidth():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMinimumWidth

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMaximumWidth():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMaximumWidth)

  override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepSpacing():
      Int =
      (trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepSpacing)

  /**
   * From here the large-size current-state getters begin. Each reads its own large-size property,
   * so changing a medium-size value above does not change any of these results.
   */
  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize)

  /**
   * The checkmark padding for the large current state returns a var that starts at 0.
   */
  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding():
      Int =
      trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantSize():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantSize)

  /**
   * This override and the custom-variant padding getter two below both return 0-initialised vars
   * for the large current state.
   */
  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantPadding():
      Int =
      trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantPadding

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantSize():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantSize)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantPadding():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantPadding)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth)

  /**
   * Width, height and radius for the large current-state connector are returned one per getter.
   * The vertical padding, returned at the end of this group, is the var that starts at 0.
   */
  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorWidth():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorWidth)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorHeight():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorHeight)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorRadius():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorRadius)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorVerticalPadding():
      Int =
      trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorVerticalPadding

  /**
   * Horizontal step content padding for the large current state is a 0-initialised var, while the
   * vertical padding just below is returned from its own property.
   */
  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentHorizontalPadding():
      Int =
      trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentHorizontalPadding

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentVerticalPadding():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentVerticalPadding)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSize():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSize)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelLeading():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelLeading)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSpacing():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSpacing)

  /**
   * Minimum width, maximum width and spacing for the large current state each come from one
   * property with no clamping. A min larger than the max is passed through to the caller
   * unchanged.
   */
  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMinimumWidth():
      Int = (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMinimumWidth)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMaximumWidth():
      Int = (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMaximumWidth)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepSpacing():
      Int = (trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepSpacing)

  /**
   * The large-size in-progress getters follow the same layout as the current-state group:
   * indicator trios, then connector, then content padding, label and step sizing. Each reads the
   * in-progress property of the same name.
   */
  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding():
      Int =
      trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth():
      Int =
      trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantSize():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantSize)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantPadding():
      Int =
      trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantPadding

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth():
      Int =
      trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantSize():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantSize)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantPadding():
      Int =
      trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantPadding

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth():
      Int =
      trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth

  /**
   * The connector measures for the large in-progress state are returned as separate values, with
   * no derived total such as height plus padding.
   */
  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorWidth():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorWidth)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorHeight():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorHeight)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorRadius():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorRadius)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorVerticalPadding():
      Int =
      trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorVerticalPadding

  /**
   * Both content paddings for the large in-progress state are passed through without any
   * adjustment.
   */
  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentHorizontalPadding():
      Int =
      trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentHorizontalPadding

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentVerticalPadding():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentVerticalPadding)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSize():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSize)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelLeading():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelLeading)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSpacing():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSpacing)

  /**
   * The in-progress minimum and maximum widths are read independently. As with the other states,
   * nothing here enforces any ordering between them.
   */
  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMinimumWidth():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMinimumWidth)

  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMaximumWidth():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMaximumWidth)

  /**
   * This getter closes the large in-progress group by returning step spacing. Like every other
   * override in the class, it reads a single property and does nothing else.
   */
  override fun getTrackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepSpacing():
      Int =
      (trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepSpacing)
}
