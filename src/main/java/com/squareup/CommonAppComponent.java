/*
 * Declares the app-wide component by merging the component interfaces of many subsystems, such as
 * card readers, the queue, crash reporting, USB attach and detach handling and activities, into
 * one type. It also exposes the API activity subcomponent and the logged-in component.
 */
package com.squareup;

import com.squareup.cardreader.NonX2CardReaderContextParent;
import com.squareup.hardware.UsbAttachedActivity;
import com.squareup.hardware.UsbDetachedReceiver;
import com.squareup.log.BugsnagCrashReporter;
import com.squareup.log.RegisterExceptionHandler;
import com.squareup.queue.QueueRootModule;
import com.squareup.ui.ApiActivity;
import com.squareup.ui.SquareActivity;
import com.squareup.ui.component.ComponentFactoryComponent;

public interface CommonAppComponent
    extends ComponentFactoryComponent, NonX2CardReaderContextParent, QueueRootModule.Component,
    RegisterAppDelegateAppComponent, RegisterAppDelegate.ParentAppComponent,
    RegisterExceptionHandler.Component, BugsnagCrashReporter.Component,
    UsbAttachedActivity.Component, UsbDetachedReceiver.Component,
    SquareActivity.ParentAppComponent {
  ApiActivity.Component apiActivityComponent();

  /**
   * Typed as CommonLoggedInComponent, which CommonAppComponent$_CC returns as a
   * RegisterAppDelegateLoggedInComponent.
   */
  CommonLoggedInComponent loggedInComponent();
}
