/*
 * Shows a tutorial prompt as a confirm dialog with a logo and reads the prompt from the current
 * TutorialDialogScreen. The title and message are set only when they are non-null. With no
 * secondary button (-1), the primary label goes on the blue confirm button and the cancel button
 * is hidden. Otherwise the primary label moves to the white dismiss button and the secondary label
 * takes the blue confirm button. Each button reports its tap kind to the presenter before the
 * dialog is dismissed.
 */
package com.squareup.register.tutorial;

import android.content.Context;

import com.squareup.dagger.Components;
import com.squareup.sqwidgets.ConfirmDialog;

import shadow.flow.path.Path;

public class X2TutorialDialog extends ConfirmDialog {
  public X2TutorialDialog(Context context) {
    super(context);
    TutorialsComponent component = Components.component(context, TutorialsComponent.class);
    TutorialPresenter presenter = component.tutorialPresenter();
    TutorialDialog.Prompt prompt = ((TutorialDialogScreen) Path.get(context)).prompt;

    showLogo();

    CharSequence title = prompt.getTitle(context);
    if (title != null) {
      setTitle(title);
    }

    CharSequence content = prompt.getContent(context);
    if (content != null) {
      setMessage(content);
    }

    int secondaryButton = prompt.getSecondaryButton();
    if (secondaryButton == -1) {
      setOnConfirmedBeforeDialogDismiss(
          () -> presenter.onDialogButtonTap(prompt, TutorialDialog.ButtonTap.PRIMARY));

      setBlueConfirmButtonAndText(prompt.getPrimaryButton());
      hideCancelButton();
    } else {
      setOnDismissedBeforeDialogDismiss(
          () -> presenter.onDialogButtonTap(prompt, TutorialDialog.ButtonTap.PRIMARY));
      setWhiteDismissButtonAndText(prompt.getPrimaryButton());

      setOnConfirmedBeforeDialogDismiss(
          () -> presenter.onDialogButtonTap(prompt, TutorialDialog.ButtonTap.SECONDARY));
      setBlueConfirmButtonAndText(secondaryButton);
    }
  }
}
