/*
 * Card screen that hosts the upload progress view and slides in from the right. It inflates the
 * upload layout and takes ProfileAttachmentsUploadCoordinator from the ProfileAttachmentsScope
 * component found through the view. When parcelled it writes only its parent scope, which CREATOR
 * reads back to rebuild the key.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.InProfileAttachmentsScope;
import com.squareup.ui.crm.flow.ProfileAttachmentsScope;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@CardScreen
public class ProfileAttachmentsUploadScreen extends InProfileAttachmentsScope
    implements CoordinatorProvider, LayoutScreen, HasSpot {

  public static final Parcelable.Creator<ProfileAttachmentsUploadScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel((in -> new ProfileAttachmentsUploadScreen(
          in.readParcelable(ProfileAttachmentsScope.class.getClassLoader()))));

  public ProfileAttachmentsUploadScreen(ProfileAttachmentsScope parentScope) {
    super(parentScope);
  }

  @Override public int screenLayout() {
    return R.layout.crm_profile_attachments_upload;
  }

  @Override public Spot getSpot(Context context) {
    // Enters from the right, whereas the main attachments card grows over the current one.
    return Spots.RIGHT;
  }

  @Override public Coordinator provideCoordinator(View view) {
    // The returned coordinator starts an upload whenever this screen's view attaches.
    return Components.component(view, ProfileAttachmentsScope.Component.class)
        .profileAttachmentsUploadCoordinator();
  }

  @Override
  protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    outParcel.writeParcelable(profileAttachmentsPath, flags);
  }
}
