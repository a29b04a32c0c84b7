package com.squareup.flowlegacy;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.SelectableEditText;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import shadow.com.squareup.mortar.PopupPresenter;

/**
 * Presents an editor-style dialog. When dismissed with the done button or the keyboard's done
 * action, the content of the editor is delivered to the presenter. Cancelling the dialog will
 * instead deliver "null" to the presenter.
 */
public class EditTextDialogPopup extends DialogPopup<EditTextDialogPopup.Params, String> {

  /**
   * Holds the dialog arguments; written to a Parcel so the popup can be rebuilt after state is
   * restored.
   */
  public static class Params implements Parcelable {
    private final String value;
    private final String hint;
    private final int titleId;
    private final int inputType;

    /**
     * Construct a set of params that leaves the editor's input type unchanged.
     *
     * @param value current value to display
     * @param hint hint text to display
     * @param titleId string resource for the title of the dialog
     */
    public Params(String value, String hint, int titleId) {
      // -1 means the layout's input type is left unchanged.
      this(value, hint, titleId, -1);
    }

    /**
     * @param value current value to display
     * @param hint hint text to display
     * @param titleId string resource for title of dialog
     * @param inputType see {@link android.widget.EditText#setInputType}, or -1 to leave it unchanged
     */
    public Params(String value, String hint, int titleId, int inputType) {
      this.value = value;
      this.hint = hint;
      this.titleId = titleId;
      this.inputType = inputType;
    }

    @Override public int describeContents() {
      return 0;
    }

    /**
     * The field order here must match the read order in createFromParcel.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(value);
      dest.writeString(hint);
      dest.writeInt(titleId);
      dest.writeInt(inputType);
    }

    public static final Creator<Params> CREATOR = new Creator<Params>() {
      public Params createFromParcel(Parcel source) {
        // Arguments are evaluated left to right, which reads value, hint, titleId and inputType in
        // the order they were written.
        return new Params(source.readString(), source.readString(), source.readInt(),
            source.readInt());
      }

      public Params[] newArray(int size) {
        return new Params[size];
      }
    };
  }

  /**
   * Reassigned on every createDialog, so getResult always reads the most recently built editor.
   */
  protected SelectableEditText editor;
  protected View root;

  public EditTextDialogPopup(Context context) {
    super(context);
  }

  protected Dialog createDialog(Params params, boolean restoringViaBundleService,
      final PopupPresenter<Params, String> presenter) {
    final String value = params.value;
    final String hint = params.hint;
    final int titleId = params.titleId;
    final int inputType = params.inputType;

    final Context context = getContext();
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    root = layoutInflater.inflate(getLayout(), null);
    editor = Views.findById(root, R.id.editor);
    editor.setText(value);
    editor.setHint(hint);
    // A debounced listener, so a repeated done action does not deliver the result twice.
    editor.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The result goes to the presenter before the keyboard is hidden and the popup dismisses
        // itself; other actions return false and fall through to default handling.
        if (EditorInfo.IME_ACTION_DONE == actionId) {
          presenter.onDismissed(getResult());
          Views.hideSoftKeyboard(editor);
          EditTextDialogPopup.this.dismiss();
          return true;
        }
        return false;
      }
    });
    // Only a caller-supplied type overrides the layout's input type.
    if (inputType != -1) {
      editor.setInputType(inputType);
    }

    Dialog dialog = new ThemedAlertDialog.Builder(getContext()) //
        .setTitle(titleId) //
        .setNegativeButton(R.string.cancel, (dialog1, which) -> {
          presenter.onDismissed(null);
          Views.hideSoftKeyboard(editor);
        }) //
        .setPositiveButton(R.string.done, (dialog1, which) -> {
          presenter.onDismissed(getResult());
          Views.hideSoftKeyboard(editor);
        }) //
        .setOnCancelListener(dialog1 -> presenter.onDismissed(null)) //
        .setView(root) //
        .create();
    // Asks for the soft keyboard to show as soon as the dialog opens.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    return dialog;
  }

  private String getResult() {
    return editor.getText().toString();
  }

  /**
   * The layout to use when creating the dialog.
   *
   * Should have a {@link SelectableEditText} with a machine name of
   * {@code editor}.
   *
   * Defaults to {@code R.layout.editor_dialog}
   */
  protected int getLayout() {
    return R.layout.editor_dialog;
  }
}
