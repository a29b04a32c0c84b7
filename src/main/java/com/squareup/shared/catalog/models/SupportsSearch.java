package com.squareup.shared.catalog.models;

import java.util.List;

/**
 * A catalog object that the library search finds by words beyond its name; the library tables
 * store these words with its row.
 */
public interface SupportsSearch {
  /** The words, besides the object's name, that find this object. */
  List<String> searchKeywords();
}
