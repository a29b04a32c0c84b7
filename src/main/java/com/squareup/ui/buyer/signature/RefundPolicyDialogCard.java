/*
 * Screen key for a dialog card that shows a RefundPolicy; the annotation routes it to the nested
 * Factory. Factory reads the key from the context, inflates the popup layout, fills in the title
 * and policy text, and builds a dialog that closes via back key, an outside touch or the X button.
 * The key saves its policy after the base class state and restores it through CREATOR.
 */
package com.squareup.ui.buyer.signature;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogCardScreen;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.DialogCardView;
import com.squareup.util.Views;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.path.Path;

@DialogCardScreen(RefundPolicyDialogCard.Factory.class)
public class RefundPolicyDialogCard extends ContainerTreeKey implements Parcelable {
  final RefundPolicy refundPolicy;

  public RefundPolicyDialogCard(RefundPolicy refundPolicy) {
    this.refundPolicy = refundPolicy;
  }

  /**
   * Base class state is written first and the policy after it, the order doCreateFromParcel
   * expects when reading.
   */
  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(refundPolicy, flags);
  }

  public static final Creator<RefundPolicyDialogCard> CREATOR =
      new PathCreator<RefundPolicyDialogCard>() {
        @Override protected RefundPolicyDialogCard doCreateFromParcel(Parcel in) {
          // RefundPolicy's own class loader is passed so readParcelable can find its CREATOR.
          RefundPolicy policy = in.readParcelable(RefundPolicy.class.getClassLoader());
          return new RefundPolicyDialogCard(policy);
        }

        @Override public RefundPolicyDialogCard[] newArray(int size) {
          return new RefundPolicyDialogCard[size];
        }
      };

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      // The current screen key is taken from the context to reach the policy being shown.
      RefundPolicyDialogCard card = Path.get(context);

      DialogCardView view = createContentView(context);
      ((TextView) Views.findById(view, R.id.refund_policy_popup_title)).setText(
          card.refundPolicy.title);
      ((TextView) Views.findById(view, R.id.refund_policy)).setText(card.refundPolicy.policy);

      final Dialog dialog = new ThemedAlertDialog.Builder(context)
          .setCancelable(true) // back key
          .clearWindowBackground()
          .setView(view)
          .create();

      // The debounced listener dismisses the dialog on a tap of the X button.
      Views.findById(view, R.id.refund_policy_x_button).setOnClickListener(
          new DebouncedOnClickListener() {
            @Override public void doClick(View v) {
              dialog.dismiss();
            }
          });

      // Stretches the dialog card across the full screen width.
      view.dialogUseFullScreenWidth(dialog);
      dialog.setCanceledOnTouchOutside(true);
      // The dialog is fully built before return, so the Single emits it at once.
      return Single.just(dialog);
    }

    private DialogCardView createContentView(Context context) {
      return (DialogCardView) View.inflate(context, R.layout.refund_policy_popup_view, null);
    }
  }
}
