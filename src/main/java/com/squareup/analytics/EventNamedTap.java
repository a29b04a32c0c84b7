package com.squareup.analytics;

/** A named tap event: {@link #getName()} is the name logged to the TAP stream. */
public interface EventNamedTap {
  String getName();
}
