package com.squareup.cardreader.lcr;

/**
 * Native constants of the feature; none are read from Java.
 */
public interface FirmwareUpdateFeatureNativeConstants {
}
