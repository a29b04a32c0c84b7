/*
 * Card-screen key for previewing an image attachment inside the attachments scope. It supplies the
 * preview layout and always places the card in the right-hand spot. It gets its coordinator from
 * the scope's component and is stored in a Parcel as its scope path.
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

import javax.inject.Inject;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@CardScreen
public class ProfileAttachmentsImagePreviewScreen extends InProfileAttachmentsScope
    implements CoordinatorProvider, LayoutScreen, HasSpot {

  /**
   * Rebuilds the screen from the ProfileAttachmentsScope that doWriteToParcel writes.
   */
  public static final Parcelable.Creator<ProfileAttachmentsImagePreviewScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inParcel -> {
        ProfileAttachmentsScope p = inParcel.readParcelable(
            ProfileAttachmentsScope.class.getClassLoader());
        return new ProfileAttachmentsImagePreviewScreen(p);
      });

  /**
   * Injectable with the current ProfileAttachmentsScope, which becomes the parent path.
   */
  @Inject
  public ProfileAttachmentsImagePreviewScreen(ProfileAttachmentsScope p) {
    super(p);
  }

  @Override public int screenLayout() {
    return R.layout.crm_profile_attachments_image_preview;
  }

  @Override public Spot getSpot(Context context) {
    // Ignores the context; the card always uses the right spot.
    return Spots.RIGHT;
  }

  @Override public Coordinator provideCoordinator(View view) {
    // Uses the ProfileAttachmentsScope component reachable from the view, so the coordinator comes
    // from that scope rather than being built here.
    return Components.component(view, ProfileAttachmentsScope.Component.class)
        .profileAttachmentsPreviewCoordinator();
  }

  @Override
  protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    // Writes the scope path that CREATOR reads back.
    outParcel.writeParcelable(profileAttachmentsPath, flags);
  }
}
