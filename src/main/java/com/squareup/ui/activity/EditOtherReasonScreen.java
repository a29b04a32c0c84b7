/*
 * Shows a text entry dialog inside the issue refund flow and sends the text the user enters to
 * IssueRefundScopeRunner.updateOtherReason. The key holds the EditTextDialogFactory that builds
 * the dialog, plus the parent IssueRefundScope. Both are parceled, and CREATOR reads them back in
 * the same order with this class's loader. Factory casts the path's current key to this type, so
 * it only works while this screen is the key being shown.
 */
package com.squareup.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.register.widgets.EditTextDialogFactory;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.path.Path;

@DialogScreen(EditOtherReasonScreen.Factory.class)
public class EditOtherReasonScreen extends InIssueRefundScope {
  private final EditTextDialogFactory editTextDialogFactory;

  public EditOtherReasonScreen(EditTextDialogFactory editTextDialogFactory, IssueRefundScope parentKey) {
    super(parentKey);
    this.editTextDialogFactory = editTextDialogFactory;
  }

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      IssueRefundScope.Component component = Components.component(context, IssueRefundScope.Component.class);
      IssueRefundScopeRunner controller = component.issueRefundScopeRunner();

      // Passes null as the second argument; the method reference receives the text that the dialog
      // reports.
      return Single.just(((EditOtherReasonScreen) Path.get(context)).editTextDialogFactory
          .createEditTextDialog(context, null, controller::updateOtherReason));
    }
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    // Writes only its own two fields, factory first and then parent scope, and does not call
    // super; CREATOR depends on exactly this order.
    dest.writeParcelable(editTextDialogFactory, flags);
    dest.writeParcelable(parentKey, flags);
  }

  public static final Parcelable.Creator<EditOtherReasonScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        ClassLoader loader = EditOtherReasonScreen.class.getClassLoader();
        EditTextDialogFactory editTextDialogFactory = in.readParcelable(loader);
        IssueRefundScope parentKey = in.readParcelable(loader);
        return new EditOtherReasonScreen(editTextDialogFactory, parentKey);
      });
}
