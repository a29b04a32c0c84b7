/*
 * Keeps the group being edited in a relay that starts as an empty group, saves it to the Bundle as
 * bytes encoded by the Group adapter, and restores it on load. Each load or setGroup call writes
 * the name into the view and then re-subscribes to the view's name edits. Each edit replaces the
 * group with a copy carrying the trimmed name.
 */
package com.squareup.ui.crm.cards.group;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.crm.util.RolodexGroupHelper;
import com.squareup.protos.client.rolodex.Group;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.io.IOException;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

class GroupEditPresenter extends ViewPresenter<GroupEditView> {

  private static final String KEY_GROUP = "group";

  private final BehaviorRelay<Group> group =
      BehaviorRelay.createDefault(RolodexGroupHelper.newGroupBuilder().build());

  @Inject GroupEditPresenter() {
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    GroupEditView view = getView();

    if (savedInstanceState != null) {
      // Absent or undecodable bytes leave the relay at its previous value.
      byte[] bytes = savedInstanceState.getByteArray(KEY_GROUP);
      if (bytes != null) {
        try {
          this.group.accept(Group.ADAPTER.decode(bytes));
        } catch (IOException e) {
          // Ignored; the current group is kept.
        }
      }
    }

    updateView(view);
  }

  @Override protected void onSave(Bundle outState) {
    // getValue is never null here because the relay is created with a default group.
    outState.putByteArray(KEY_GROUP, Group.ADAPTER.encode(this.group.getValue()));
  }

  Observable<Group> group() {
    return group;
  }

  void setGroup(GroupEditView view, Group group) {
    AndroidMainThreadEnforcer.checkMainThread();
    this.group.accept(group);
    updateView(view);
  }

  private void updateView(GroupEditView view) {
    Rx2Views.disposeOnDetachNow(view);
    view.setGroupName(group.getValue().display_name);
    // Drop the previous subscription before subscribing again.
    Rx2Views.disposeOnDetach(view, () -> view.groupName() //
        .subscribe(name -> {
          AndroidMainThreadEnforcer.checkMainThread();
          // Only the stored name is trimmed, so typing "  VIP " stores "VIP" while the field still
          // shows the spaces.
          group.accept(RolodexGroupHelper.withGroupName(group.getValue(), name.trim()));
        }));
  }
}
