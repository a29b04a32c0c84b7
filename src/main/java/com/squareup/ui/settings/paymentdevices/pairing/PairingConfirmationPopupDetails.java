/*
 * Holds a fixed title and body for the pairing confirmation dialog shown through TutorialPopup,
 * with OK as the primary button and a wrong-reader option as the secondary. Both strings are built
 * ahead of time, so the Context passed to the getters is not used. It travels as a Parcelable by
 * writing the title, then the content.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.sdk.reader.api.R;
import com.squareup.ui.settings.paymentdevices.TutorialPopup;

public class PairingConfirmationPopupDetails implements TutorialPopup.Prompt {
  public static final Parcelable.Creator<PairingConfirmationPopupDetails> CREATOR =
      new Parcelable.Creator<PairingConfirmationPopupDetails>() {
        public PairingConfirmationPopupDetails createFromParcel(Parcel in) {
          // Fields are read back in the order writeToParcel writes them; changing one order
          // without the other swaps title and content.
          String title = in.readString();
          String content = in.readString();
          return new PairingConfirmationPopupDetails(title, content);
        }

        public PairingConfirmationPopupDetails[] newArray(int size) {
          return new PairingConfirmationPopupDetails[size];
        }
      };
  private final String title;
  private final String content;

  public PairingConfirmationPopupDetails(String title, String content) {
    this.title = title;
    this.content = content;
  }

  @Override public CharSequence getTitle(Context context) {
    return title;
  }

  @Override public CharSequence getContent(Context context) {
    return content;
  }

  @Override public int getPrimaryButton() {
    return R.string.ok;
  }

  @Override public int getSecondaryButton() {
    return R.string.pairing_confirmation_wrong_reader;
  }

  @Override public int getLayoutResId() {
    return R.layout.tutorial_dialog;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(content);
  }
}
