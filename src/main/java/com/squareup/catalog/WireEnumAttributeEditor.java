package com.squareup.catalog;

import shadow.com.squareup.wire.WireEnum;
import squareup.items.merchant.Attribute;

/**
 * Keeps a Wire enum in an attribute's int_value as its number; subclasses map the number back.
 */
public abstract class WireEnumAttributeEditor<E extends WireEnum> implements AttributeEditor<E> {
  protected abstract E fromValue(int value);

  @Override public E getValue(Attribute.Builder attribute) {
    return attribute.int_value == null ? null : fromValue(attribute.int_value.intValue());
  }

  @Override public void setValue(Attribute.Builder attribute, E value) {
    attribute.int_value(value == null ? null : (long) value.getValue());
  }
}
