package com.squareup.ui.main;

/** Shows some content (a tutorial, a video, a blocking screen) when its own rules allow it. */
public interface ContentLauncher<T> {
  /** Shows the content for {@code data} if the launcher's rules allow it; true if it was shown. */
  boolean attemptToShowContent(T data);
}
