/*
 * Holds one message with a title, body text, timestamp, optional image, list of buttons and a
 * mutable read flag, and moves it across Android Parcels. writeToParcel and the private Parcel
 * constructor must handle fields in the same order, and the nested Image and Button types follow
 * the same pattern with their own CREATORs. Readers go through getButtons and getImageUrl, which
 * turn an absent button list or image into an empty list or null.
 */
package com.squareup.server.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.util.Booleans;
import com.squareup.util.Dates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Message implements Parcelable {

  /**
   * Shared immutable empty list returned by getButtons when buttons is null, so callers need no
   * null check.
   */
  private static final List<Message.Button> NO_BUTTONS = Collections.emptyList();

  public final String tracker_token;
  public final String title;
  public final Date timestamp;
  public final String message;
  private final Image image;
  private final List<Message.Button> buttons;
  /**
   * Only non-final field: callers can change it after construction, and it travels through the
   * parcel as a single byte.
   */
  public boolean read;

  public Message(
      String id,
      String title,
      Date timestamp,
      Image image,
      String message,
      List<Button> buttons,
      boolean read) {
    this.tracker_token = id;
    this.title = title;
    this.timestamp = Dates.copy(timestamp);
    this.image = image;
    this.message = message;
    this.buttons = buttons;
    this.read = read;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them: three values interleaved as
   * title, Date as a Serializable, and message after the tracker token, then the image, the button
   * list and the read byte. Reordering either side misreads every later field.
   */
  private Message(Parcel in) {
    tracker_token = in.readString();
    title = in.readString();
    timestamp = (Date) in.readSerializable();
    message = in.readString();

    // The class's own loader lets readParcelable and readList locate Image and Button when
    // rebuilding them.
    final ClassLoader classLoader = getClass().getClassLoader();
    image = in.readParcelable(classLoader);

    // On this path buttons is always a fresh, non-null ArrayList, whatever list the writing side
    // held.
    buttons = new ArrayList<>();
    in.readList(buttons, classLoader);
    read = Booleans.toBoolean(in.readByte());
  }

  public List<Button> getButtons() {
    // Returns a read-only view rather than a copy, so later changes to the list passed to the
    // constructor still show through it.
    return buttons == null ? NO_BUTTONS : Collections.unmodifiableList(buttons);
  }

  public String getImageUrl() {
    // Returns null when the message has no image.
    return image != null ? image.url : null;
  }

  @Override public String toString() {
    return "Message" //
        + " [id=" + tracker_token //
        + ", title=" + title //
        + ", timestamp=" + timestamp //
        + ", message=" + message //
        + ", image=" + image //
        + ", buttons=" + buttons //
        + ", read=" + read //
        + "]";
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(tracker_token);
    dest.writeString(title);
    dest.writeSerializable(timestamp);
    dest.writeString(message);
    dest.writeParcelable(image, flags);
    dest.writeList(buttons);
    dest.writeByte(Booleans.toByte(read));
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this public static CREATOR by name to rebuild Message instances and arrays.
   */
  public static final Creator<Message> CREATOR = new Creator<Message>() {

    @Override public Message[] newArray(int size) {
      return new Message[size];
    }

    @Override public Message createFromParcel(Parcel in) {
      return new Message(in);
    }
  };

  public static class Image implements Parcelable {

    public final String url;
    public final int width;
    public final int height;

    public Image(
        String url,
        int width,
        int height) {
      this.url = url;
      this.width = width;
      this.height = height;
    }

    @Override public String toString() {
      return "Image" //
          + " [url=" + url //
          + ", width=" + width //
          + ", height=" + height //
          + "]";
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(url);
      dest.writeInt(width);
      dest.writeInt(height);
    }

    @Override public int describeContents() {
      return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {

      @Override public Image createFromParcel(Parcel source) {
        // Java evaluates arguments left to right, so url, width and height are read in the order
        // writeToParcel wrote them. Swapping the two ints would return a 640-by-480 image as 480
        // by 640.
        return new Image(source.readString(), source.readInt(), source.readInt());
      }

      @Override public Image[] newArray(int size) {
        return new Image[size];
      }
    };
  }

  public static class Button implements Parcelable {
    public final String url;
    public final String label;

    public Button(String url, String label) {
      this.url = url;
      this.label = label;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(url);
      dest.writeString(label);
    }

    @Override public String toString() {
      return "Button [url=" + url + ", label=" + label + "]";
    }

    @Override public int describeContents() {
      return 0;
    }

    public static final Creator<Button> CREATOR = new Creator<Button>() {
      @Override public Button createFromParcel(Parcel source) {
        // Left-to-right argument evaluation reads url before label, which matches the write order
        // in writeToParcel.
        return new Button(source.readString(), source.readString());
      }

      @Override public Button[] newArray(int size) {
        return new Button[size];
      }
    };
  }
}
