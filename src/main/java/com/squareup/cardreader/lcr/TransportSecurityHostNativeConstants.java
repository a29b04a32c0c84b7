package com.squareup.cardreader.lcr;

/**
 * Constants of the native transport security host; the Java side reads none of them yet.
 */
public interface TransportSecurityHostNativeConstants {
}
