/*
 * Immutable, parcelable description of one warning-screen button: what pressing it does, whether
 * it is enabled and visible, and its text as either a ready string or a resource id.
 * WarningCoordinator reads these fields to draw the button and passes buttonBehaviorType back to
 * the runner on click. Equality and hashing cover all five fields, and the parcel form writes them
 * in a fixed order that createFromParcel reads back in that same order.
 */
package com.squareup.ui.main.errors;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.util.Objects;

public final class WarningScreenButtonConfig implements Parcelable {
  /**
   * Sent to the runner on click; it must be non-null for the config to be written to a Parcel,
   * since writeToParcel calls toString on it.
   */
  final ButtonBehaviorType buttonBehaviorType;
  final boolean enabled;
  final boolean visible;
  /**
   * Nullable; when set it is shown instead of textId.
   */
  final String localizedText;
  final int textId;

  // Convenience constructor for a disabled button that does nothing.
  WarningScreenButtonConfig() {
    // The button is still visible, but greyed out and wired to DO_NOTHING, with textId 0 and no
    // localized text.
    this(ButtonBehaviorType.DO_NOTHING, /* enabled */false, /* visible */true, null, 0);
  }

  WarningScreenButtonConfig(ButtonBehaviorType buttonBehaviorType, int textId) {
    // Builds the common case of an enabled, visible button labelled from a resource id.
    this(buttonBehaviorType, /* enabled */true, /* visible */true, null, textId);
  }

  WarningScreenButtonConfig(ButtonBehaviorType buttonBehaviorType, boolean enabled, boolean visible,
      String localizedText, int textId) {
    this.buttonBehaviorType = buttonBehaviorType;
    this.enabled = enabled;
    this.visible = visible;
    this.localizedText = localizedText;
    this.textId = textId;
  }

  /**
   * Parceled by constant name, so renaming a constant breaks reading parcels written under the old
   * name.
   */
  public enum ButtonBehaviorType {
    DO_NOTHING,

    KILL_TENDER_INITIATED_BY_READER,

    KILL_TENDER_INITIATED_BY_HUMAN,

    KILL_TENDER_INITIATED_BY_READER_AND_TURN_OFF_NFC_FIELD,

    EMV_SESSION_CANCEL_PAYMENT,

    CONTACT_SUPPORT,
    START_ACTIVATION,
    DISMISS,

    RESUME_CHECKOUT_FLOW_AT_PAYMENT_PROMPT
  }

  @Override public boolean equals(Object o) {
    boolean success;

    if (o instanceof WarningScreenButtonConfig) {
      WarningScreenButtonConfig that = (WarningScreenButtonConfig) o;

      // Compares localizedText with a null-safe equality, so two configs with null text and the
      // same other fields are equal.
      success = buttonBehaviorType == that.buttonBehaviorType
          && enabled == that.enabled
          && visible == that.visible
          && Objects.equal(localizedText, that.localizedText)
          && textId == that.textId;
    } else {
      success = false;
    }

    return success;
  }

  @Override public int hashCode() {
    return Objects.hashCode(buttonBehaviorType, enabled, visible, localizedText, textId);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The enum is written by name; createFromParcel turns it back with valueOf, which throws
    // IllegalArgumentException for an unknown name.
    dest.writeString(buttonBehaviorType.toString());
    // Booleans are stored as 1 or 0; on reading, any int other than 1 becomes false.
    dest.writeInt(enabled ? 1 : 0);
    dest.writeInt(visible ? 1 : 0);
    dest.writeString(localizedText);
    dest.writeInt(textId);
  }

  @SuppressWarnings("unused") public static final Parcelable.Creator<WarningScreenButtonConfig> CREATOR
      = new Parcelable.Creator<WarningScreenButtonConfig>() {
    @Override public WarningScreenButtonConfig createFromParcel(Parcel in) {
      // Reads fields in exactly the order writeToParcel wrote them; changing either order corrupts
      // every field after the change.
      ButtonBehaviorType buttonBehaviorType = ButtonBehaviorType.valueOf(in.readString());
      boolean enabled = in.readInt() == 1;
      boolean visible = in.readInt() == 1;
      String localizedText = in.readString();
      int textId = in.readInt();
      return new WarningScreenButtonConfig(buttonBehaviorType, enabled, visible, localizedText,
          textId);
    }

    @Override public WarningScreenButtonConfig[] newArray(int size) {
      return new WarningScreenButtonConfig[size];
    }
  };
}
