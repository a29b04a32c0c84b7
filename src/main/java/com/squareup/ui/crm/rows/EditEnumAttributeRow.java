/*
 * Tappable row for an enum customer attribute. It shows the definition's name and the selected
 * values joined into one phrase, and getAttribute hands back the stored attribute unchanged.
 * Editing happens outside the row: callers listen to the debounced clicks and call showAttribute
 * again with a new attribute.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.protos.client.rolodex.AttributeSchema;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.util.ListPhrase;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

/**
 * Row to edit an enum {@link AttributeSchema.AttributeDefinition}.
 */
public class EditEnumAttributeRow extends SmartLineRow implements HasAttribute {
  private Observable<Unit> onClicked;
  private AttributeSchema.Attribute attribute;

  public EditEnumAttributeRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    onClicked = Rx2Views.debouncedOnClicked(this);
  }

  public void showAttribute(AttributeSchema.AttributeDefinition definition,
      AttributeSchema.Attribute attribute) {
    this.attribute = attribute;
    setTitleText(definition.name);
    setValueVisible(attribute != null);
    // With no attribute the value text is null and hidden. A present attribute with a null value
    // list shows an empty string.
    setValueText(attribute != null ? formatEnumValues(attribute.data.enum_values) : null);
    setVisibility(definition.is_visible_in_profile ? VISIBLE : GONE);
    setEnabled(!definition.is_read_only);
    setChevronVisibility(definition.is_read_only ? ChevronVisibility.GONE
        : ChevronVisibility.VISIBLE);
  }

  private String formatEnumValues(List<String> enumValues) {
    // Joins all values into one string with ListPhrase, using the long-list separator pattern
    // resource.
    return enumValues != null
        ? ListPhrase.from(getResources(), R.string.list_pattern_long_nonfinal_separator)
        .format(enumValues)
        .toString()
        : "";
  }

  public Observable<Unit> onClicked() {
    return onClicked;
  }

  @Override public AttributeSchema.Attribute getAttribute() {
    return attribute;
  }
}
