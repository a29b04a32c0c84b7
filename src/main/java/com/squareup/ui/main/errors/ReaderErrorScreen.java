/*
 * Deprecated reader warning screen that requires a card reader id. The id is checked in the
 * parameters constructor, which both the other constructor and the parcel creator go through.
 */
package com.squareup.ui.main.errors;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.cardreader.ui.api.ReaderWarningType;
import com.squareup.container.ContainerTreeKey;
import com.squareup.ui.WithComponent;
import com.squareup.util.Preconditions;

/**
 * Represents some problem with a reader. Requires a card reader id.
 */
@WithComponent(RootReaderWarningScreen.Component.class)
@RequiresReaderDisconnection
@Deprecated
public final class ReaderErrorScreen extends RootReaderWarningScreen {
  public ReaderErrorScreen(ReaderWarningType warningType, CardReaderId cardReaderId) {
    // Packs the type and id into parameters so that the id check in the other constructor applies.
    this(new ReaderWarningParameters.Builder().warningType(warningType)
        .cardReaderId(cardReaderId)
        .build());
  }

  public ReaderErrorScreen(ReaderWarningParameters parameters) {
    super(parameters);
    Preconditions.nonNull(parameters.cardReaderId, "cardReaderId");
  }

  /**
   * Restores the screen from the single ReaderWarningParameters parcelable in the parcel, using
   * this class's loader, and this runs the id check again.
   */
  public static final Parcelable.Creator<ReaderErrorScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(
          (Parcel inParcel) -> new ReaderErrorScreen(
              ((ReaderWarningParameters) inParcel.readParcelable(
                  ReaderErrorScreen.class.getClassLoader()))));
}
