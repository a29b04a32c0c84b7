/*
 * Holds the settings for showing a card reader warning as an immutable value that can be compared,
 * hashed and passed between Android components as a Parcelable. Instances come only from the
 * nested Builder, whose build() copies every builder field into the final fields. writeToParcel
 * and CREATOR.createFromParcel work as a pair: the reader takes values in exactly the order the
 * writer put them, so a field added to one must be added at the same position in the other.
 */
package com.squareup.cardreader.ui.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.cardreader.CardReaderDispatch.UserInteractionMessage;
import com.squareup.cardreader.CardReaderId;
import com.squareup.glyph.GlyphTypeface.Glyph;

import java.util.Objects;

import static com.squareup.glyph.GlyphTypeface.Glyph.CIRCLE_WARNING;

/**
 * The constructor is private, so callers fill a Builder and call build(); any field never set
 * keeps the Java default of null or 0.
 */
@Deprecated
public final class ReaderWarningParameters implements Parcelable {

  /**
   * Boxed so that null can mean no vector was chosen; writeValue and readValue carry that null
   * through a parcel round trip.
   */
  public final Integer vectorId;
  public final Glyph glyph;
  public final int titleId;
  public final int messageId;
  public final String localizedTitle;
  public final String localizedMessage;
  public final UserInteractionMessage userInteractionMessage;
  public final int importantMessageId;
  public final ButtonDescriptor secondButton;
  public final ButtonDescriptor defaultButton;
  public final String url;
  /**
   * writeToParcel calls ordinal() on this field, so it has to be set before an instance is
   * parceled.
   */
  public final ReaderWarningType warningType;
  public final CardReaderId cardReaderId;

  private ReaderWarningParameters(Builder builder) {
    vectorId = builder.vectorId;
    glyph = builder.glyph;
    titleId = builder.titleId;
    messageId = builder.messageId;
    localizedTitle = builder.localizedTitle;
    localizedMessage = builder.localizedMessage;
    userInteractionMessage = builder.userInteractionMessage;
    importantMessageId = builder.importantMessageId;
    secondButton = builder.secondButton;
    defaultButton = builder.defaultButton;
    url = builder.url;
    warningType = builder.warningType;
    cardReaderId = builder.cardReaderId;
  }

  /**
   * Compares all thirteen fields; the two enum fields are compared by identity and the reference
   * fields through Objects.equals, so two nulls count as equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ReaderWarningParameters that = (ReaderWarningParameters) o;

    return titleId == that.titleId
        && messageId == that.messageId
        && importantMessageId == that.importantMessageId
        && Objects.equals(vectorId, that.vectorId)
        && glyph == that.glyph
        && Objects.equals(localizedTitle, that.localizedTitle)
        && Objects.equals(localizedMessage, that.localizedMessage)
        && Objects.equals(userInteractionMessage, that.userInteractionMessage)
        && Objects.equals(secondButton, that.secondButton)
        && Objects.equals(defaultButton, that.defaultButton)
        && Objects.equals(url, that.url)
        && warningType == that.warningType
        && Objects.equals(cardReaderId, that.cardReaderId);
  }

  /**
   * Hashes the same thirteen fields that equals compares, so equal instances always get equal hash
   * codes.
   */
  @Override public int hashCode() {
    return Objects.hash(vectorId, glyph, titleId, messageId, localizedTitle, localizedMessage,
        userInteractionMessage, importantMessageId, secondButton, defaultButton, url, warningType,
        cardReaderId);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The enum goes out as its ordinal, so reading it back depends on ReaderWarningType keeping
    // the same constant order on both sides.
    dest.writeInt(warningType.ordinal());

    dest.writeString(localizedTitle);
    dest.writeString(localizedMessage);
    dest.writeString(url);

    dest.writeInt(titleId);
    dest.writeInt(messageId);
    dest.writeInt(importantMessageId);

    dest.writeParcelable(userInteractionMessage, 0);

    // A missing reader id is written as -1; the reader always wraps the int in a new CardReaderId,
    // so it comes back as an id object holding -1.
    dest.writeInt(cardReaderId != null ? cardReaderId.id : -1);
    // A null glyph is written as 0, the same int as a glyph whose ordinal is 0, and the reader
    // turns 0 into CIRCLE_WARNING in both cases.
    dest.writeInt(glyph != null ? glyph.ordinal() : 0);
    // A null vector id is written as null and comes back as null.
    dest.writeValue(vectorId);
  }

