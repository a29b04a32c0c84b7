/*
 * Holds counts of restored flags, in total and split by device, merchant and unit.
 */
package com.squareup.featureflags.analytics

public data class RestoredFlagsMetadatada(
  public val totalNumberOfFlags: Int,
  public val numDeviceFlags: Int,
  public val numMerchantFlags: Int,
  public val numUnitFlags: Int
);
