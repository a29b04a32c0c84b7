package com.squareup.print;

import javax.inject.Qualifier;

/** The preference holding the uuids of the merchant's printer stations. */
@Qualifier
public @interface PrinterStationUuids {
}
