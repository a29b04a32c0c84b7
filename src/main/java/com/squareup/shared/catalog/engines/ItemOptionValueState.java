package com.squareup.shared.catalog.engines;

/**
 * The possible states of an Item Option Value in its {@link com.squareup.shared.catalog.connectv2.models.CatalogItemOption}.
 */
public enum ItemOptionValueState {
  /**
   * The option value isn't used by any {@link CatalogItemVariation}, so is not available for
   * selection.
   */
  HIDDEN,

  /**
   * The option value is not part of a combination of selected option values that results
   * in a {@link CatalogItemVariation}. Typically, to make this selectable, one or
   * more other option values need to be deselected.
   */
  UNSELECTABLE,

  /**
   * The option value is part of a combination of selected option values that results
   * in a {@link CatalogItemVariation}; therefore, it is available for selection.
   */
  SELECTABLE,

  /**
   * The Item Option Value is part of the currently selected combination of option
   * values that result in a {@link CatalogItemVariation}.
   */
  SELECTED
}
