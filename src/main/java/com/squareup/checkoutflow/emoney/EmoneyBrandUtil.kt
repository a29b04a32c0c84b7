/*
 * Maps the checkout flow's e-money brands to display strings and to the reader's brand
 * identifiers. The functions share no state, and any brand from getBrandList can be passed to
 * either lookup.
 */
package com.squareup.checkoutflow.emoney

import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.lcr.CrsTmnBrandId.TMN_BRAND_ID_ID
import com.squareup.cardreader.lcr.CrsTmnBrandId.TMN_BRAND_ID_QUICPAY
import com.squareup.cardreader.lcr.CrsTmnBrandId.TMN_BRAND_ID_SUICA
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand.Id
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand.Quicpay
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand.Suica
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R

object EmoneyBrandUtil {
  /**
   * The order is fixed as Suica, Id, then Quicpay. Only Suica carries the suicaMax amount.
   */
  fun getBrandList(suicaMax: Money): List<EmoneyBrand> =
    listOf(Suica(suicaMax), Id, Quicpay)

  /**
   * Suica is matched by type because it holds a value, while Id and Quicpay are matched by
   * equality. Any other brand throws IllegalArgumentException.
   */
  fun getDisplayNameForBrand(emoneyBrand: EmoneyBrand): Int =
    when (emoneyBrand) {
      is Suica -> R.string.emoney_brand_suica
      Id -> R.string.emoney_brand_id
      Quicpay -> R.string.emoney_brand_quicpay
      else -> throw IllegalArgumentException("Unknown brand $emoneyBrand")
    }

  /**
   * Uses the same matching and throws instead of defaulting.
   */
  fun getTmnBrandId(brand: EmoneyBrand): CrsTmnBrandId = when (brand) {
    is Suica -> TMN_BRAND_ID_SUICA
    Id -> TMN_BRAND_ID_ID
    Quicpay -> TMN_BRAND_ID_QUICPAY
    else -> throw IllegalArgumentException("Unknown brand $brand")
  }
}