  public static final Creator<ReaderWarningParameters> CREATOR = new Creator<ReaderWarningParameters>() {
    @Override public ReaderWarningParameters createFromParcel(Parcel source) {
      // Must be the first read because the ordinal is the first value written; an int outside the
      // enum's range makes values() throw ArrayIndexOutOfBoundsException.
      ReaderWarningType type = ReaderWarningType.values()[source.readInt()];

      // Reads in the writer's order: title, message, url, the three resource ids, the interaction
      // message, then the reader id. The two buttons are not in the parcel, so they stay unset on
      // this builder.
      Builder builder = new Builder().warningType(type)
          .localizedTitle(source.readString())
          .localizedMessage(source.readString())
          .url(source.readString())
          .titleId(source.readInt())
          .messageId(source.readInt())
          .importantMessageId(source.readInt())
          .userInteractionMessage(source.readParcelable(
              UserInteractionMessage.class.getClassLoader()))
          .cardReaderId(new CardReaderId(source.readInt()));

      // A glyph index of 0 stands for the default CIRCLE_WARNING glyph.
      int glyphIndex = source.readInt();
      // A nonzero index is looked up in Glyph.ALL_GLYPHS, not by enum ordinal.
      builder.glyph(glyphIndex == 0 ? CIRCLE_WARNING : Glyph.ALL_GLYPHS.get(glyphIndex));
      // writeValue wrote either null or an Integer, and neither needs a class loader to read back.
      Integer vectorId = (Integer) source.readValue(null);
      // vector() takes a primitive int, so passing a null Integer would throw NullPointerException
      // on unboxing; skipping the call leaves the builder's vectorId null.
      if (vectorId != null) {
        builder.vector(vectorId);
      }

      return builder.build();
    }

    // Part of the Parcelable.Creator contract; the array's elements start out null.
    @Override public ReaderWarningParameters[] newArray(int size) {
      return new ReaderWarningParameters[size];
    }
  };

  /**
   * Each setter stores its argument and returns this so calls can be chained; calling a setter
   * again overwrites the earlier value.
   */
  @Deprecated
  public static class Builder {
    private Integer vectorId;
    private int titleId;
    private int messageId;
    private String localizedTitle;
    private String localizedMessage;
    private UserInteractionMessage userInteractionMessage;
    private int importantMessageId;
    private ButtonDescriptor secondButton;
    private ButtonDescriptor defaultButton;
    private String url;
    private ReaderWarningType warningType;
    private CardReaderId cardReaderId;
    private Glyph glyph;

    /**
     * Autoboxes the int, so once this is called the built instance never has a null vectorId.
     */
    public Builder vector(int vectorId) {
      this.vectorId = vectorId;
      return this;
    }

    @Deprecated
    public Builder glyph(Glyph glyph) {
      this.glyph = glyph;
      return this;
    }

    public Builder titleId(int titleId) {
      this.titleId = titleId;
      return this;
    }

    public Builder messageId(int messageId) {
      this.messageId = messageId;
      return this;
    }

    public Builder localizedTitle(String localizedTitle) {
      this.localizedTitle = localizedTitle;
      return this;
    }

    public Builder localizedMessage(String localizedMessage) {
      this.localizedMessage = localizedMessage;
      return this;
    }

    public Builder userInteractionMessage(UserInteractionMessage userInteractionMessage) {
      this.userInteractionMessage = userInteractionMessage;
      return this;
    }

    public Builder importantMessageId(int importantMessageId) {
      this.importantMessageId = importantMessageId;
      return this;
    }

    public Builder secondButton(ButtonDescriptor button) {
      this.secondButton = button;
      return this;
    }

    public Builder defaultButton(ButtonDescriptor button) {
      this.defaultButton = button;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder warningType(ReaderWarningType warningType) {
      this.warningType = warningType;
      return this;
    }

    public Builder cardReaderId(CardReaderId cardReaderId) {
      this.cardReaderId = cardReaderId;
      return this;
    }

    /**
     * Does no validation, and each call makes a new instance from the current values, so one
     * builder can produce several instances.
     */
    public ReaderWarningParameters build() {
      return new ReaderWarningParameters(this);
    }
  }
}
