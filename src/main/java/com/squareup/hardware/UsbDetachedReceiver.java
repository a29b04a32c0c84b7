/*
 * Reacts to a broadcast by injecting its dependencies from the application-level component,
 * scheduling a USB device search and posting a UsbDevicesChangedEvent built with false.
 */
package com.squareup.hardware;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.squareup.badbus.BadEventSink;
import com.squareup.dagger.Components;
import com.squareup.usb.UsbDevicesChangedEvent;
import com.squareup.usb.UsbDiscoverer;

import javax.inject.Inject;

import shadow.com.squareup.mortar.AppContextWrapper;

public class UsbDetachedReceiver extends BroadcastReceiver {
  public interface Component {
    void inject(UsbDetachedReceiver receiver);
  }
  
  @Inject UsbDiscoverer usbDiscoverer;
  @Inject BadEventSink eventSink;
  
  @Override
  public void onReceive(final Context context, final Intent intent) {
    // Looks up the component through the application context, not the context passed in, and
    // injects on every broadcast because the fields are only set here, not at construction.
    final Component component = Components.component(AppContextWrapper.appContext(), Component.class);
    component.inject(this);
    usbDiscoverer.scheduleSearchForUsbDevices();
    eventSink.post(new UsbDevicesChangedEvent(false));
  }
}
