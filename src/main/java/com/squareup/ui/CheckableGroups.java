package com.squareup.ui;

import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import com.squareup.widgets.CheckableGroup;

/** Rows for a {@link CheckableGroup}. */
public final class CheckableGroups {
  private CheckableGroups() {
  }

  /**
   * Adds a row labelled {@code text} whose id is {@code id}: a radio button when {@code radio},
   * else a check box.
   */
  public static CompoundButton addCheckableRow(LayoutInflater inflater, CheckableGroup group,
      int id, String text, boolean radio) {
    CompoundButton row = radio
        ? new RadioButton(inflater.getContext())
        : new CheckBox(inflater.getContext());
    row.setId(id);
    row.setText(text);
    group.addView(row);
    return row;
  }
}
