package com.squareup.ui;

import android.view.LayoutInflater;
import java.util.List;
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

  /** Adds one row per text, each with its index in {@code texts} as its id. */
  public static void addAsRows(LayoutInflater inflater, CheckableGroup group, List<String> texts,
      boolean radio) {
    for (int i = 0; i < texts.size(); i++) {
      addCheckableRow(inflater, group, i, texts.get(i), radio);
    }
  }
}
