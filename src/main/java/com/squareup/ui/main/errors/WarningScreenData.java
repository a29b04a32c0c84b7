/*
 * Holds the settings of a generic warning screen and carries them across Android parcels: buttons,
 * glyph or vector image, title and message as text or resource ids, cancellability, and an
 * optional timeout with its behavior. Instances come only from Builder.build, which copies the
 * builder's fields into the private constructor. CREATOR rebuilds an instance by reading the
 * parcel that writeToParcel wrote and feeding the values back through a Builder. Reads and writes
 * share one fixed field order, so both sides must change together.
 */
package com.squareup.ui.main.errors;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.util.Objects;

/**
 * These fields populate a generic warning message screen.
 */
public final class WarningScreenData implements Parcelable {

  /**
   * Non-null unless a caller passes null, since the Builder constructor starts with a fresh
   * WarningScreenButtonConfig.
   */
  public final WarningScreenButtonConfig defaultButton;
  /**
   * Null unless set on the Builder; writeParcelable and readParcelable carry a null value through
   * the parcel.
   */
  final WarningScreenButtonConfig topAlternativeButton;
  public final GlyphTypeface.Glyph glyph;
  final String localizedMessage;
  final String localizedTitle;
  /**
   * Boxed so an unset message id stays null, whereas an unset titleId is 0.
   */
  final Integer messageId;
  final int titleId;
  final boolean cancellable;
  /**
   * Null means no timeout was set; parcelled with writeValue so that null survives the round trip.
   */
  final Long timeout;
  /**
   * The Builder defaults this to KILL_TENDER_INITIATED_BY_HUMAN.
   */
  final WarningScreenButtonConfig.ButtonBehaviorType timeoutBehavior;
  public final Integer vectorId;

  private WarningScreenData(Builder builder) {
    this.vectorId = builder.vectorId;
    this.defaultButton = builder.defaultButton;
    this.topAlternativeButton = builder.topAlternativeButton;
    this.glyph = builder.glyph;
    this.localizedMessage = builder.localizedMessage;
    this.localizedTitle = builder.localizedTitle;
    this.messageId = builder.messageId;
    this.titleId = builder.titleId;
    this.cancellable = builder.cancellable;
    this.timeout = builder.timeout;
    this.timeoutBehavior = builder.timeoutBehavior;
  }

