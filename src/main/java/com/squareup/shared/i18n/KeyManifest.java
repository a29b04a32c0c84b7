package com.squareup.shared.i18n;

/**
 * The base of a module's list of localized string {@link Key}s, each a public static field of the
 * subclass.
 */
public abstract class KeyManifest {
}
