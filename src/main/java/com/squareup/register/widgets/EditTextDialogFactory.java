package com.squareup.register.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Scrubber;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.util.Objects;
import com.squareup.util.Views;
import com.squareup.widgets.SelectableEditText;
import com.squareup.widgets.dialog.ThemedAlertDialog;

/**
 * Creates a dialog that allows a user to edit a text value.
 *
 * Provides a call back when they successfully change the value.
 *
 * Supports an optional scrubber to constraint the input.
 */
public class EditTextDialogFactory implements Parcelable {
  private final int layoutId;
  private final int editorId;
  private final int inputType;
  private final String title;
  private final String text;
  private final String hint;

  /**
   * Supply an editor layout with an {@code editorId} for
   * the {@link SelectableEditText} which will be used with the dialog.
   *
   * @param layoutId The layout id for a view that contains the editor
   * @param editorId The id for a {@link SelectableEditText} editor
   * @param inputType The type of EdiorInfo input to support,
   * -1 will let the layout decide what to support.
   * @param title The title for the dialog
   * @param text The default text for the editing
   */
  public EditTextDialogFactory(int layoutId, int editorId,
      int inputType, String title, String text, String hint) {
    this.layoutId = layoutId;
    this.editorId = editorId;
    this.inputType = inputType;

    this.title = title;
    this.text = text;
    this.hint = hint;
  }

  /**
   * Creates an edit text dialog box with the given title, text and listener.
   *
   * Optionally supplies a scrubber to restrict the input.
   */
  public AlertDialog createEditTextDialog(Context context,
      Scrubber scrubber, final EditTextDialogListener listener) {
    // Inflated without a parent, because the dialog gets the view through setView.
    View dialogContent = View.inflate(context, layoutId, null /* parent */);
    final SelectableEditText editText = Views.findById(dialogContent, editorId);
    editText.setText(text);
    editText.setHint(hint);

    if (scrubber != null) {
      // The scrubber is attached after setText, so it only acts on later edits and the initial
      // text is left as given.
      editText.addTextChangedListener(new ScrubbingTextWatcher(scrubber, editText));
    }

    // -1 keeps whatever input type the layout XML sets.
    if (inputType != -1) {
      editText.setInputType(inputType);
    }

    final AlertDialog dialog = new ThemedAlertDialog.Builder(context)
        .setTitle(title)
        .setNegativeButton(R.string.cancel)
        .setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The Done button reports the text even when it is unchanged or empty.
            listener.onDone(editText.getText().toString());
          }
        })
        .setView(dialogContent)
        .create();

    // Pressing the keyboard's Done key behaves like the Done button, but also has to dismiss the
    // dialog itself; other actions fall through to default handling.
    editText.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView view, int actionId, KeyEvent event) {
        if (EditorInfo.IME_ACTION_DONE == actionId) {
          listener.onDone(editText.getText().toString());
          dialog.dismiss();
          return true;
        }
        return false;
      }
    });

    editText.requestFocus();
    // Asks for the soft keyboard to show as soon as the dialog window appears, so the focused
    // editor is ready to type in.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    return dialog;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final EditTextDialogFactory that = (EditTextDialogFactory) o;

    // Covers all six fields, the same ones hashed and parceled.
    if (!Objects.equal(layoutId, that.layoutId)) return false;
    if (!Objects.equal(editorId, that.editorId)) return false;
    if (!Objects.equal(inputType, that.inputType)) return false;
    if (!Objects.equal(title, that.title)) return false;
    if (!Objects.equal(text, that.text)) return false;
    //noinspection SimplifiableIfStatement
    if (!Objects.equal(hint, that.hint)) return false;

    return true;
  }

  @Override public int hashCode() {
    return Objects.hashCode(layoutId, editorId, inputType, title, text, hint);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the constructor argument order used in CREATOR: three ints, then
    // title, text and hint.
    dest.writeInt(layoutId);
    dest.writeInt(editorId);
    dest.writeInt(inputType);
    dest.writeString(title);
    dest.writeString(text);
    dest.writeString(hint);
  }

  public static final Parcelable.Creator<EditTextDialogFactory> CREATOR =
      new Parcelable.Creator<EditTextDialogFactory>() {
        public EditTextDialogFactory createFromParcel(Parcel source) {
          return new EditTextDialogFactory(source.readInt(), source.readInt(), source.readInt(),
              source.readString(), source.readString(), source.readString());
        }

        public EditTextDialogFactory[] newArray(int size) {
          return new EditTextDialogFactory[size];
        }
      };

  public interface EditTextDialogListener {
    void onDone(String text);
  }
}
