package com.squareup.cardreader.lcr;

/**
 * Constants of the native secure touch feature; the Java side reads none of them yet.
 */
public interface SecureTouchFeatureNativeConstants {
}
