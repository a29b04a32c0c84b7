/*
 * Gives typed access to one catalog attribute builder through shared editors: strings go to
 * string_value, while longs, ints and booleans share int_value. A caller picks the editor that
 * matches an attribute's type and reads or writes through it, so both sides convert the same way.
 * Null clears the field in every editor except the boolean read.
 */
package com.squareup.catalog;

import squareup.items.merchant.Attribute;

/**
 * Reads and writes the typed value of a catalog attribute: strings in its string_value, numbers,
 * booleans (1 or 0) and enums (their number) in its int_value.
 */
public interface AttributeEditor<T> {
  T getValue(Attribute.Builder attribute);

  void setValue(Attribute.Builder attribute, T value);

  AttributeEditor<String> STRING_ATTRIBUTE_EDITOR = new AttributeEditor<String>() {
    @Override public String getValue(Attribute.Builder attribute) {
      // No conversion is done; an unset string reads as null.
      return attribute.string_value;
    }

    @Override public void setValue(Attribute.Builder attribute, String value) {
      attribute.string_value(value);
    }
  };

  AttributeEditor<Long> LONG_ATTRIBUTE_EDITOR = new AttributeEditor<Long>() {
    @Override public Long getValue(Attribute.Builder attribute) {
      // Returns the boxed field as it is, null when unset.
      return attribute.int_value;
    }

    @Override public void setValue(Attribute.Builder attribute, Long value) {
      attribute.int_value(value);
    }
  };

  AttributeEditor<Integer> INTEGER_ATTRIBUTE_EDITOR = new AttributeEditor<Integer>() {
    @Override public Integer getValue(Attribute.Builder attribute) {
      // Long.intValue keeps only the low 32 bits, so 4294967297 reads as 1.
      return attribute.int_value == null ? null : attribute.int_value.intValue();
    }

    @Override public void setValue(Attribute.Builder attribute, Integer value) {
      // Widening to long keeps every int value as it was; null clears int_value.
      attribute.int_value(value == null ? null : value.longValue());
    }
  };

  /**
   * An attribute without a value reads as false.
   */
  AttributeEditor<Boolean> BOOLEAN_ATTRIBUTE_EDITOR_DEFAULT_FALSE = new AttributeEditor<Boolean>() {
    @Override public Boolean getValue(Attribute.Builder attribute) {
      // Any nonzero value reads as true, so 2 reads true, and only 0 or an unset value reads
      // false.
      return attribute.int_value != null && attribute.int_value != 0L;
    }

    @Override public void setValue(Attribute.Builder attribute, Boolean value) {
      // Writes 1 or 0; null clears the field, which then reads back as false.
      attribute.int_value(value == null ? null : (value ? 1L : 0L));
    }
  };
}
