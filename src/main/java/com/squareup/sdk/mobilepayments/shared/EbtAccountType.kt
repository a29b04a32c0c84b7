/*
 * Lists the EBT account kinds, each with a readable program name.
 */
package com.squareup.sdk.mobilepayments.shared

enum class EbtAccountType(val programName: String) {
  EBT_FOOD("Ebt Food"),
  EBT_CASH("Ebt Cash"),
  EBT_WIC("Ebt Wic")
}
