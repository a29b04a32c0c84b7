/*
 * Starts, injects its two dependencies from the application-level component, asks the USB
 * discoverer to schedule a device search, posts a UsbDevicesChangedEvent built with true, and
 * closes itself, all inside onCreate without showing anything.
 */
package com.squareup.hardware;

import android.app.Activity;
import android.os.Bundle;

import com.squareup.badbus.BadEventSink;
import com.squareup.dagger.Components;
import com.squareup.usb.UsbDevicesChangedEvent;
import com.squareup.usb.UsbDiscoverer;

import javax.inject.Inject;

import shadow.com.squareup.mortar.AppContextWrapper;

public class UsbAttachedActivity extends Activity {
  public interface Component {
    void inject(UsbAttachedActivity activity);
  }
  
  @Inject UsbDiscoverer usbDiscoverer;
  @Inject BadEventSink eventSink;
  
  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    final Component component = Components.component(AppContextWrapper.appContext(), Component.class);
    // Must run before the field uses below, since usbDiscoverer and eventSink stay null until
    // injected.
    component.inject(this);
    usbDiscoverer.scheduleSearchForUsbDevices();
    eventSink.post(new UsbDevicesChangedEvent(true));
    finish();
  }
}
