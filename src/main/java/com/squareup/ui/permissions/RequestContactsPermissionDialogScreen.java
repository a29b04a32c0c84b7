/*
 * Defines a dialog screen inside the update-customer flow that asks for the contacts permission.
 * The screen carries only its UpdateCustomerScope. It writes that scope to a Parcel after the
 * superclass data, and CREATOR reads it back, so the two must stay in step. When the screen is
 * shown, the Factory named in the DialogScreen annotation takes the SystemPermissionsPresenter
 * from the scope's component and wraps a SystemPermissionDialog in an already-completed Single.
 */
package com.squareup.ui.permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.ui.crm.flow.InUpdateCustomerScope;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(RequestContactsPermissionDialogScreen.Factory.class)
public final class RequestContactsPermissionDialogScreen extends InUpdateCustomerScope {
  public static final Parcelable.Creator<RequestContactsPermissionDialogScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        UpdateCustomerScope updateCustomerScope = parcel.readParcelable(UpdateCustomerScope.class.getClassLoader());
        return new RequestContactsPermissionDialogScreen(updateCustomerScope);
      });

  public RequestContactsPermissionDialogScreen(UpdateCustomerScope updateCustomerScope) {
    super(updateCustomerScope);
  }

  @Override protected void doWriteToParcel(Parcel out, int flags) {
    super.doWriteToParcel(out, flags);
    // This scope is the one value CREATOR reads back, so any field added here must also be read
    // there, in the same order.
    out.writeParcelable(this.updateCustomerScope, flags);
  }

  /**
   * Builds a {@link SystemPermissionDialog} asking for the contacts permission.
   */
  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      // The presenter comes from the component found through the Context, so the dialog expects a
      // context that belongs to an UpdateCustomerScope.
      SystemPermissionsPresenter systemPermissionsPresenter =
          Components.component(context, UpdateCustomerScope.Component.class)
              .systemPermissionsPresenter();
      return Single.just(new SystemPermissionDialog(context, systemPermissionsPresenter,
          SystemPermission.CONTACTS, R.string.system_permission_contacts_body_invoices));
    }
  }
}
