package com.squareup.ui.crm.rows;

import com.squareup.protos.client.rolodex.AttributeSchema.Attribute;

/** Returns an Attribute with data from this view, or null if it has no value. */
public interface HasAttribute {
  /**
   * Null means the view holds no value.
   */
  Attribute getAttribute();
}
