package com.squareup.shared.catalog.synthetictables;

/** Container for a cursor of categories and a flag telling whether the library is empty. */
public class CategoriesAndEmpty {
  public final LibraryCursor categoryCursor;

  /**
   * True when the library holds no entries, regardless of what the category cursor contains.
   */
  public final boolean isLibraryEmpty;

  public CategoriesAndEmpty(LibraryCursor categoryCursor, boolean isLibraryEmpty) {
    this.categoryCursor = categoryCursor;
    this.isLibraryEmpty = isLibraryEmpty;
  }
}
