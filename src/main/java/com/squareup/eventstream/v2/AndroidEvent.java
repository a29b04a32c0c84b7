package com.squareup.eventstream.v2;

import com.squareup.eventstream.v2.catalog.DeviceCatalog;
import com.squareup.eventstream.v2.catalog.MobileAppCatalog;
import com.squareup.eventstream.v2.catalog.SimCatalog;

/**
 * The app and device context sent with every event 2. Each catalog is one JSON object whose
 * members the {@link Es2JsonSerializer} copies to the top level of the event's data.
 */
public class AndroidEvent {
  public final MobileAppCatalog mobileAppCatalog = new MobileAppCatalog();
  public final DeviceCatalog deviceCatalog = new DeviceCatalog();
  public final SimCatalog simCatalog = new SimCatalog();
}
