package com.squareup.widgets.warning;

import android.content.res.Resources;
import android.os.Parcelable;

/**
 * What a warning dialog says: a title and a body, resolved against the current resources each
 * time the dialog is built.
 */
public interface Warning extends Parcelable {

  Strings getStrings(Resources resources);

  final class Strings {
    public final String title;
    public final String body;

    public Strings(String title, String body) {
      this.title = title;
      this.body = body;
    }
  }
}
