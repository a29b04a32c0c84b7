/*
 * Tappable row for a date customer attribute. showAttribute shows the definition's name and a date
 * string the caller has already formatted, and keeps the attribute so getAttribute can return it
 * unchanged. The row does no editing itself; it exposes debounced clicks so a caller can react and
 * call showAttribute again with a new value. The nested DateAttribute bundles a definition, a
 * value and an index, and can be saved to and restored from a Bundle.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.protos.client.rolodex.AttributeSchema;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.util.Protos;
import com.squareup.util.ProtosPure;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Row to edit a date {@link AttributeSchema.AttributeDefinition}.
 */
public class EditDateAttributeRow extends SmartLineRow implements HasAttribute {
  private Observable<Unit> onClicked;
  private AttributeSchema.Attribute attribute;

  public EditDateAttributeRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    onClicked = Rx2Views.debouncedOnClicked(this);
  }

  public void showAttribute(DateAttribute attribute, String formattedDateValue) {
    this.attribute = attribute.attribute;
    setTitleText(attribute.definition.name);
    // The value text is hidden when there is no stored attribute, even if formattedDateValue is
    // not empty.
    setValueVisible(this.attribute != null);
    setValueText(formattedDateValue);
    setVisibility(attribute.definition.is_visible_in_profile ? VISIBLE : GONE);
    // A read-only definition disables the row and hides the chevron, so the row shows nothing that
    // invites editing.
    setEnabled(!attribute.definition.is_read_only);
    setChevronVisibility(attribute.definition.is_read_only ? ChevronVisibility.GONE
        : ChevronVisibility.VISIBLE);
  }

  public Observable<Unit> onClicked() {
    return onClicked;
  }

  @Override public AttributeSchema.Attribute getAttribute() {
    return attribute;
  }

  public static class DateAttribute {
    public final AttributeSchema.AttributeDefinition definition;
    public final AttributeSchema.Attribute attribute;
    /** The index of this attribute in the set of all date attributes. */
    public final int index;

    public DateAttribute(AttributeSchema.AttributeDefinition definition,
        AttributeSchema.Attribute attribute,
        int index) {
      this.definition = definition;
      this.attribute = attribute;
      this.index = index;
    }

    public static DateAttribute load(Bundle bundle, String key) {
      // Bundle.getBoolean returns false for a missing key, so a bundle that save never wrote to is
      // treated as non-null and the proto loads run.
      boolean isNull = bundle.getBoolean(key + ".isNull");
      if (isNull) {
        return null;
      } else {
        return new DateAttribute(
            Protos.loadProto(AttributeSchema.AttributeDefinition.ADAPTER, bundle, key + ".definition"),
            Protos.loadProto(AttributeSchema.Attribute.ADAPTER, bundle, key + ".attribute"),
            bundle.getInt(key + ".index"));
      }
    }

    public static void save(DateAttribute attribute, Bundle outState, String key) {
      if (attribute == null) {
        outState.putBoolean(key + ".isNull", true);
        return;
      }

      // Writes four entries under the key prefix, named the way load reads them. For example, the
      // key "birthday" gives birthday.isNull, birthday.definition, birthday.attribute and
      // birthday.index.
      outState.putBoolean(key + ".isNull", false);
      outState.putByteArray(key + ".definition", ProtosPure.encodeOrNull(attribute.definition));
      outState.putByteArray(key + ".attribute", ProtosPure.encodeOrNull(attribute.attribute));
      outState.putInt(key + ".index", attribute.index);
    }
  }
}
