/*
 * Hosts the group name field and connects it to GroupEditPresenter. The constructor injects the
 * presenter and inflates the layout, and each text change is pushed into a relay the presenter
 * subscribes to. Attaching to the window hands the view to the presenter, and detaching takes it
 * back. Callers read and replace the edited group through group() and setGroup, which delegate to
 * the presenter.
 */
package com.squareup.ui.crm.cards.group;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.dagger.Components;
import com.squareup.protos.client.rolodex.Group;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.ui.XableEditText;
import com.squareup.util.Views;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Scope;

public class GroupEditView extends LinearLayout {

  public interface Component {
    void inject(GroupEditView groupEditView);
  }

  @Inject GroupEditPresenter presenter;

  private XableEditText groupNameEdit;

  final private PublishRelay<String> groupName = PublishRelay.create();

  public GroupEditView(Context context, AttributeSet attrs) {
    super(context, attrs);

    Component component = Components.component(context, Component.class);
    component.inject(this);

    inflate(context, R.layout.crm_group_edit_view, this);
    setOrientation(VERTICAL);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // groupNameEdit is assigned only here, so setEnabled, setInitialFocus and setGroupName need
    // inflation to have finished first.
    groupNameEdit = Views.findById(this, R.id.crm_group_name_field);
    groupNameEdit.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        // Raw text is sent untrimmed; the presenter does the trimming.
        groupName.accept(s.toString());
      }
    });
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public void setEnabled(boolean enabled) {
    // Only the name field changes state; the layout's own enabled flag is left as it is.
    groupNameEdit.setEnabled(enabled);
  }

  public void setInitialFocus() {
    groupNameEdit.requestFocus();
    // Posting defers showing the keyboard to a later pass of the message queue, after the focus
    // request.
    groupNameEdit.post(() -> Views.showSoftKeyboard(groupNameEdit.getEditText()));
  }

  public Observable<Group> group() {
    return presenter.group();
  }

  public void setGroup(Group group) {
    presenter.setGroup(this, group);
  }

  Observable<String> groupName() {
    return groupName;
  }

  void setGroupName(String string) {
    groupNameEdit.setText(string);
  }

  @SuppressWarnings("UnusedDeclaration") @Scope public @interface SharedScope {
  }
}
