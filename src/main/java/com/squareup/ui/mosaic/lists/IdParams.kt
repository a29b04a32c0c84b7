package com.squareup.ui.mosaic.lists

/**
 * Params of models kept in a [ModelsList]: [itemId] tells which model of a new list stands for
 * which model of the old one.
 */
public interface IdParams {
  public var itemId: Int
}
