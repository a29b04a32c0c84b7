/*
 * Navigation key for the profile attachments screens. It is parented by the CRM path and carries
 * the contact, the selected attachment and the upload URI that those screens share. Registering
 * the key in a Mortar scope registers its subcomponent's runner there. The key round-trips through
 * a Parcel, so its state survives being saved and restored.
 */
package com.squareup.ui.crm.flow;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.RegistersInScope;
import com.squareup.dagger.Components;
import com.squareup.protos.client.rolodex.Attachment;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.cards.ProfileAttachmentsCoordinator;
import com.squareup.ui.crm.cards.ProfileAttachmentsImagePreviewCoordinator;
import com.squareup.ui.crm.cards.ProfileAttachmentsUploadCoordinator;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.ProtosPure;

import dagger.Subcomponent;

import shadow.mortar.MortarScope;

/**
 * Context for managing CRM profile attachments.
 */
@WithComponent(ProfileAttachmentsScope.Component.class)
public class ProfileAttachmentsScope extends InCrmScope implements RegistersInScope {
  /**
   * A private copy of the CRM path kept alongside the inherited public one; this copy is the one
   * written to the parcel and read back by CREATOR.
   */
  private RegisterTreeKey crmPath;
  Contact contact;
  Attachment attachment;
  Uri uploadUri;

  protected ProfileAttachmentsScope(RegisterTreeKey crmPath,
                                    Contact contact,
                                    Attachment attachment,
                                    Uri uploadUri) {
    super(crmPath);
    this.crmPath = crmPath;
    this.contact = contact;
    this.attachment = attachment;
    this.uploadUri = uploadUri;
  }

  @Override public void register(MortarScope scope) {
    // The runner is taken from this key's subcomponent, resolved from the given scope, and
    // registered with that same scope.
    scope.register(Components.component(scope, ProfileAttachmentsScope.Component.class).runner());
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    // Fields are written as crmPath, contact bytes, attachment bytes, then uploadUri, and CREATOR
    // reads them in exactly this order, so the two must change together; a null contact or
    // attachment goes through encodeOrNull.
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(crmPath, flags);
    dest.writeByteArray(ProtosPure.encodeOrNull(contact));
    dest.writeByteArray(ProtosPure.encodeOrNull(attachment));
    dest.writeParcelable(uploadUri, flags);
  }

  public static final Parcelable.Creator<ProfileAttachmentsScope> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(source -> {
        RegisterTreeKey crmPath = source.readParcelable(RegisterTreeKey.class.getClassLoader());
        Contact contact = ProtosPure.decodeOrNull(Contact.ADAPTER, source.createByteArray());
        Attachment attachment = ProtosPure.decodeOrNull(Attachment.ADAPTER, source.createByteArray());
        Uri uploadUri = source.readParcelable(Uri.class.getClassLoader());

        return new ProfileAttachmentsScope(crmPath, contact, attachment, uploadUri);
      });

  @Subcomponent
  public interface Component {
    ProfileAttachmentsScopeRunner runner();

    ProfileAttachmentsCoordinator profileAttachmentsCoordinator();
    ProfileAttachmentsUploadCoordinator profileAttachmentsUploadCoordinator();
    ProfileAttachmentsImagePreviewCoordinator profileAttachmentsPreviewCoordinator();
  }
}
