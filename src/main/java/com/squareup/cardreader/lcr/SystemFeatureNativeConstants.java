package com.squareup.cardreader.lcr;

/**
 * Constants of the native system feature; the Java side reads none of them yet.
 */
public interface SystemFeatureNativeConstants {
}
