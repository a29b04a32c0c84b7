/*
 * Email entry field for a customer attribute, with email autocompletion. showAttribute fills the
 * text from the stored attribute and attaches a scrubbing watcher that reports each edit through a
 * relay. It also applies the definition's hint, visibility and read-only state. getAttribute
 * rebuilds an attribute from the current text.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.protos.client.rolodex.AttributeSchema;
import com.squareup.text.EmailScrubber;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.ui.XableAutoCompleteEditText;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.widgets.EmailAutoCompleteFilterAdapter;

import io.reactivex.Observable;

import kotlin.Unit;

public class EditEmailAttributeRow extends XableAutoCompleteEditText implements HasAttribute {
  private AttributeSchema.AttributeDefinition attributeDefinition;
  private PublishRelay<Unit> onEmailChanged = PublishRelay.create();

  public EditEmailAttributeRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void showAttribute(AttributeSchema.AttributeDefinition definition,
      AttributeSchema.Attribute attribute) {
    attributeDefinition = definition;
    // The initial text is set before this call's watcher is added, so filling the field on a first
    // call emits nothing.
    setText(attribute != null ? attribute.data.email : null);

    addTextChangedListener(new ScrubbingTextWatcher(new EmailScrubber(), this) {
      @Override public void afterTextChanged(Editable s) {
        // super runs the email scrubber on the edit first, so the change event fires after the
        // scrubbed text is in place.
        super.afterTextChanged(s);
        onEmailChanged.accept(Unit.INSTANCE);
      }
    });
    setAutoCompleteAdapter(
        new EmailAutoCompleteFilterAdapter(getContext(), new Res.RealRes(getResources())));

    setHint(definition.name);
    setVisibility(definition.is_visible_in_profile ? VISIBLE : GONE);
    setFocusable(!definition.is_read_only);
  }

  public Observable<Unit> onEmailChanged() {
    return onEmailChanged;
  }

  @Override public AttributeSchema.Attribute getAttribute() {
    String text = getText().toString();
    // Blank text, such as only spaces, yields null. Any other text is stored exactly as typed,
    // without trimming.
    if (Strings.isBlank(text)) {
      return null;
    }

    return RolodexContactHelper.toAttributeBuilder(attributeDefinition)
        .data(new AttributeSchema.Attribute.Data.Builder()
            .email(text)
            .build())
        .build();
  }
}
