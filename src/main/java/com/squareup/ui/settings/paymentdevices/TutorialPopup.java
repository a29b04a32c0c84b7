/*
 * Shows tutorial content as a full-width dialog described by a Prompt. DialogPopup calls
 * createDialog with the Prompt and the presenter. TutorialDialog then inflates the prompt's
 * layout, fills title, content and button labels, and forwards button taps to
 * TutorialPopupPresenter.onButtonTap. Cancelling the dialog calls dismiss on the presenter.
 */
package com.squareup.ui.settings.paymentdevices;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.dialog.GlassDialog;
import com.squareup.flowlegacy.DialogPopup;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import shadow.com.squareup.mortar.PopupPresenter;

@Deprecated
public class TutorialPopup extends DialogPopup<TutorialPopup.Prompt, TutorialPopup.ButtonTap> {

  /**
   * The constructor is private and this is its only caller, so every instance is non-cancelable:
   * back presses and touches outside do not close the dialog.
   */
  public static TutorialPopup createNonCancelable(Context context) {
    return new TutorialPopup(context, false);
  }

  @Deprecated
  public enum ButtonTap {
    PRIMARY,
    SECONDARY
  }

  private final boolean isCancelable;

  private TutorialPopup(Context context, boolean isCancelable) {
    super(context);
    this.isCancelable = isCancelable;
  }

  @Override
  protected Dialog createDialog(
      Prompt data, boolean upButtonEnabled,
      PopupPresenter<Prompt, ButtonTap> presenter) {
    // The presenter given to this popup must be a TutorialPopupPresenter; any other PopupPresenter
    // makes this cast throw ClassCastException.
    TutorialPopupPresenter tutorialPopupPresenter = (TutorialPopupPresenter) presenter;
    return new TutorialDialog(getContext(), data, tutorialPopupPresenter, isCancelable);
  }

  @Deprecated
  public interface Prompt extends Parcelable {
    int getLayoutResId();

    CharSequence getTitle(Context context);

    CharSequence getContent(Context context);

    /**
     * Returns a string resource id, because the dialog passes it to Button.setText(int).
     */
    int getPrimaryButton();

    /** -1 to hide the button. */
    int getSecondaryButton();
  }

  @Deprecated
  static class TutorialDialog extends GlassDialog {
    private TutorialDialog(Context context, Prompt data, TutorialPopupPresenter presenter,
        boolean isCancelable) {
      super(context, R.style.Theme_Noho_Dialog_NoBackground);

      // The layout must contain the content, primary and secondary views looked up below, plus the
      // title view whenever getTitle returns non-null.
      setContentView(data.getLayoutResId());
      setCancelable(isCancelable);
      setCanceledOnTouchOutside(isCancelable);
      setOnCancelListener(dialog -> presenter.dismiss());

      // Makes the window as wide as its parent instead of wrapping the content.
      getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

      View content = getWindow().getDecorView();
      MessageView view = Views.findById(content, R.id.tutorial_dialog_content);
      Button primary = Views.findById(content, R.id.tutorial_dialog_primary);
      Button secondary = Views.findById(content, R.id.tutorial_dialog_secondary);

      // A null title or content leaves whatever text the layout itself declares.
      CharSequence title = data.getTitle(getContext());
      if (title != null) {
        MessageView titleView = Views.findById(content, R.id.tutorial_dialog_title);
        titleView.setText(title);
      }

      CharSequence content1 = data.getContent(getContext());
      if (content1 != null) {
        view.setText(content1);
      }

      primary.setText(data.getPrimaryButton());
      primary.setOnClickListener(new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          presenter.onButtonTap(ButtonTap.PRIMARY);
        }
      });

      int secondaryButton = data.getSecondaryButton();
      // When hidden, the button gets no click listener, so SECONDARY is never reported.
      if (secondaryButton == -1) {
        secondary.setVisibility(View.GONE);
      } else {
        secondary.setText(secondaryButton);
        secondary.setOnClickListener(new DebouncedOnClickListener() {
          @Override public void doClick(View v) {
            presenter.onButtonTap(ButtonTap.SECONDARY);
          }
        });
      }
    }
  }
}
