package com.squareup.card

import android.content.res.Resources
import com.squareup.protos.client.bills.CardTender
import com.squareup.text.CardBrandResources
import com.squareup.util.Res
import shadow.com.squareup.Card

/**
 * The functions of CardBrands.kt, called as `CardBrands.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object CardBrands {
  @JvmStatic fun toBillsBrand(receiver: Card.Brand?): CardTender.Card.Brand =
    receiver.toBillsBrand()

  @JvmStatic fun toCardBrand(receiver: CardTender.Card.Brand?): Card.Brand =
    receiver.toCardBrand()
}
