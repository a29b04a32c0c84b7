package com.squareup.analytics.event.v1;

import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

import java.util.Collections;
import java.util.Map;

/**
 * An action event named by a plain string that carries one named parameter (for example the
 * history search, with its search type).
 */
public class ParamEvent extends EventStreamEvent {
  public final Map<String, String> params;

  public ParamEvent(String name, String paramName, String paramValue) {
    super(EventStream.Name.ACTION, name);
    this.params = Collections.singletonMap(paramName, paramValue);
  }
}
