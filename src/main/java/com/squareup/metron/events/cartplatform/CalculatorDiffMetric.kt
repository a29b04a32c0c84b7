/*
 * Holds one record comparing two adjuster calculations. Each sc-prefixed field has a kmp-prefixed
 * counterpart with the same suffix, so both results sit side by side with the shared inputs and
 * the timing values. Passing the team to the Metric constructor ties the record to its owner, and
 * it is reported under a fixed name.
 */
package com.squareup.metron.events.cartplatform

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Every result and input field is a String, so callers must turn nested values into text before
 * building this; only itemsCount and the four timing fields stay numeric.
 */
public data class CalculatorDiffMetric(
  val uuid: String,
  val scAdjusterAdjustedItems: String,
  val scAdjusterCollectedAmountPerCombo: String,
  val scAdjusterAppliedDiscounts: String,
  val scAdjusterCollectedAmountPerDiscount: String,
  val scAdjusterAppliedSurcharges: String,
  val scAdjusterCollectedAmountPerAppliedSurcharge: String,
  val scAdjusterAppliedTaxes: String,
  val scAdjusterCollectedAmountPerTax: String,
  val scAdjusterCollectedAmountPerSurcharge: String,
  val kmpAdjusterAdjustedItems: String,
  val kmpAdjusterCollectedAmountPerCombo: String,
  val kmpAdjusterAppliedDiscounts: String,
  val kmpAdjusterCollectedAmountPerDiscount: String,
  val kmpAdjusterAppliedSurcharges: String,
  val kmpAdjusterCollectedAmountPerAppliedSurcharge: String,
  val kmpAdjusterAppliedTaxes: String,
  val kmpAdjusterCollectedAmountPerTax: String,
  val kmpAdjusterCollectedAmountPerSurcharge: String,
  val items: String,
  val itemAppliedDiscounts: String,
  val itemAppliedSurcharges: String,
  val itemAppliedTaxes: String,
  val surcharges: String,
  val roundingType: String,
  val adjusterConfig: String,
  val itemsCount: Int,
  val scCalculatorDuration: Long,
  val scCalculatorToLoggableAdjusterTime: Long,
  val kmpCalculatorDuration: Long,
  val shadowCalculationTime: Long,
  val threadName: String,
) : Metric(Team.CART_PLATFORM_ANDROID) {

  /**
   * It is declared in the body rather than the constructor, so it is the same for all instances
   * and is left out of the generated equals, hashCode and copy.
   */
  override val name: String = "Calculator_Diff_V2"
}
