/*
 * Holds a storage version number with the catalog features that version supports, and treats two
 * instances as equal when the versions match and the feature lists hold the same features in any
 * order. equals compares sorted copies of both lists, and hashCode sums the feature hashes so that
 * reordering a list changes neither result.
 */
package com.squareup.shared.catalog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shadow.com.squareup.api.sync.CatalogFeature;

/**
 * StorageMetadata has information about the version of an underlying storage and
 * the features that version supports.
 */
public class StorageMetadata {

  private final long version;
  private final List<CatalogFeature> supportedFeatures;

  public StorageMetadata(long version, List<CatalogFeature> supportedFeatures) {
    this.version = version;
    // The stored list is a read-only view over the caller's list, not a copy, so later changes the
    // caller makes to that list show through here.
    this.supportedFeatures = Collections.unmodifiableList(supportedFeatures);
  }

  public long getVersion() {
    return version;
  }

  public List<CatalogFeature> getSupportedFeatures() {
    return supportedFeatures;
  }

  @Override public boolean equals(Object obj) {
    if (!(obj instanceof StorageMetadata)) {
      return false;
    }
    StorageMetadata other = (StorageMetadata) obj;
    if (version != other.version) {
      return false;
    }
    if (supportedFeatures == null || other.supportedFeatures == null) {
      return supportedFeatures == other.supportedFeatures;
    } else {
      List<CatalogFeature> sorted1 = new ArrayList<>(supportedFeatures);
      // Sorting copies by feature value makes [A, B] equal to [B, A], while duplicates still
      // count, so [A, A] differs from [A].
      Collections.sort(sorted1, (f1, f2) -> f1.getValue() - f2.getValue());
      List<CatalogFeature> sorted2 = new ArrayList<>(other.supportedFeatures);
      Collections.sort(sorted2, (f1, f2) -> f1.getValue() - f2.getValue());
      return sorted1.equals(sorted2);
    }
  }

  @Override public int hashCode() {
    // Folds the 64-bit version into 32 bits by XOR-ing its high and low halves.
    int result = (int) (version ^ (version >>> 32));
    if (supportedFeatures != null) {
      // Summed so that the order of features does not matter, matching equals.
      int featuresHash = 0;
      for (CatalogFeature feature : supportedFeatures) {
        featuresHash += feature.hashCode();
      }
      result = 31 * result + featuresHash;
    }
    return result;
  }
}
