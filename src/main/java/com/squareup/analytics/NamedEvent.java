package com.squareup.analytics;

/** An analytics event value whose {@link #getName()} is the name that gets logged. */
public interface NamedEvent {
  String getName();
}
