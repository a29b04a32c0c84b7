package com.squareup.ui.login

import com.squareup.protos.register.api.Unit
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * For units A(m1), B(m2), C(m1), merchants is [A, B] and the map is m1 to [A, C], m2 to [B].
 */
data class UnitsAndMerchants(val units: List<Unit> = emptyList()) {
  /**
   * These properties are computed once on construction from [units].
   */
  val merchants: List<Unit>

  val merchantTokenToUnitList: Map<String, List<Unit>>

  init {
    /** Construct and cache an ordered unique list of all merchants */
    val uniqueMerchantTokens = HashSet<String>()
    val merchants = ArrayList<Unit>()
    for (unit in units) {
      // Only the first unit seen for each merchant token represents that merchant, keeping input
      // order.
      if (uniqueMerchantTokens.add(unit.merchant_token)) {
        merchants.add(unit)
      }
    }
    this.merchants = merchants

    /** Construct and cache merchantToken to unit list. */
    val merchantTokenToUnitList = LinkedHashMap<String, MutableList<Unit>>()
    for (unit in units) {
      merchantTokenToUnitList.getOrPut(unit.merchant_token) {
        mutableListOf()
      }.add(unit)
    }
    this.merchantTokenToUnitList = merchantTokenToUnitList
  }

  companion object {
    @JvmField
    val EMPTY = UnitsAndMerchants()
  }
}
