/*
 * Edits a phone custom attribute. showAttribute stores the definition, attaches a scrubbing
 * watcher and fills in the current phone, after which every text change passes through the
 * scrubber and signals onPhoneChanged. getAttribute reads the field back into an Attribute built
 * from the stored definition.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.protos.client.rolodex.AttributeSchema.Attribute;
import com.squareup.protos.client.rolodex.AttributeSchema.AttributeDefinition;
import com.squareup.text.InsertingScrubber;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.ui.XableEditText;
import com.squareup.util.Strings;

import io.reactivex.Observable;

import kotlin.Unit;

public class EditPhoneAttributeRow extends XableEditText implements HasAttribute {
  private final PublishRelay<Unit> onPhoneChanged = PublishRelay.create();
  private AttributeDefinition attributeDefinition;

  public EditPhoneAttributeRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void showAttribute(
      AttributeDefinition attributeDefinition, Attribute attribute,
      InsertingScrubber scrubber) {
    this.attributeDefinition = attributeDefinition;

    // The watcher is added before setText below, so the initial phone also goes through the
    // scrubber and emits one onPhoneChanged.
    addTextChangedListener(new ScrubbingTextWatcher(scrubber, this) {
      @Override public void afterTextChanged(Editable s) {
        // super runs before the emit, so subscribers hear of a change only after the scrubber has
        // handled it.
        super.afterTextChanged(s);

        onPhoneChanged.accept(Unit.INSTANCE);
      }
    });

    setHint(attributeDefinition.name);
    setText(attribute != null ? attribute.data.phone : null);
    setVisibility(attributeDefinition.is_visible_in_profile ? VISIBLE : GONE);
    setFocusable(!attributeDefinition.is_read_only);
  }

  public Observable<Unit> onPhoneChanged() {
    return onPhoneChanged;
  }

  @Override public Attribute getAttribute() {
    // Whatever text the scrubber left in the field is stored as the phone. Blank text yields null,
    // as HasAttribute requires.
    String phone = getText().toString();
    if (Strings.isBlank(phone)) return null;
    return RolodexContactHelper.toAttributeBuilder(attributeDefinition)
        .data(new Attribute.Data.Builder().phone(phone).build())
        .build();
  }
}
