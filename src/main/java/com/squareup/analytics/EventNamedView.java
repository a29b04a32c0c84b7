package com.squareup.analytics;

/** A named view event: {@link #getName()} is the name logged to the VIEW stream. */
public interface EventNamedView {
  String getName();
}
