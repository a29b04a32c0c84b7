/*
 * Toggle row for a boolean customer attribute. showAttribute fills the toggle from a definition
 * and a stored value. getAttribute turns the toggle's state back into an attribute.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.protos.client.rolodex.AttributeSchema;
import com.squareup.widgets.list.ToggleButtonRow;

/**
 * Row to edit a boolean {@link AttributeSchema.AttributeDefinition}.
 */
public class EditBooleanAttributeRow extends ToggleButtonRow implements HasAttribute {
  private AttributeSchema.AttributeDefinition attributeDefinition;

  public EditBooleanAttributeRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void showAttribute(AttributeSchema.AttributeDefinition definition,
      AttributeSchema.Attribute attribute) {
    attributeDefinition = definition;
    setText(definition.name);
    // A missing attribute shows as unchecked.
    setChecked(attribute != null ? attribute.data.boolean_ : false);
    setVisibility(definition.is_visible_in_profile ? VISIBLE : GONE);
    setButtonEnabled(!definition.is_read_only);
  }

  @Override public AttributeSchema.Attribute getAttribute() {
    if (!isChecked()) {
      // Unchecked yields null rather than a false value, so to callers an off toggle looks the
      // same as an absent attribute.
      return null;
    }
    // Relies on showAttribute having stored the definition first.
    return RolodexContactHelper.toAttributeBuilder(attributeDefinition)
        .data(new AttributeSchema.Attribute.Data.Builder()
            .boolean_(true)
            .build())
        .build();
  }
}
