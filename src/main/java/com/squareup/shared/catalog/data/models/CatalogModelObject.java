/*
 * Common contract for catalog model objects wrapping a Wire message, exposing id, model type,
 * token, backing message and serialized bytes.
 */
package com.squareup.shared.catalog.data.models;

import shadow.com.squareup.wire.Message;

public interface CatalogModelObject<O extends Message> {
  interface Builder<C extends CatalogModelObject> {
    C build();
  }

  CatalogModelObjectType getModelObjectType();

  String getId();

  String getMerchantCatalogObjectToken();

  O getBackingObject();

  byte[] toByteArray();
}
