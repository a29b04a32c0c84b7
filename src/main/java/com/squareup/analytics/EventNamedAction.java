package com.squareup.analytics;

/** A named action event: {@link #getName()} is the name logged to the ACTION stream. */
public interface EventNamedAction {
  String getName();
}
