package com.squareup.shared.catalog;

import java.io.File;

/**
 * Reads and writes values to a file of the catalog's storage.
 */
public interface CatalogFile<T> {

  /**
   * Deserialize the contents of the {@code file}.
   */
  T readValue(File file);

  /**
   * Serialize the {@code value} and write its contents to {@code file}.
   */
  void writeValue(File file, T value);
}
