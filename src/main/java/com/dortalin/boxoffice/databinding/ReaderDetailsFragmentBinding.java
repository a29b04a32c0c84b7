/*
 * Binds the reader_details_fragment layout, a ScrollView holding a header, a denied message and
 * six label, value and divider groups for connection, serial number, firmware, battery, status and
 * accepts. inflate inflates the layout and hands it to bind, which looks up twenty child views by
 * ID in a fixed order and builds the binding only when every one is found. Fields are final and
 * set once in the private constructor, so the view references stay fixed for the life of the
 * binding.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortalin.boxoffice.R;

public final class ReaderDetailsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores the same view in readerDetailsFragmentScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accepts;

  /**
   * Dividers are bound as plain View, so any view class under the matching ID is accepted, and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View acceptsDivider;

  @NonNull
  public final TextView acceptsLabel;

  @NonNull
  public final TextView battery;

  @NonNull
  public final View batteryDivider;

  @NonNull
  public final TextView batteryLabel;

  @NonNull
  public final TextView connection;

  @NonNull
  public final View connectionDivider;

  @NonNull
  public final TextView connectionLabel;

  @NonNull
  public final TextView deniedMessage;

  @NonNull
  public final TextView firmware;

  @NonNull
  public final View firmwareDivider;

  @NonNull
  public final TextView firmwareLabel;

  @NonNull
  public final TextView header;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot return
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView readerDetailsFragmentScrollView;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final View serialNumberDivider;

  @NonNull
  public final TextView serialNumberLabel;

  @NonNull
  public final TextView status;

  @NonNull
  public final View statusDivider;

  @NonNull
  public final TextView statusLabel;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ReaderDetailsFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView accepts,
      @NonNull View acceptsDivider, @NonNull TextView acceptsLabel, @NonNull TextView battery,
      @NonNull View batteryDivider, @NonNull TextView batteryLabel, @NonNull TextView connection,
      @NonNull View connectionDivider, @NonNull TextView connectionLabel,
      @NonNull TextView deniedMessage, @NonNull TextView firmware, @NonNull View firmwareDivider,
      @NonNull TextView firmwareLabel, @NonNull TextView header,
      @NonNull ScrollView readerDetailsFragmentScrollView, @NonNull TextView serialNumber,
      @NonNull View serialNumberDivider, @NonNull TextView serialNumberLabel,
      @NonNull TextView status, @NonNull View statusDivider, @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.accepts = accepts;
    this.acceptsDivider = acceptsDivider;
    this.acceptsLabel = acceptsLabel;
    this.battery = battery;
    this.batteryDivider = batteryDivider;
    this.batteryLabel = batteryLabel;
    this.connection = connection;
    this.connectionDivider = connectionDivider;
    this.connectionLabel = connectionLabel;
    this.deniedMessage = deniedMessage;
    this.firmware = firmware;
    this.firmwareDivider = firmwareDivider;
    this.firmwareLabel = firmwareLabel;
    this.header = header;
    this.readerDetailsFragmentScrollView = readerDetailsFragmentScrollView;
    this.serialNumber = serialNumber;
    this.serialNumberDivider = serialNumberDivider;
    this.serialNumberLabel = serialNumberLabel;
    this.status = status;
    this.statusDivider = statusDivider;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the root is added only
    // when attachToParent is true, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.reader_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderDetailsFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still holds the ID that was
    // not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first gap, so only one missing view is
      // reported; with both battery and status absent, the message names battery.
      id = R.id.accepts;
      // findChildViewById is generic, so the result is checked against the declared type on
      // assignment; a view of another class under this ID fails with ClassCastException instead of
      // the missing-view message.
      TextView accepts = ViewBindings.findChildViewById(rootView, id);
      if (accepts == null) {
        break missingId;
      }

      id = R.id.accepts_divider;
      View acceptsDivider = ViewBindings.findChildViewById(rootView, id);
      if (acceptsDivider == null) {
        break missingId;
      }

      id = R.id.accepts_label;
      TextView acceptsLabel = ViewBindings.findChildViewById(rootView, id);
      if (acceptsLabel == null) {
        break missingId;
      }

      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.battery_divider;
      View batteryDivider = ViewBindings.findChildViewById(rootView, id);
      if (batteryDivider == null) {
        break missingId;
      }

      id = R.id.battery_label;
      TextView batteryLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLabel == null) {
        break missingId;
      }

      id = R.id.connection;
      TextView connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }

      id = R.id.connection_divider;
      View connectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (connectionDivider == null) {
        break missingId;
      }

      id = R.id.connection_label;
      TextView connectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectionLabel == null) {
        break missingId;
      }

      id = R.id.denied_message;
      TextView deniedMessage = ViewBindings.findChildViewById(rootView, id);
      if (deniedMessage == null) {
        break missingId;
      }

      id = R.id.firmware;
      TextView firmware = ViewBindings.findChildViewById(rootView, id);
      if (firmware == null) {
        break missingId;
      }

      id = R.id.firmware_divider;
      View firmwareDivider = ViewBindings.findChildViewById(rootView, id);
      if (firmwareDivider == null) {
        break missingId;
      }

      id = R.id.firmware_label;
      TextView firmwareLabel = ViewBindings.findChildViewById(rootView, id);
      if (firmwareLabel == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast runs before the serial number and status lookups, so a root that is not a
      // ScrollView throws ClassCastException even if one of those later IDs is also missing.
      ScrollView readerDetailsFragmentScrollView = (ScrollView) rootView;

      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.serial_number_divider;
      View serialNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberDivider == null) {
        break missingId;
      }

      id = R.id.serial_number_label;
      TextView serialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLabel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_divider;
      View statusDivider = ViewBindings.findChildViewById(rootView, id);
      if (statusDivider == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast here matches the earlier
      // one.
      return new ReaderDetailsFragmentBinding((ScrollView) rootView, accepts, acceptsDivider,
          acceptsLabel, battery, batteryDivider, batteryLabel, connection, connectionDivider,
          connectionLabel, deniedMessage, firmware, firmwareDivider, firmwareLabel, header,
          readerDetailsFragmentScrollView, serialNumber, serialNumberDivider, serialNumberLabel,
          status, statusDivider, statusLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