  /**
   * Buttons, strings and boxed values are compared with Objects.equal, which accepts nulls; the
   * glyph and the primitive titleId are compared with ==.
   */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof WarningScreenData)) return false;
    WarningScreenData that = (WarningScreenData) other;
    return Objects.equal(this.defaultButton, that.defaultButton)
        && Objects.equal(this.topAlternativeButton, that.topAlternativeButton)
        && this.glyph == that.glyph
        && Objects.equal(this.localizedMessage, that.localizedMessage)
        && Objects.equal(this.localizedTitle, that.localizedTitle)
        && Objects.equal(this.messageId, that.messageId)
        && this.titleId == that.titleId
        && Objects.equal(this.cancellable, that.cancellable)
        && Objects.equal(this.timeout, that.timeout)
        && Objects.equal(this.timeoutBehavior, that.timeoutBehavior);
  }

  /**
   * Hashes the same ten fields that equals compares, so equal instances give equal hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hashCode(defaultButton,
        topAlternativeButton,
        glyph,
        localizedMessage,
        localizedTitle,
        messageId,
        titleId,
        cancellable,
        timeout,
        timeoutBehavior);
  }

  public static final Parcelable.Creator<WarningScreenData> CREATOR =
      new Parcelable.Creator<WarningScreenData>() {
        @Override
        public WarningScreenData createFromParcel(Parcel in) {
          // Reads must follow exactly the order of writeToParcel: default button, glyph, message,
          // title, messageId, titleId, alternative button, cancellable, timeout, timeoutBehavior,
          // vectorId.
          // Reordering either side shifts every later field.
          WarningScreenButtonConfig defaultButtonConfig = in.readParcelable(
              WarningScreenButtonConfig.class.getClassLoader());
          // The glyph travels as its string form and is looked up again with valueOf, so the
          // written string must be a name that valueOf accepts.
          GlyphTypeface.Glyph glyphCode = GlyphTypeface.Glyph.valueOf(in.readString());
          String localizedMessage = in.readString();
          String localizedTitle = in.readString();
          // readValue returns the boxed value that writeValue stored, or null when null was
          // written; the same holds for timeout below.
          Integer messageId = (Integer) in.readValue(null);
          Integer titleId = in.readInt();
          WarningScreenButtonConfig topAlternativeButtonConfig = in.readParcelable(
              WarningScreenButtonConfig.class.getClassLoader());
          // The boolean was written as 1 or 0; any other value reads as false.
          boolean cancellable = (in.readInt() == 1);
          Long timeout = (Long) in.readValue(null);
          // The enum is restored from its ordinal, so the writer and the reader must agree on the
          // order in which the constants are declared.
          WarningScreenButtonConfig.ButtonBehaviorType timeoutBehavior =
              WarningScreenButtonConfig.ButtonBehaviorType.values()[in.readInt()];
          int vectorId = in.readInt();
          Builder builder = new Builder()
              .defaultButton(defaultButtonConfig)
              .topAlternativeButton(topAlternativeButtonConfig)
              .glyph(glyphCode)
              .localizedMessage(localizedMessage)
              .localizedTitle(localizedTitle)
              .titleId(titleId)
              .cancellable(cancellable)
              .timeout(timeout)
              .timeoutBehavior(timeoutBehavior)
              .vector(vectorId);
          // Builder.messageId takes a primitive int, so a null Integer would throw on unboxing;
          // when null is read, the builder keeps its own null.
          if (messageId != null) {
            builder.messageId(messageId);
          }
          return builder.build();
        }

        @Override public WarningScreenData[] newArray(int size) {
          return new WarningScreenData[size];
        }
      };

  /**
   * Writes the fields in exactly the order createFromParcel reads them back.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(defaultButton, flags);
    dest.writeString(glyph.toString());
    dest.writeString(localizedMessage);
    dest.writeString(localizedTitle);
    dest.writeValue(messageId);
    dest.writeInt(titleId);
    dest.writeParcelable(topAlternativeButton, flags);
    dest.writeInt(cancellable ? 1 : 0);
    dest.writeValue(timeout);
    dest.writeInt(timeoutBehavior.ordinal());
    dest.writeInt(vectorId);
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Each setter returns this for chaining, and every build call creates a new instance from the
   * builder's current values.
   */
  public static final class Builder {

    private WarningScreenButtonConfig defaultButton;
    private WarningScreenButtonConfig topAlternativeButton;
    private int vectorId;
    private GlyphTypeface.Glyph glyph;
    private String localizedMessage;
    private String localizedTitle;
    private Integer messageId;
    private int titleId;
    /**
     * A screen is cancellable unless a caller turns this off.
     */
    private boolean cancellable = true;
    Long timeout;
    WarningScreenButtonConfig.ButtonBehaviorType timeoutBehavior =
        WarningScreenButtonConfig.ButtonBehaviorType.KILL_TENDER_INITIATED_BY_HUMAN;

    public Builder() {
      defaultButton(new WarningScreenButtonConfig());
    }

    public Builder defaultButton(WarningScreenButtonConfig defaultButton) {
      this.defaultButton = defaultButton;
      return this;
    }

    /**
     * Wraps the behavior type and the text resource id in a new WarningScreenButtonConfig.
     */
    public Builder defaultButton(WarningScreenButtonConfig.ButtonBehaviorType buttonType, int textId) {
      return defaultButton(new WarningScreenButtonConfig(buttonType, textId));
    }

    public Builder topAlternativeButton(WarningScreenButtonConfig topAlternativeButton) {
      this.topAlternativeButton = topAlternativeButton;
      return this;
    }

    public Builder topAlternativeButton(WarningScreenButtonConfig.ButtonBehaviorType buttonType,
        int textId) {
      return topAlternativeButton(new WarningScreenButtonConfig(buttonType, textId));
    }

    /**
     * Stored as a primitive, so a vector id that is never set stays 0.
     */
    public Builder vector(int vectorId) {
      this.vectorId = vectorId;
      return this;
    }

    @Deprecated
    public Builder glyph(GlyphTypeface.Glyph glyph) {
      this.glyph = glyph;
      return this;
    }

    public Builder localizedMessage(String localizedMessage) {
      this.localizedMessage = localizedMessage;
      return this;
    }

    public Builder localizedTitle(String localizedTitle) {
      this.localizedTitle = localizedTitle;
      return this;
    }

    /**
     * Takes a primitive, so once an id is set on this builder it cannot be reset to null.
     */
    public Builder messageId(int messageId) {
      this.messageId = messageId;
      return this;
    }

    public Builder titleId(int titleId) {
      this.titleId = titleId;
      return this;
    }

    public Builder cancellable(boolean cancellable) {
      this.cancellable = cancellable;
      return this;
    }

    public Builder timeout(Long timeout) {
      this.timeout = timeout;
      return this;
    }

    public Builder timeoutBehavior(WarningScreenButtonConfig.ButtonBehaviorType timeoutBehavior) {
      this.timeoutBehavior = timeoutBehavior;
      return this;
    }

    public WarningScreenData build() {
      return new WarningScreenData(this);
    }
  }
}
