package com.squareup.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.squareup.sdk.reader.api.R;
import com.squareup.text.HasSelectableText;
import com.squareup.text.SelectionWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field with an "X" button that clears it and suggestions as the user types, laid out from
 * {@code xable_auto_complete_edit_text}.
 */
public class XableAutoCompleteEditText
    extends BaseXableEditText<XableAutoCompleteEditText.SelectableAutoCompleteTextView> {

  public XableAutoCompleteEditText(Context context, AttributeSet attrs) {
    super(context, attrs, R.layout.xable_auto_complete_edit_text);
  }

  /** Sets the suggestion adapter on the underlying text field. */
  @SuppressWarnings("unchecked")
  public void setAutoCompleteAdapter(ArrayAdapter adapter) {
    editText.setAdapter(adapter);
  }

  /** An auto complete field that reports selection changes to its {@link SelectionWatcher}s. */
  public static class SelectableAutoCompleteTextView extends AutoCompleteTextView
      implements HasSelectableText {
    // TextView reports a selection while it is being constructed, before this list exists.
    private List<SelectionWatcher> selectionWatchers;

    public SelectableAutoCompleteTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    @Override public void addSelectionWatcher(SelectionWatcher watcher) {
      if (selectionWatchers == null) selectionWatchers = new ArrayList<>();
      selectionWatchers.add(watcher);
    }

    @Override public void removeSelectionWatcher(SelectionWatcher watcher) {
      if (selectionWatchers != null) selectionWatchers.remove(watcher);
    }

    @Override protected void onSelectionChanged(int selStart, int selEnd) {
      super.onSelectionChanged(selStart, selEnd);
      if (selectionWatchers == null) return;
      for (SelectionWatcher watcher : new ArrayList<>(selectionWatchers)) {
        watcher.onSelectionChanged(selStart, selEnd);
      }
    }

    @Override public void postRestartInput() {
      post(() -> {
        InputMethodManager imm =
            (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.restartInput(this);
      });
    }
  }
}
