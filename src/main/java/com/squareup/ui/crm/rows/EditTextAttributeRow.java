/*
 * Edits a free-text custom attribute. A watcher added once inflation finishes turns every text
 * change into an onTextChanged event. showAttribute loads the definition and value, and
 * getAttribute returns the text as an Attribute built from that stored definition.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.protos.client.rolodex.AttributeSchema.Attribute;
import com.squareup.protos.client.rolodex.AttributeSchema.AttributeDefinition;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.ui.XableEditText;
import com.squareup.util.Strings;

import io.reactivex.Observable;

import kotlin.Unit;

public class EditTextAttributeRow extends XableEditText implements HasAttribute {
  /**
   * The relay is created at construction, so callers can subscribe to onTextChanged() before
   * inflation finishes.
   */
  private final PublishRelay<Unit> onTextChanged = PublishRelay.create();
  private AttributeDefinition attributeDefinition;

  public EditTextAttributeRow(
      Context context,
      AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // The watcher is registered once here rather than in showAttribute, and the setText call in
    // showAttribute still emits one event.
    addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        onTextChanged.accept(Unit.INSTANCE);
      }
    });
  }

  public void showAttribute(AttributeDefinition attributeDefinition, Attribute attribute) {
    this.attributeDefinition = attributeDefinition;

    setHint(attributeDefinition.name);
    setText(attribute != null ? attribute.data.text : null);
    setVisibility(attributeDefinition.is_visible_in_profile ? VISIBLE : GONE);
    setFocusable(!attributeDefinition.is_read_only);
  }

  public Observable<Unit> onTextChanged() {
    return onTextChanged;
  }

  @Override public Attribute getAttribute() {
    String text = getText().toString();
    // Whitespace-only text counts as empty and yields null.
    if (Strings.isBlank(text)) return null;
    return RolodexContactHelper.toAttributeBuilder(attributeDefinition)
        .data(new Attribute.Data.Builder().text(text).build())
        .build();
  }
}
