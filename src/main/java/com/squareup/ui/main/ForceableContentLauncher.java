package com.squareup.ui.main;

/** A {@link ContentLauncher} whose content can also be shown unconditionally. */
public interface ForceableContentLauncher<T> extends ContentLauncher<T> {
  /** Shows the content for {@code data}, whatever the launcher's rules say. */
  void showContent(T data);

  /** Whether the content is on screen now. */
  boolean isContentShowing();
}
