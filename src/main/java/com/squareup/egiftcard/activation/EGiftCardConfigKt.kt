/*
 * Turns a server eGift order configuration response into an EGiftCardConfig, decides whether the
 * eGift card option should be shown, and builds a plain-colored placeholder drawable at the card
 * image size. generateEGiftCardConfig copies the host unit token, amounts and load limits straight
 * across, and resolves enabled theme tokens into full theme objects through
 * generateEGiftCardEnabledThemes. The visibility check reads only the order configuration, so it
 * can run before any config is built.
 */
@file:JvmName("EGiftCardConfigKt")

package com.squareup.egiftcard.activation

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Bitmap.Config
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.squareup.protos.client.giftcards.EGiftOrderConfiguration
import com.squareup.protos.client.giftcards.EGiftTheme
import com.squareup.protos.client.giftcards.GetEGiftOrderConfigurationResponse

/** Dimensions of an eGiftCard image */
internal const val EGIFTCARD_IMAGE_WIDTH: Int = 640
internal const val EGIFTCARD_IMAGE_HEIGHT: Int = 400

/**
 * Generates [EGiftCardConfig] from the [GetEGiftOrderConfigurationResponse] result.
 *
 * Enabled themes keep the order of the enabled theme tokens.
 */
internal fun generateEGiftCardConfig(response: GetEGiftOrderConfigurationResponse): EGiftCardConfig {
  val hostUnitToken = response.order_configuration.host_unit_token
  val enabledThemes = response.order_configuration.enabled_theme_tokens
  val allEGiftThemes = response.all_egift_themes
  val generateEGiftCardEnabledThemes =
    generateEGiftCardEnabledThemes(enabledThemes, allEGiftThemes)

  val denominationAmounts = response.order_configuration.denomination_amounts
  val minLoadAmount = response.order_configuration.min_load_amount
  val maxLoadAmount = response.order_configuration.max_load_amount
  return EGiftCardConfig(
    hostUnitToken,
    generateEGiftCardEnabledThemes,
    denominationAmounts,
    minLoadAmount,
    maxLoadAmount
  )
}

/**
 * Generate a list of [EGiftTheme] from their read-only tokens ensuring the same order.
 */
internal fun generateEGiftCardEnabledThemes(
  enabled_theme_tokens: List<String>,
  all_egift_themes: List<EGiftTheme>
): List<EGiftTheme> {
  // For each token, this scans all themes and takes the first whose read_only_token matches. For
  // example, tokens [b, a] against themes [a, b] give [b, a]. A token with no match makes first
  // throw NoSuchElementException.
  return enabled_theme_tokens.map { enabledTheme ->
    all_egift_themes.first { eGiftTheme ->
      enabledTheme == eGiftTheme.read_only_token
    }
  }
}

internal val GetEGiftOrderConfigurationResponse.isEGiftCardVisible get() = order_configuration.isEGiftCardVisible

internal val EGiftOrderConfiguration?.isEGiftCardVisible
  get(): Boolean {
    val eGiftOrderConfiguration = this ?: return false
    // A null disabled_in_store counts as not disabled.
    if (eGiftOrderConfiguration.disabled_in_store != null && eGiftOrderConfiguration.disabled_in_store) return false

    // The card is visible only with at least one enabled theme token and exactly four denomination
    // amounts, so three or five amounts hide it.
    return !eGiftOrderConfiguration.enabled_theme_tokens.isNullOrEmpty() &&
      eGiftOrderConfiguration.denomination_amounts != null &&
      eGiftOrderConfiguration.denomination_amounts.size == 4
  }

/**
 * Creates a bitmap for a placeholder while loading eGiftCard image.
 *
 * @param color The default is white.
 */
internal fun createEGiftCardPlaceholder(
  resource: Resources,
  color: Int = Color.WHITE
): BitmapDrawable {
  // ARGB_8888 uses four bytes per pixel, so 640 by 400 takes 1,024,000 bytes.
  val bitmap = Bitmap.createBitmap(EGIFTCARD_IMAGE_WIDTH, EGIFTCARD_IMAGE_HEIGHT, Config.ARGB_8888)
  bitmap.eraseColor(color)

  return BitmapDrawable(resource, bitmap)
}
