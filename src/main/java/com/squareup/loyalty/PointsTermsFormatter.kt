package com.squareup.loyalty

import androidx.annotation.StringRes
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.abs

class PointsTermsFormatter(
  private val locale: Locale,
  private val res: Res,
  private val singular: String,
  private val plural: String
) {

  /**
   * Reads the locale and point terms once at construction; later changes to settings are not
   * picked up.
   */
  @Inject constructor(
    loyaltySettings: LoyaltySettings,
    localeProvider: Provider<Locale>,
    res: Res
  ) : this(
    localeProvider.get(), res,
    loyaltySettings.pointsTerms().singular, loyaltySettings.pointsTerms().plural
  )

  /**
   * Just straight up get a standard number string for a Long using the formatter's locale.
   */
  fun points(points: Long) = NumberFormat
      .getNumberInstance(locale)
      .format(points)

  /**
   * Just straight up get a standard number string for a Long using the specified locale.
   */
  fun points(points: Long, locale: Locale) = NumberFormat
    .getNumberInstance(locale)
    .format(points)

  fun points(points: Int) = points(points.toLong())

  /**
   * Get a number string with the appropriate pluralization
   *
   * 1 => "1 star"
   * 4 => "4 stars"
   */
  fun pointsWithSuffix(points: Long, res: Res, locale: Locale) =
      points(points, R.string.loyalty_points_with_suffix, res, locale)

  fun pointsWithSuffix(points: Long) = points(points, R.string.loyalty_points_with_suffix)

  fun pointsWithSuffix(points: Int) = pointsWithSuffix(points.toLong())

  /**
   * Get a number string with a custom optional [phraseRes] template, with the appropriate pluralization
   *
   * 1 => "1 star"
   * 4 => "4 stars"
   *
   * For example: "You have earned $points $points_terminology"
   */
  fun points(
    points: Long,
    @StringRes phraseRes: Int = R.string.loyalty_points_with_suffix,
    res: Res,
    locale: Locale
  ): String {
    // points.toInt() truncates values beyond Int range, so a large Long may pick the wrong term;
    // both terminology keys get the same count-based term.
    return res.phrase(phraseRes)
      .put("points", points(points, locale))
      .putOptional("points_terminology", getTerm(points.toInt()))
      .putOptional("plural_points_terminology", getTerm(points.toInt()))
      .format()
      .toString()
  }

  fun points(
    points: Long,
    @StringRes phraseRes: Int = R.string.loyalty_points_with_suffix
  ) = points(points, phraseRes, res, locale)

  fun points(
    points: Int,
    @StringRes phraseRes: Int = R.string.loyalty_points_with_suffix
  ) = points(points.toLong(), phraseRes)

  /**
   * Fill the plural points into a template
   *
   * For example, with R.string.points = "Your $points_terminology":
   * plural(R.string.points) -> "Your stars"
   */
  fun plural(phraseRes: Int, res: Res): String {
    // Both keys are optional, so templates using either or neither still format.
    return res.phrase(phraseRes)
        .putOptional("points_terminology", plural)
        .putOptional("plural_points_terminology", plural)
        .format()
        .toString()
  }

  fun plural(@StringRes phraseRes: Int) = plural(phraseRes, res)

  /**
   * Fill the singular points into a template
   *
   * For example, with R.string.earned_1_point = "You earned a $singular_points_terminology":
   * singular(R.string.earned_1_point) -> "You earned a point"
   */
  fun singular(phraseRes: Int, res: Res): String {
    return res.phrase(phraseRes)
        .putOptional("singular_points_terminology", singular)
        .format()
        .toString()
  }

  fun singular(@StringRes phraseRes: Int) = singular(phraseRes, res)

  /**
   * Get the plural or singular string
   *
   * 1 => "point"
   * 4 => "points"
   */
  fun getTerm(points: Int) = when {
    // abs makes -1 singular too; 0 and 2 give the plural.
    abs(points) == 1 -> singular
    else -> plural
  }
}
