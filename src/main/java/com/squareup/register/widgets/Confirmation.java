package com.squareup.register.widgets;

import android.content.res.Resources;
import android.os.Parcelable;

/**
 * What a confirmation dialog says: a title, a body and the labels of its confirm and cancel
 * buttons, resolved against the current resources each time the dialog is built.
 */
public interface Confirmation extends Parcelable {

  Strings getStrings(Resources resources);

  final class Strings {
    public final String title;
    public final String body;
    public final String confirm;
    public final String cancel;

    public Strings(String title, String body, String confirm, String cancel) {
      this.title = title;
      this.body = body;
      this.confirm = confirm;
      this.cancel = cancel;
    }
  }
}
