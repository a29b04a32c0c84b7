/*
 * Builds a full-width, non-cancelable tutorial dialog from the prompt held by the current dialog
 * screen, and gets the presenter from the context's tutorials component. Title and content are set
 * only when the prompt returns non-null text. The primary button is always labelled and wired, and
 * the secondary button is hidden when the prompt reports -1. Each button tap is passed to the
 * presenter with its tap kind, and then the dialog is dismissed.
 */
package com.squareup.register.tutorial;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.dialog.GlassDialog;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import shadow.flow.path.Path;

public class TutorialDialog extends GlassDialog {

  public TutorialDialog(Context context) {
    super(context, R.style.Theme_Noho_Dialog_NoBackground);
    TutorialsComponent component = Components.component(context, TutorialsComponent.class);
    TutorialPresenter presenter = component.tutorialPresenter();
    // The context's path must be a TutorialDialogScreen for the prompt to be read.
    TutorialDialogScreen screen = Path.get(context);
    Prompt prompt = screen.prompt;

    setContentView(prompt.getLayoutResId());
    // Neither the back key nor taps outside close it, so these button handlers are what dismiss
    // it.
    setCancelable(false);
    setCanceledOnTouchOutside(false);

    // -1 is MATCH_PARENT, which stretches the dialog window to the full width.
    getWindow().getAttributes().width = -1;

    View decorView = getWindow().getDecorView();

    MessageView contentView = Views.findById(decorView, R.id.tutorial_dialog_content);
    Button primaryButtonView = Views.findById(decorView, R.id.tutorial_dialog_primary);
    Button secondaryButtonView = Views.findById(decorView, R.id.tutorial_dialog_secondary);

    CharSequence title = prompt.getTitle(getContext());
    if (title != null) {
      MessageView titleView = Views.findById(decorView, R.id.tutorial_dialog_title);
      titleView.setText(title);
    }

    CharSequence content = prompt.getContent(getContext());
    if (content != null) {
      contentView.setText(content);
    }

    primaryButtonView.setText(prompt.getPrimaryButton());
    primaryButtonView.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onDialogButtonTap(prompt, ButtonTap.PRIMARY);
        // The presenter hears the tap before the dialog closes.
        dismiss();
      }
    });

    int secondaryButton = prompt.getSecondaryButton();
    // -1 is the prompt's sign that there is no secondary button.
    if (secondaryButton == -1) {
      secondaryButtonView.setVisibility(View.GONE);
    } else {
      secondaryButtonView.setText(secondaryButton);
      secondaryButtonView.setOnClickListener(new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          presenter.onDialogButtonTap(prompt, ButtonTap.SECONDARY);
          dismiss();
        }
      });
    }
  }

  public interface Prompt extends Parcelable {
    int getLayoutResId();

    CharSequence getTitle(Context context);

    CharSequence getContent(Context context);

    int getPrimaryButton();

    int getSecondaryButton();
  }

  public enum ButtonTap {
    PRIMARY, SECONDARY
  }
}
