/*
 * A combination backed by a plain list of option value id pairs. It serializes as an int count
 * followed by each pair's fields, and fromByteArray reads that same layout back; count and name
 * delegate to OptionValueCombinationDefaults, and equality depends on pair order.
 */
package com.squareup.shared.catalog.engines.itemoptionassignment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shadow.okio.Buffer;
import shadow.okio.BufferedSink;
import shadow.okio.BufferedSource;

public class PrimitiveOptionValueCombination implements OptionValueCombination {
  private final List<OptionValueIdPair> optionValueIdPairs;

  public PrimitiveOptionValueCombination(List<OptionValueIdPair> optionValueIdPairs) {
    // The list is stored as given, not copied, while copyOptionValueIdPairs hands out a fresh
    // ArrayList each time so callers can't alter the stored one through it.
    this.optionValueIdPairs = optionValueIdPairs;
  }

  @Override
  public List<OptionValueIdPair> copyOptionValueIdPairs() {
    return new ArrayList<>(optionValueIdPairs);
  }

  /** Serializes this instance into a byte array. */
  public byte[] toByteArray() throws IOException {
    Buffer buffer = new Buffer();
    writeToSink(buffer);
    return buffer.readByteArray();
  }

  /** Deserializes the provided byte array into a new instance. */
  public static PrimitiveOptionValueCombination fromByteArray(byte[] byteArray) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteArray);
    return readFromSource(buffer);
  }

  private void writeToSink(BufferedSink sink) throws IOException {
    // The count goes first so readFromSource knows how many pairs follow; each pair writes its
    // option id then its value id.
    sink.writeInt(optionValueCount());
    for (OptionValueIdPair optionValueIdPair : optionValueIdPairs) {
      optionValueIdPair.writeToSink(sink);
    }
  }

  private static PrimitiveOptionValueCombination readFromSource(BufferedSource source) throws IOException {
    int optionValueIdPairsSize = source.readInt();
    List<OptionValueIdPair> optionValueIdPairs = new ArrayList<>();
    for (int i = 0; i < optionValueIdPairsSize; i++) {
      OptionValueIdPair optionValueIdPair = OptionValueIdPair.readFromSource(source);
      optionValueIdPairs.add(optionValueIdPair);
    }
    return new PrimitiveOptionValueCombination(optionValueIdPairs);
  }

  @Override
  public String getName(Map allItemOptionsByIds) {
    return OptionValueCombinationDefaults.getName(this, allItemOptionsByIds);
  }

  @Override
  public int optionValueCount() {
    return OptionValueCombinationDefaults.optionValueCount(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PrimitiveOptionValueCombination)) {
      return false;
    }
    // Compares the pair lists element by element, so the same pairs in another order are not
    // equal.
    return this.copyOptionValueIdPairs().equals(((PrimitiveOptionValueCombination) o).copyOptionValueIdPairs());
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    // Follows the List.hashCode formula, so equal pair lists give equal hashes.
    for (OptionValueIdPair optionValueIdPair : optionValueIdPairs) {
      hashCode = 31 * hashCode + optionValueIdPair.hashCode();
    }
    return hashCode;
  }

}
