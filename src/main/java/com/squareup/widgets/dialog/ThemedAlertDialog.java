/*
 * Builds an alert dialog whose title, message, buttons, list and key handling all go through an
 * AlertController, plus a Builder that records settings in AlertController.AlertParams before any
 * dialog exists. The Builder reads a required theme attribute from the context and stores each
 * setter's value in params. Its create() then constructs the dialog, applies params to the
 * dialog's controller, and installs the cancel, key and dismiss listeners and the window size.
 * When the dialog is created, onCreate asks the controller to install its content, so what is
 * shown comes from the applied params. A dismiss listener is wrapped so that each wrapper forwards
 * at most one successful dismissal.
 */
package com.squareup.widgets.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.squareup.dialog.GlassAlertDialog;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Dialogs;
import com.squareup.widgets.dialog.internal.AlertController;

/**
 * Alert dialog whose content is built and managed by an {@link AlertController}, configured
 * through {@link Builder}.
 */
@Deprecated
public class ThemedAlertDialog extends GlassAlertDialog {
  /**
   * Made in the constructor and never reassigned, so every overridden getter and setter below can
   * use it without a null check.
   */
  private AlertController alertController;

  /**
   * Private, so the only caller shown is Builder.create(), which always applies the builder's
   * params to the controller straight after construction.
   */
  private ThemedAlertDialog(Context context, int themeResId) {
    super(context, themeResId);
    // The controller gets this dialog's window, which exists once the super constructor returns.
    this.alertController = new AlertController(context, this, getWindow());
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate is not called, so the dialog's content comes only from what the controller
    // installs.
    alertController.installContent();
  }

  @Override public void setTitle(CharSequence title) {
    alertController.setTitle(title);
  }

  @Override public void setMessage(CharSequence message) {
    alertController.setMessage(message);
  }

  /**
   * Passes a Message and a null listener, while the overload below passes a listener and a null
   * Message. Both use the same trailing flag.
   */
  @Override public void setButton(int whichButton, CharSequence text, Message msg) {
    alertController.setButton(whichButton, text, null, msg, false);
  }

  @Override public void setButton(int whichButton, CharSequence text,
      DialogInterface.OnClickListener listener) {
    alertController.setButton(whichButton, text, listener, null, false);
  }

  @Override public ListView getListView() {
    return alertController.getListView();
  }

  @Override public Button getButton(int whichButton) {
    return alertController.getButton(whichButton);
  }

  /**
   * The controller sees each key event first. When it returns true the event counts as consumed
   * and the platform dialog never receives it. onKeyUp below follows the same rule.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (alertController.onKeyDown(keyCode, event)) return true;
    return super.onKeyDown(keyCode, event);
  }

  @Override public boolean onKeyUp(int keyCode, KeyEvent event){
    if (alertController.onKeyUp(keyCode, event)) return true;
    return super.onKeyUp(keyCode, event);
  }

  public CharSequence getTitle() {
    return alertController.getTitle();
  }

  public CharSequence getMessage() {
    return alertController.getMessage();
  }

  public static class Builder extends AlertDialog.Builder {
    private final AlertController.AlertParams params;
    private final int theme;
    private boolean nullWindowBackground;

    /**
     * Reads themedAlertDialogTheme from the context's theme and returns -1 when the attribute is
     * absent. The constructor treats -1 as a configuration error.
     */
    static int resolveDialogTheme(Context context) {
      TypedArray typedArray =
          context.obtainStyledAttributes(null, R.styleable.ThemedAlertDialog);
      int value = typedArray.getResourceId(R.styleable.ThemedAlertDialog_themedAlertDialogTheme, -1);
      // The TypedArray is recycled once the single value has been read, and it is not used after
      // that.
      typedArray.recycle();
      return value;
    }

    public Builder(Context context) {
      this(context, resolveDialogTheme(context));
    }

    /**
     * The theme is kept so that create() can pass the same resource id to the dialog constructor.
     */
    private Builder(Context context, int theme) {
      super(context, theme);
      this.theme = theme;
      // Java requires super(...) to run first, so the platform builder has already been given -1
      // by the time this check throws.
      if (theme == -1) throw new IllegalStateException("Themed alert dialog requires 'themedAlertDialogTheme' attribute on the context theme.");
      // params.context wraps the caller's context in the dialog theme. Resource lookups in the
      // setters (getText, getColor, getTextArray) therefore resolve against that theme.
      this.params = new AlertController.AlertParams(new ContextThemeWrapper(context, theme));
      // Sets a default key listener. create() installs it on the dialog because it is non-null.
      this.params.onKeyListener = Dialogs.ignoresSearchKeyListener();
    }

