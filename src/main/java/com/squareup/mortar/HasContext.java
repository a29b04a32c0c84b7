package com.squareup.mortar;

import android.content.Context;

/** Something that has a context, such as a view that a presenter takes. */
public interface HasContext {
  Context getContext();
}
