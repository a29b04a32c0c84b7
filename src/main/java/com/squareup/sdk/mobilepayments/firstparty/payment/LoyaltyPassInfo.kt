package com.squareup.sdk.mobilepayments.firstparty.payment

import com.squareup.util.ComparableByteArray

/**
 * These are the possible ways a pass can be associated with a payment though
 * passes with type [com.squareup.protos.client.bills.PassType.PASS_TYPE_VAS] are not treated as passes in
 * mobile, so we only represent [LoyaltyPassInfo.NoLoyaltyPass] or
 * [LoyaltyPassInfo.VasLoyaltyPassInfo] for VAS passes.
 */
sealed interface LoyaltyPassInfo {
  /**
   * A singleton, so compare with `==` or `is`; it carries no data.
   */
  data object NoLoyaltyPass : LoyaltyPassInfo

  /**
   * Being a data class, equality covers both fields; ComparableByteArray gives the id
   * content-based equality, where a plain ByteArray would compare by reference.
   */
  data class VasLoyaltyPassInfo(
    /**
     * The URL that can be used to acquire the pass. For non supported passes it will be a Welcome
     * URL and for supported passes it will be an install URL for the 3P wallet passes.
     */
    val passUrl: String,
    /**
     * The [ComparableByteArray] holding the identifier used by the address book as the citranus_id of
     * the buyer.
     */
    val merchantLoyaltyId: ComparableByteArray,
  ) : LoyaltyPassInfo
}
