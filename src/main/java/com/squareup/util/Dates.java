package com.squareup.util;

import java.util.Date;

/** Helpers for {@link Date}, which is mutable: holders keep their own copy. */
public final class Dates {
  private Dates() {
  }

  /** A copy of {@code date} that later changes to it don't reach, or null for null. */
  public static Date copy(Date date) {
    return date == null ? null : new Date(date.getTime());
  }
}
