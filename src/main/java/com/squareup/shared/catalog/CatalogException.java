/*
 * Unchecked catalog error built from either a message or a cause.
 */
package com.squareup.shared.catalog;

public class CatalogException extends RuntimeException {
  public CatalogException(String detailMessage) {
    super(detailMessage);
  }

  public CatalogException(Throwable cause) {
    super(cause);
  }
}
