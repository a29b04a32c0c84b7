/*
 * Carries database statistics as an AppEvent under the catalog name held in the companion, copying
 * each of the six constructor arguments unchanged into a public Long property.
 */
package com.squareup.featureflags.analytics

import com.squareup.eventstream.v2.AppEvent

/**
 * This event reports stats of the database backing the Feature Flags library.
 */
internal class FeatureFlagsDatabaseStatEs2Event(
  dbFileSizeBytes: Long,
  numberOfStoredFlags: Long,
  numberOfDistinctDeviceTokens: Long,
  numberOfDistinctMerchantTokens: Long,
  numberOfDistinctUnitTokens: Long,
  numberOfDistinctPersonTokens: Long,
): AppEvent(feature_flags_database_stat_catalog) {

  /**
   * No unit conversion or range check happens here, so zero or negative values pass straight
   * through.
   */
  val ld_features_database_stat_size_bytes: Long = dbFileSizeBytes
  val ld_features_database_stat_total_number_of_flags: Long = numberOfStoredFlags
  val ld_features_database_stat_num_stored_device_tokens: Long = numberOfDistinctDeviceTokens
  val ld_features_database_stat_num_stored_merchant_tokens: Long = numberOfDistinctMerchantTokens
  val ld_features_database_stat_num_stored_unit_tokens: Long = numberOfDistinctUnitTokens
  val ld_features_database_stat_num_stored_person_tokens: Long = numberOfDistinctPersonTokens

  companion object {
    /**
     * Read in the AppEvent superclass call, where instance properties do not exist yet, so it must
     * be a companion constant.
     */
    private const val feature_flags_database_stat_catalog = "ld_features_database_stat"
  }
}
