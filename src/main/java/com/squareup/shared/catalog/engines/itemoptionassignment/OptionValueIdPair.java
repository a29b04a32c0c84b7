package com.squareup.shared.catalog.engines.itemoptionassignment;

import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOptionValue;
import com.squareup.shared.catalog.utils.BufferUtils;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import shadow.okio.Buffer;
import shadow.okio.BufferedSink;
import shadow.okio.BufferedSource;

/**
 * A pair of item option id and one of its item option value id. When it is used to specify an option value combination,
 * it represents one of the option value in the combination.
 *
 * Immutable class.
 */
public class OptionValueIdPair {
  public final String optionId;
  public final String optionValueId;

  public OptionValueIdPair(String optionId, String optionValueId) {
    this.optionId = optionId;
    this.optionValueId = optionValueId;
  }

  /**
   * Both ids are compared, so two pairs are equal only when option and value match; null ids would
   * throw.
   */
  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (o == null || !(o instanceof OptionValueIdPair)) return false;
    OptionValueIdPair otherPair = (OptionValueIdPair) o;
    return otherPair.optionId.equals(this.optionId) && otherPair.optionValueId
        .equals(this.optionValueId);
  }

  @Override public int hashCode() {
    int hash = optionId.hashCode();
    // Combines both id hashes so equal pairs, as defined by equals, hash alike for use in HashSet.
    hash = hash + (31 * optionValueId.hashCode());
    return hash;
  }

  /**
   * Gets the name of the option value from allItemOptionsByIds, or null if no value matches. Note: one must make sure
   * allItemOptionsByIds is up-to-date.
   */
  String getValueNameWithAllItemOptionsByIds(Map<String, CatalogItemOption> allItemOptionsByIds) {
    PreconditionUtils.checkArgument(allItemOptionsByIds != null, "allItemOptionsByIds must be nonnull.");
    // Throws if the option id is not in the map; an unknown value id only yields null.
    List<CatalogItemOptionValue> values = allItemOptionsByIds.get(optionId).getAllValues();
    String valueName = null;
    for (CatalogItemOptionValue catalogItemOptionValue : values) {
      if (catalogItemOptionValue.getUid().equals(this.optionValueId)) {
        valueName = catalogItemOptionValue.getName();
        break;
      }
    }
    return valueName;
  }

  /**
   * Gets ordinal of the option value from allItemOptionsByIds. Note: one must make sure allItemOptionsByIds is
   * up-to-date and contains a match for this pair.
   */
  int getOrdinalWithAllItemOptionsByIds(Map<String, CatalogItemOption> allItemOptionsByIds) {
    PreconditionUtils.checkArgument(allItemOptionsByIds != null, "allItemOptionsByIds must be nonnull.");
    // Throws if the option id is missing; a missing value id fails the state check below instead.
    List<CatalogItemOptionValue> values = allItemOptionsByIds.get(optionId).getAllValues();
    Integer ordinal = null;
    for (CatalogItemOptionValue catalogItemOptionValue : values) {
      if (catalogItemOptionValue.getUid().equals(this.optionValueId)) {
        ordinal = catalogItemOptionValue.getOrdinal();
        break;
      }
    }
    PreconditionUtils.checkState(ordinal != null, "allItemOptionsByIds must contain a match for the optionValueIdPair.");
    return ordinal;
  }

  /** Serializes this instance into a byte array. */
  public byte[] toByteArray() throws IOException {
    Buffer buffer = new Buffer();
    writeToSink(buffer);
    return buffer.readByteArray();
  }

  /** Deserializes the provided byte array into a new instance. */
  public static OptionValueIdPair fromByteArray(byte[] byteArray) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteArray);
    return readFromSource(buffer);
  }

  void writeToSink(BufferedSink sink) throws IOException {
    // Option id is written before value id; readFromSource reads in the same order.
    BufferUtils.writeUtf8WithLength(sink, optionId);
    BufferUtils.writeUtf8WithLength(sink, optionValueId);
  }

  static OptionValueIdPair readFromSource(BufferedSource source) throws IOException {
    String optionId = BufferUtils.readUtf8WithLength(source);
    String optionValueId = BufferUtils.readUtf8WithLength(source);
    return new OptionValueIdPair(optionId, optionValueId);
  }

  public String getOptionId() {
    return optionId;
  }

  public String getOptionValueId() {
    return optionValueId;
  }
}
