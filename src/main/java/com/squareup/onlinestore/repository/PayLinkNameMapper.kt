/*
 * Returns a PayLinkType's name property, typed as a plain Kotlin function.
 */
package com.squareup.onlinestore.repository

import com.squareup.onlinestore.api.squaresync.PayLinkType

internal object PayLinkNameMapper : (PayLinkType) -> String {
  override fun invoke(payLinkType: PayLinkType): String {
    return payLinkType.name
  }
}
