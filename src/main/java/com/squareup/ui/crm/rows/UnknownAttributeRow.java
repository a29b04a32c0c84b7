/*
 * Displays an attribute whose type has no dedicated editor, keeping the original object so that
 * getAttribute can return it.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.marketfont.MarketEditText;
import com.squareup.protos.client.rolodex.AttributeSchema.Attribute;
import com.squareup.protos.client.rolodex.AttributeSchema.AttributeDefinition;

/**
 * For attributes of an unknown type. Shows the fallback value and returns the attribute unchanged.
 */
public class UnknownAttributeRow extends MarketEditText implements HasAttribute {
  private Attribute unknownAttribute;

  public UnknownAttributeRow(
      Context context,
      AttributeSet attrs) {
    super(context, attrs);
  }

  public void showAttribute(AttributeDefinition attributeDefinition, Attribute unknownAttribute) {
    this.unknownAttribute = unknownAttribute;

    setHint(attributeDefinition.name);
    // Only fallback_value is shown. Edits to the field never reach getAttribute.
    setText(unknownAttribute != null ? unknownAttribute.fallback_value : null);
    setVisibility(attributeDefinition.is_visible_in_profile ? VISIBLE : GONE);
  }

  @Override public Attribute getAttribute() {
    // Null when showAttribute received null or was never called.
    return unknownAttribute;
  }
}
