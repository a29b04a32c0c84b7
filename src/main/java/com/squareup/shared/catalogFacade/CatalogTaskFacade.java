/*
 * A task run against a catalog Local view, returning its result.
 */
package com.squareup.shared.catalogFacade;

public interface CatalogTaskFacade<T> {
  public T perform(CatalogFacade.Local catalogInterface);
}
