/*
 * Shows a failure alert when the bulk settle flow is about to close without settling, and passes
 * the user's answer to the BulkSettleRunner. The key holds a FailureAlertDialogFactory. It is
 * parceled after the superclass state and rebuilt by CREATOR. Factory takes that key from the
 * context's path and resolves the runner through the Component subcomponent. It then wires the
 * alert's two callbacks to onCloseWithoutSettlingPopupResult, one with false and one with true.
 */
package com.squareup.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.register.widgets.FailureAlertDialogFactory;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.path.Path;

@DialogScreen(CloseWithoutSettlingDialogScreen.Factory.class)
@WithComponent(CloseWithoutSettlingDialogScreen.Component.class)
public class CloseWithoutSettlingDialogScreen extends RegisterTreeKey {
  private final FailureAlertDialogFactory failure;

  CloseWithoutSettlingDialogScreen(FailureAlertDialogFactory failure) {
    this.failure = failure;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    // The read in CREATOR mirrors this write, so any extra field must be written and read in the
    // same order.
    dest.writeParcelable(failure, flags);
  }

  public static final Parcelable.Creator<CloseWithoutSettlingDialogScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        FailureAlertDialogFactory failure =
            in.readParcelable(FailureAlertDialogFactory.class.getClassLoader());
        return new CloseWithoutSettlingDialogScreen(failure);
      });

  @Override public Object getParentKey() {
    // Keeps this dialog inside BulkSettleScope, the same parent that the tip settlement failure
    // dialog uses.
    return BulkSettleScope.INSTANCE;
  }

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      CloseWithoutSettlingDialogScreen screen = Path.get(context);
      Component component = Components.component(context, Component.class);
      BulkSettleRunner name = component.bulkSettleController();

      // The first callback passed reports false and the second reports true. The dialog is built
      // eagerly, when create runs.
      return Single.just(
          screen.failure.createFailureAlertDialog(context,
              () -> name.onCloseWithoutSettlingPopupResult(false),
              () -> name.onCloseWithoutSettlingPopupResult(true)));
    }
  }

  @Subcomponent
  public interface Component {
    BulkSettleRunner bulkSettleController();
  }
}