    @Override public ThemedAlertDialog.Builder setTitle(int titleId) {
      params.title = params.context.getText(titleId);
      return this;
    }

    @Override public ThemedAlertDialog.Builder setTitle(CharSequence title) {
      params.title = title;
      return this;
    }

    public ThemedAlertDialog.Builder setTitleContentDescription(
        CharSequence titleContentDescription) {
      params.titleContentDescription = titleContentDescription;
      return this;
    }

    @Override public ThemedAlertDialog.Builder setMessage(int messageId) {
      params.message = params.context.getText(messageId);
      return this;
    }

    @Override public ThemedAlertDialog.Builder setMessage(CharSequence message) {
      params.message = message;
      return this;
    }

    public ThemedAlertDialog.Builder setMessageContentDescription(
        CharSequence messageContentDescription) {
      params.messageContentDescription = messageContentDescription;
      return this;
    }

    @Override public ThemedAlertDialog.Builder setIcon(int iconId) {
      params.iconId = iconId;
      return this;
    }

    @Override public ThemedAlertDialog.Builder setIcon(Drawable icon) {
      params.icon = icon;
      return this;
    }

    @Override public ThemedAlertDialog.Builder setView(View view) {
      params.view = view;
      return this;
    }

    @Override public ThemedAlertDialog.Builder setView(int layoutResId) {
      // Inflates with the platform builder's context and a null root, so the layout root's own
      // layout_ attributes are not applied.
      params.view = LayoutInflater.from(getContext()).inflate(layoutResId, null);
      return this;
    }

    /**
     * Sets the style of the ThemedAlertDialog's content area.
     */
    public ThemedAlertDialog.Builder setDialogContentLayout(
        AlertController.DialogContentLayout dialogContentLayout) {
      params.dialogContentLayout = dialogContentLayout;
      return this;
    }

    /**
     * Configures the button layout in the button bar to be vertical instead
     * of horizontal.
     */
    public ThemedAlertDialog.Builder setVerticalButtonOrientation() {
      params.verticalButtonOrientation = true;
      return this;
    }

    public ThemedAlertDialog.Builder setPositiveButtonBackground(int positiveButtonBackground) {
      params.positiveButtonBackground = positiveButtonBackground;
      return this;
    }

    public ThemedAlertDialog.Builder setPositiveButtonTextColor(int colorResId) {
      // The color resource is turned into a color int right away, using the themed context, and
      // the int is what gets stored.
      params.positiveButtonTextColor = params.context.getResources().getColor(colorResId);
      return this;
    }

    @Override public ThemedAlertDialog.Builder setPositiveButton(int positiveButtonTextId,
        DialogInterface.OnClickListener positiveButtonListener) {
      params.positiveButtonText = params.context.getText(positiveButtonTextId);
      params.positiveButtonListener = positiveButtonListener;
      return this;
    }

    @Override public ThemedAlertDialog.Builder setPositiveButton(CharSequence positiveButtonText,
        DialogInterface.OnClickListener positiveButtonListener) {
      params.positiveButtonText = positiveButtonText;
      params.positiveButtonListener = positiveButtonListener;
      return this;
    }

    /**
     * These shorthand overloads pass a null listener, so the button is created with no click
     * callback.
     */
    public ThemedAlertDialog.Builder setPositiveButton(int positiveButtonTextId) {
      return setPositiveButton(positiveButtonTextId, null);
    }

    public ThemedAlertDialog.Builder setPositiveButton(CharSequence positiveButtonText) {
      return setPositiveButton(positiveButtonText, null);
    }

    @Override public ThemedAlertDialog.Builder setNegativeButton(int negativeButtonTextId,
        DialogInterface.OnClickListener negativeButtonListener) {
      params.negativeButtonText = params.context.getText(negativeButtonTextId);
      params.negativeButtonListener = negativeButtonListener;
      return this;
    }

    @Override public ThemedAlertDialog.Builder setNegativeButton(CharSequence negativeButtonText,
        DialogInterface.OnClickListener negativeButtonListener) {
      params.negativeButtonText = negativeButtonText;
      params.negativeButtonListener = negativeButtonListener;
      return this;
    }

    public ThemedAlertDialog.Builder setNegativeButton(CharSequence negativeButtonText) {
      return setNegativeButton(negativeButtonText, null);
    }

    public ThemedAlertDialog.Builder setNegativeButton(int negativeButtonTextId) {
      return setNegativeButton(negativeButtonTextId, null);
    }

