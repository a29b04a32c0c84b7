/*
 * Dagger Factory for the clipboard binding, which takes no dependencies.
 */
package com.squareup.util;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class AndroidModule_ProvideClipboardFactory implements Factory<Clipboard> {
  @Override
  public Clipboard get() {
    return provideClipboard();
  }

  public static AndroidModule_ProvideClipboardFactory create() {
    // Returns the one shared factory held by InstanceHolder, creating it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static Clipboard provideClipboard() {
    // Throws NullPointerException with this message if AndroidModule returns null instead of a
    // clipboard.
    return checkNotNull(
        AndroidModule.provideClipboard(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AndroidModule_ProvideClipboardFactory INSTANCE =
        new AndroidModule_ProvideClipboardFactory();
  }
}
