/*
 * Edits a numeric custom attribute as text. showAttribute loads the definition and the current
 * value into the field, onTextChanged reports edits, and getAttribute packs the typed text back
 * into an Attribute. getAttribute builds from the definition that showAttribute stored, so
 * showAttribute must be called first.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.marketfont.MarketEditText;
import com.squareup.protos.client.rolodex.AttributeSchema.Attribute;
import com.squareup.protos.client.rolodex.AttributeSchema.AttributeDefinition;
import com.squareup.util.Strings;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import kotlin.Unit;

public class EditNumberAttributeRow extends MarketEditText implements HasAttribute {
  private Observable<Unit> onTextChanged;
  private AttributeDefinition attributeDefinition;

  public EditNumberAttributeRow(
      Context context,
      AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // The observable is only created once inflation finishes, so onTextChanged() returns null if
    // it is called earlier.
    onTextChanged = Rx2Views.debouncedOnChanged(this);
  }

  public void showAttribute(AttributeDefinition attributeDefinition, Attribute attribute) {
    this.attributeDefinition = attributeDefinition;

    setHint(attributeDefinition.name);
    setText(attribute != null ? attribute.data.number_text : null);
    setVisibility(attributeDefinition.is_visible_in_profile ? VISIBLE : GONE);
    setFocusable(!attributeDefinition.is_read_only);
  }

  public Observable<Unit> onTextChanged() {
    return onTextChanged;
  }

  @Override public Attribute getAttribute() {
    // The text is stored as typed and never parsed, so "42" becomes number_text "42".
    // Whitespace-only input such as "  " yields null.
    String number = getText().toString();
    if (Strings.isBlank(number)) return null;
    return RolodexContactHelper.toAttributeBuilder(attributeDefinition)
        .data(new Attribute.Data.Builder().number_text(number).build())
        .build();
  }
}