    @Override public ThemedAlertDialog.Builder setNeutralButton(int neutralButtonTextId,
        DialogInterface.OnClickListener neutralButtonListener) {
      params.neutralButtonText = params.context.getText(neutralButtonTextId);
      params.neutralButtonListener = neutralButtonListener;
      return this;
    }

    @Override public ThemedAlertDialog.Builder setNeutralButton(CharSequence neutralButtonText,
        DialogInterface.OnClickListener neutralButtonListener) {
      params.neutralButtonText = neutralButtonText;
      params.neutralButtonListener = neutralButtonListener;
      return this;
    }

    @Override public ThemedAlertDialog.Builder setCancelable(boolean cancelable) {
      params.cancelable = cancelable;
      return this;
    }

    @Override public ThemedAlertDialog.Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
      params.onCancelListener = onCancelListener;
      return this;
    }

    @Override public ThemedAlertDialog.Builder setItems(int itemsId, DialogInterface.OnClickListener onClickListener) {
      params.items = params.context.getResources().getTextArray(itemsId);
      params.onClickListener = onClickListener;
      return this;
    }

    @Override public ThemedAlertDialog.Builder setItems(CharSequence[] items, DialogInterface.OnClickListener onClickListener) {
      params.items = items;
      params.onClickListener = onClickListener;
      return this;
    }

    /**
     * Only this adapter-based overload marks the list as single-choice. setItems leaves
     * isSingleChoice unchanged.
     */
    @Override public ThemedAlertDialog.Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem,
        DialogInterface.OnClickListener onClickListener) {
      params.adapter = adapter;
      params.onClickListener = onClickListener;
      params.isSingleChoice = true;
      params.checkedItem = checkedItem;
      return this;
    }

    @Override public ThemedAlertDialog.Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
      // Passing null clears any earlier listener. Each non-null call makes a new wrapper, so the
      // once-only rule applies per call, not per dialog.
      params.onDismissListener =
          onDismissListener == null ? null : new OneTimeDismissListener(onDismissListener);
      return this;
    }

    /**
     * Sets the index for a ThemedAlertDialog button marked as primary.
     */
    public ThemedAlertDialog.Builder setPrimaryButton(int primaryButton) {
      params.primaryButton = primaryButton;
      return this;
    }

    public ThemedAlertDialog.Builder setType(int type) {
      params.type = type;
      return this;
    }

    /**
     * This only sets a flag. create() checks it and replaces the window background with
     * transparent.
     */
    public ThemedAlertDialog.Builder clearWindowBackground() {
      nullWindowBackground = true;
      return this;
    }

    /**
     * The steps run in a fixed order. First the dialog is built with the themed context and theme.
     * Then params go into its controller. Then the dialog-level listeners and window settings that
     * params does not cover are applied.
     */
    @Override public AlertDialog create() {
      ThemedAlertDialog dialog = new ThemedAlertDialog(params.context, theme);

      params.apply(dialog.alertController);

      dialog.setCancelable(params.cancelable);
      // Touching outside dismisses the dialog only when it is cancelable. Otherwise the dialog's
      // own default for outside touches stays in place.
      if (params.cancelable) {
        dialog.setCanceledOnTouchOutside(true);
      }
      dialog.setOnCancelListener(params.onCancelListener);
      // The key listener is installed only when non-null. Because the constructor always sets one,
      // it is normally present unless params.onKeyListener was changed elsewhere.
      if (params.onKeyListener != null) {
        dialog.setOnKeyListener(params.onKeyListener);
      }
      if (params.onDismissListener != null) {
        dialog.setOnDismissListener(params.onDismissListener);
      }
      if (nullWindowBackground) {
        // Uses the framework's transparent color, so any background has to come from the content
        // the controller installs.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      }
      // The window fills the screen in both directions. This runs on every create, after the
      // background step.
      dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT);
      return dialog;
    }

    /**
     * Each call builds a fresh ThemedAlertDialog through create() and returns it already shown.
     */
    @Override public AlertDialog show() {
      AlertDialog dialog = create();
      dialog.show();
      return dialog;
    }

    /**
     * Wraps a caller's dismiss listener so it fires at most once, however often onDismiss is
     * called on this wrapper.
     */
    private static class OneTimeDismissListener implements DialogInterface.OnDismissListener {
      private boolean called;
      final private DialogInterface.OnDismissListener onDismissListener;

      private OneTimeDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
      }

      @Override public void onDismiss(DialogInterface dialog) {
        // The flag is set only after the delegate returns. If the delegate throws, called stays
        // false, and a later dismissal calls it again.
        if (called) return;

        onDismissListener.onDismiss(dialog);
        called = true;
      }
    }
  }
}
