package com.squareup.widgets;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.squareup.util.Preconditions;

/**
 * A {@link OnScreenRectangleEditText} that notifies a listener when the delete
 * key is pressed while the text is empty.
 */
public class OnDeleteEditText extends OnScreenRectangleEditText implements OnKeyListener {

  private OnDeleteKeyListener listener;

  public OnDeleteEditText(Context context, AttributeSet attrs) {
    super(context, attrs);

    setOnKeyListener(this);
  }

  @Override public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    // Wrap the InputConnection so deletes on empty text still reach the listener.
    InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
    // A null connection is passed through unwrapped, because the wrapper rejects a null target.
    return (inputConnection == null) ? null
        : new CustomInputConnectionWrapper(inputConnection, true);
  }

  @Override public boolean onKey(View view, int keyCode, KeyEvent event) {
    // Fire the deletion/backspace listener with a simple event. Filters out:
    // 1. all but the down-action
    // 2. presses while there is still text to delete
    if (event.getAction() == KeyEvent.ACTION_DOWN //
        && keyCode == KeyEvent.KEYCODE_DEL //
        && getText().length() == 0
        && listener != null) {
      listener.onDeleteKey(view);
      return true;
    }

    return false;
  }

  /**
   * Sets the callback that will be called when a deletion or backspace event is detected.
   */
  public void setOnDeleteKeyListener(OnDeleteKeyListener listener) {
    this.listener = listener;
  }

  /** Call back for deletion or backspace keys */
  public interface OnDeleteKeyListener {

    /**
     * @param view the view from which this callback is being called.
     */
    void onDeleteKey(View view);
  }

  // Turns a delete on empty text from a soft keyboard into a delete key event.
  private class CustomInputConnectionWrapper extends InputConnectionWrapper {

    CustomInputConnectionWrapper(InputConnection target, boolean mutable) {
      super(Preconditions.nonNull(target, "target"), mutable);
    }

    /**
     * Soft keyboards often delete through this method rather than sending key events, so a delete
     * on text that was already empty is turned into a delete key event.
     */
    @Override public boolean deleteSurroundingText(int beforeLength, int afterLength) {
      Editable editable = getText();
      int startSize = editable.length();

      boolean consumedSuccessfully = super.deleteSurroundingText(beforeLength, afterLength);

      int endSize = editable.length();

      // Firing needs text empty both before and after the call. A delete that empties the field
      // does not fire the listener.
      if (consumedSuccessfully //
          && startSize == 0
          && endSize == 0
          && listener != null) {
        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
      }

      return consumedSuccessfully;
    }
  }
}
