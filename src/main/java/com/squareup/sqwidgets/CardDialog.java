/*
 * Builds and shows a full-card Android dialog with a title, a replaceable content area, an
 * optional action button and a dismiss glyph. The constructor inflates the layout, caches its
 * views and picks a DialogType from the context. The fluent setters then change those views. show
 * applies the window type, sizes the window from the visible display frame and displays it, so
 * setType only takes effect when it is called before show.
 */
package com.squareup.sqwidgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;

import shadow.com.squareup.coordinators.CoordinatorProvider;
import shadow.com.squareup.coordinators.Coordinators;

public class CardDialog {

  /**
   * Maps each dismiss style to the glyph that setDismissGlyph puts on the dismiss button.
   */
  public enum DismissGlyph {
    CLOSE(GlyphTypeface.Glyph.X),
    BACK(GlyphTypeface.Glyph.BACK_ARROW);

    private GlyphTypeface.Glyph glyph;

    DismissGlyph(GlyphTypeface.Glyph glyph) {
      this.glyph = glyph;
    }
  }

  private final Context context;
  private final Dialog dialog;
  private final TextView titleTextView;
  private final Button actionButton;
  private final SquareGlyphView dismissButton;
  private final View statusBarOverlay;
  private final ViewGroup contentView;

  /**
   * Starts as DialogType.forContext of the constructor's context and may be replaced by setType;
   * only show reads it.
   */
  private DialogType type;

  public CardDialog(Context context) {
    this(context, (CoordinatorProvider) null);
  }

  /**
   * @param coordinator Bound to the dialog's view when non-null.
   */
  public CardDialog(Context baseContext, CoordinatorProvider coordinator) {
    context = baseContext;
    dialog = new Dialog(context);

    final LayoutInflater inflater = dialog.getLayoutInflater();
    final View view = inflater.inflate(R.layout.card_dialog_layout, null);
    dialog.setContentView(view);
    dialog.setCanceledOnTouchOutside(false);

    statusBarOverlay = view.findViewById(R.id.status_bar_overlay);
    dismissButton = view.findViewById(R.id.dismiss_button);
    titleTextView = view.findViewById(R.id.title_text_view);
    contentView = view.findViewById(R.id.content_view);
    actionButton = view.findViewById(R.id.action_button);

    type = DialogType.forContext(baseContext);

    // DISMISS_DIALOG is already set here because field initializers run before the constructor
    // body.
    statusBarOverlay.setOnClickListener(DISMISS_DIALOG);

    if (coordinator != null) {
      Coordinators.bind(view, coordinator);
    }
  }

  public CardDialog setTitle(@StringRes int stringId) {
    titleTextView.setText(stringId);
    return this;
  }

  public CardDialog setTitle(String text) {
    titleTextView.setText(text);
    return this;
  }

  public CardDialog setView(View view) {
    contentView.removeAllViews();
    contentView.addView(view);
    return this;
  }

  public CardDialog setActionText(@StringRes int stringId) {
    return setActionText(context.getString(stringId));
  }

  public CardDialog setDismissGlyph(DismissGlyph dismissGlyph) {
    dismissButton.setGlyph(dismissGlyph.glyph);
    return this;
  }

  /**
   * In this class, setting the action text is the only step that makes the action button visible.
   */
  public CardDialog setActionText(String text) {
    actionButton.setVisibility(View.VISIBLE);
    actionButton.setText(text);
    return this;
  }

  /**
   * Replaces any earlier action listener. The callback runs first, and the dialog is dismissed
   * afterwards only when dismissAfterAction is true.
   */
  public CardDialog setAction(boolean dismissAfterAction, Runnable onAction) {
    actionButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onAction.run();
        if (dismissAfterAction) {
          dismiss();
        }
      }
    });
    return this;
  }

  public CardDialog setActionEnabled(boolean enabled) {
    actionButton.setEnabled(enabled);
    return this;
  }

  public CardDialog setType(DialogType type) {
    this.type = type;
    return this;
  }

  public CardDialog setCanceledOnTouchOutside(boolean cancelable) {
    dialog.setCanceledOnTouchOutside(cancelable);
    return this;
  }

  public boolean isDismissed() {
    return !dialog.isShowing();
  }

  public CardDialog show() {
    return show(new Runnable() {
      @Override public void run() {
      }
    });
  }

  /**
   * The dismiss listener fires on every dismissal, so onDismissed runs whether the dialog closes
   * through the dismiss button, the overlay, the action or dismiss(). Calling show again replaces
   * the earlier callback.
   */
  public CardDialog show(Runnable onDismissed) {
    dismissButton.setOnClickListener(DISMISS_DIALOG);

    dialog.setOnDismissListener(dialog -> onDismissed.run());

    final Window window = dialog.getWindow();
    type.applyTypeForWindow(window);

    final Rect rect = new Rect();
    window.getDecorView().getWindowVisibleDisplayFrame(rect);

    int height = rect.height(), width = rect.width();

    // X2 adds the navigation bar to the height and sizes the overlay to the status bar.
    // X2_SETTINGS keeps the frame height. REGULAR and SYSTEM subtract the status bar height.
    switch (type) {
      case X2:
        height += Settings.navBarSize(context);
        statusBarOverlay.getLayoutParams().height = Settings.statusBarSize(context);
        break;
      case X2_SETTINGS:
        break;
      default:
        height -= Settings.statusBarSize(context);
        break;
    }

    // A frame wider than it is tall gives a square of the height. Example: a 1280 by 800 frame,
    // type REGULAR and a status bar size of 50 give height 750, which is below the width, so the
    // layout is 750 by 750.
    if (height < width) {
      window.setLayout(height, height);
    } else {
      window.setLayout(width, height);
    }

    dialog.show();
    return this;
  }

  public Context getBaseContext() {
    return context;
  }

  public void dismiss() {
    dialog.dismiss();
  }

  /**
   * Shared by the overlay and the dismiss button. It dismisses the dialog directly, so the
   * onDismissed callback passed to show still runs.
   */
  private final View.OnClickListener DISMISS_DIALOG = new View.OnClickListener() {
    @Override public void onClick(View view) {
      CardDialog.this.dialog.dismiss();
    }
  };
}
