/*
 * Tree key for a tutorial dialog that carries the prompt and a flag choosing between the two
 * dialog styles. It writes the prompt and then the flag, as a byte, to a parcel, and CREATOR reads
 * them back in that same order. Its Factory reads the screen from the context and returns an
 * X2TutorialDialog's dialog when the flag is set, otherwise a TutorialDialog.
 */
package com.squareup.register.tutorial;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Booleans;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.path.Path;

@DialogScreen(TutorialDialogScreen.Factory.class)
public class TutorialDialogScreen extends RegisterTreeKey {
  /**
   * Package-private so that both dialog classes can read the prompt from the screen.
   */
  final TutorialDialog.Prompt prompt;

  private final boolean isX2;

  public TutorialDialogScreen(
      TutorialDialog.Prompt prompt,
      boolean isX2
  ) {
    this.prompt = prompt;
    this.isX2 = isX2;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    dest.writeParcelable(prompt, flags);
    dest.writeByte(Booleans.toByte(isX2));
  }

  public static final Parcelable.Creator<TutorialDialogScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      inState -> new TutorialDialogScreen((TutorialDialog.Prompt) inState.readParcelable(
          TutorialDialogScreen.class.getClassLoader()),
          Booleans.toBoolean(inState.readByte())));

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      TutorialDialogScreen screen = Path.get(context);

      if (screen.isX2) {
        return Single.just(new X2TutorialDialog(context).getDialog());
      } else {
        return Single.just(new TutorialDialog(context));
      }
    }
  }
}
