/*
 * Applies padding to one view from a chosen content padding style. setContentPadding maps a
 * ContentPadding and an alert flag to a PaddingClass. It resolves that class's vertical gutter
 * resource to pixels, and has the class's ContentWidth derive the horizontal padding from the
 * screen's smaller side, the full screen width and the horizontal gutter. The horizontal value
 * goes on both left and right, and the vertical value on both top and bottom. Screen dimensions
 * are read once in the constructor, and every later call uses those values.
 */
package com.squareup.noho

import android.content.res.Resources
import android.content.res.TypedArray
import android.view.View
import androidx.annotation.DimenRes

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.ScreenParameters
import java.util.Arrays
import java.util.Collections
import kotlin.math.min

internal class NohoPaddingDelegate(private val view: View) {
  /**
   * Holds the class chosen by the last setContentPadding call; it is private and only written
   * there.
   */
  private var paddingClass: PaddingClass? = null

  private val resources: Resources = view.resources

  private val screenWidth: Int
  private val screenHeight: Int
  private val screenMinDimen: Int

  init {
    val screenDimens = ScreenParameters.getScreenDimens(view.context)
    screenWidth = screenDimens.x
    screenHeight = screenDimens.y
    // The smaller screen side, e.g. 1080x1920 gives 1080, is handed to the ContentWidth strategy.
    screenMinDimen = min(screenWidth, screenHeight)
  }

  fun setContentPadding(
    contentPaddingType: ContentPadding,
    isAlert: Boolean
  ) {
    // MASTER and DETAIL have no alert class, so passing isAlert for them throws
    // IllegalStateException. This check also means getPaddingClass cannot return null below, which
    // keeps the !! from failing.
    if (isAlert && !contentPaddingType.supportsAlert()) {
      error("Cannot use alert padding for $contentPaddingType!")
    }

    paddingClass = contentPaddingType.getPaddingClass(isAlert)
    val paddingClass = this.paddingClass!!
    // Despite its name, this value is used as the left and right padding, not as a width.
    val maxWidth = paddingClass.contentWidth.computeHorizontalPadding(
        resources, screenMinDimen,
        screenWidth, getPaddingSize(paddingClass.horizontalRes)
    )
    val paddingVertical = getPaddingSize(paddingClass.verticalRes)
    view.setPadding(maxWidth, paddingVertical, maxWidth, paddingVertical)
  }

  /**
   * A resource id of 0 means "no gutter" in the PaddingClass table and gives 0 px without a
   * resource lookup.
   */
  private fun getPaddingSize(dimenRes: Int) = if (dimenRes != 0) {
    resources.getDimensionPixelSize(dimenRes)
  } else {
    NO_PADDING
  }

  /**
   * Each entry pairs vertical and horizontal gutter resources with a ContentWidth strategy, and 0
   * marks an axis with no padding.
   */
  enum class PaddingClass constructor(
    @field:DimenRes val verticalRes: Int,
    @field:DimenRes val horizontalRes: Int, // horizontal padding
    val contentWidth: ContentWidth
  ) {
    MASTER(0, 0, ContentWidth.AS_IS),
    DETAIL(R.dimen.noho_gutter_detail, R.dimen.noho_gutter_detail, ContentWidth.AS_IS),
    CARD(
        R.dimen.noho_gutter_card_vertical,
        R.dimen.noho_gutter_card_horizontal,
        ContentWidth.AS_IS
    ),
    CARD_ALERT(
        R.dimen.noho_gutter_card_alert_vertical,
        R.dimen.noho_gutter_card_alert_horizontal,
        ContentWidth.AS_IS
    ),
    SHEET(
        R.dimen.noho_gutter_sheet_vertical,
        R.dimen.noho_gutter_sheet_horizontal,
        ContentWidth.SCREEN_MIN_DIMEN_DESIRED
    ),
    SHEET_ALERT(
        R.dimen.noho_gutter_sheet_alert_vertical,
        R.dimen.noho_gutter_sheet_alert_horizontal,
        ContentWidth.SCREEN_MIN_DIMEN_MINUS_DIMEN_DESIRED
    ),
    SHEET_PAYMENT_FLOW(
        R.dimen.noho_gutter_sheet_vertical_payment_flow,
        0,
        ContentWidth.SCREEN_MIN_DIMEN_DESIRED
    ),
    SHEET_PAYMENT_FLOW_ALERT(
        0,
        0,
        ContentWidth.SCREEN_MIN_DIMEN_MINUS_DIMEN_DESIRED
    )
  }

  /**
   * A predetermined content padding that selects a [PaddingClass], with an optional alert
   * variant.
   */
  enum class ContentPadding constructor(
    private val defaultPaddingClass: PaddingClass,
    private val alertPaddingClass: PaddingClass? = null
  ) {
    /**
     * MASTER and DETAIL pass only a default class, so their alert class stays null.
     */
    MASTER(PaddingClass.MASTER), DETAIL(PaddingClass.DETAIL), CARD(
        PaddingClass.CARD,
        PaddingClass.CARD_ALERT
    ),
    SHEET(PaddingClass.SHEET, PaddingClass.SHEET_ALERT), SHEET_PAYMENT_FLOW(
        PaddingClass.SHEET_PAYMENT_FLOW,
        PaddingClass.SHEET_PAYMENT_FLOW_ALERT
    );

    /**
     * Returns null when isAlert is true on an entry without an alert class, so callers check
     * supportsAlert first.
     */
    internal fun getPaddingClass(isAlert: Boolean) =
      if (isAlert) alertPaddingClass else defaultPaddingClass

    internal fun supportsAlert() = alertPaddingClass != null
  }

  companion object {
    private const val NO_PADDING = 0
    /**
     * All ContentPadding entries in declaration order, given to Views.getEnum as the candidate
     * values.
     */
    private val XML_VALUES = Collections.unmodifiableList(Arrays.asList(*ContentPadding.values()))

    /**
     * Helper method to read a [ContentPadding] from the attribute at [xmlIndex] of [a].
     */
    @JvmStatic fun getEnum(
      a: TypedArray,
      xmlIndex: Int
    ): NohoPaddingDelegate.ContentPadding? = Views.getEnum(a, xmlIndex, XML_VALUES, null)
  }
}
