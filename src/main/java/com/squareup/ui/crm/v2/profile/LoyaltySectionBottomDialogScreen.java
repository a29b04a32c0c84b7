/*
 * Builds the bottom-sheet dialog that the loyalty section's dropdown opens on a customer profile.
 * The screen key carries only its CrmScope, which it writes to and reads back from a Parcel so the
 * screen can be restored. When asked, Factory looks up the shared profile component from the
 * Context, inflates the dropdown layout and wires each button to a Runner action. Each button
 * wired through bindButton closes the sheet before its action runs. Two Runner queries decide
 * whether the expiring-points and transfer buttons appear.
 */
package com.squareup.ui.crm.v2.profile;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.marketfont.MarketButton;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.util.Views;

import dagger.Subcomponent;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

/**
 * Dialog to show from the dropdown button in {@link LoyaltySectionView}.
 */
@DialogScreen(LoyaltySectionBottomDialogScreen.Factory.class)
public class LoyaltySectionBottomDialogScreen extends InCrmScope {
  /**
   * Rebuilds the screen from the single CrmScope parcelable that doWriteToParcel writes, loaded
   * with CrmScope's class loader; the read here and the write there must stay in step.
   */
  public static final Parcelable.Creator<LoyaltySectionBottomDialogScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        CrmScope path = (CrmScope) in.readParcelable(CrmScope.class.getClassLoader());
        return new LoyaltySectionBottomDialogScreen(path);
      });

  /**
   * Writes crmPath after the superclass's own data, so CREATOR can read it back as the CrmScope.
   */
  @Override protected void doWriteToParcel(Parcel out, int flags) {
    super.doWriteToParcel(out, flags);
    out.writeParcelable(crmPath, flags);
  }

  public LoyaltySectionBottomDialogScreen(CrmScope path) {
    super(path);
  }

  @SuppressWarnings("WeakerAccess")
  public static class Factory implements DialogFactory {
    /**
     * Builds the whole dialog at once and wraps it in Single.just, so the returned Single emits an
     * already configured dialog.
     */
    @Override public Single<Dialog> create(Context context) {
      CrmScope.SharedCustomerProfileComponent component =
          Components.component(context, CrmScope.SharedCustomerProfileComponent.class);

      // The runner and the points formatter both come from the same component accessor, which the
      // dialog uses for actions and for button labels.
      Runner runner = component.loyaltySectionDropDownDialogScreen().runner();
      PointsTermsFormatter pointsFormatter = component.loyaltySectionDropDownDialogScreen().pointsFormatter();

      BottomSheetDialog dialog = new BottomSheetDialog(context);
      View dialogView = View.inflate(context, R.layout.crm_v2_loyalty_section_dropdown_dialog, null);
      dialog.setContentView(dialogView);

      // Runs each time the sheet is shown: width comes from the bottom-card dimension and height
      // fills the parent. The sheet is forced expanded with a peek height of 0, so it opens fully
      // instead of stopping at a partial height.
      dialog.setOnShowListener(d -> {
        int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.crm_bottom_card_dialog_width);
        dialog.getWindow().setLayout(maxWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(0);
      });

      // The label goes through pointsFormatter.plural, so it uses the program's own plural points
      // term rather than fixed text.
      MarketButton adjust = bindButton(dialogView, dialog, R.id.loyalty_dropdown_adjust_status, runner::enterAdjustPointsFlow);
      adjust.setText(pointsFormatter.plural(R.string.crm_loyalty_program_section_adjust_status));

      // Only when the runner allows it is the expiring-points button wired and made visible;
      // otherwise it keeps the visibility the layout gives it.
      if (runner.canViewExpiringPoints()) {
        MarketButton expiringPoints = bindButton(dialogView, dialog, R.id.loyalty_dropdown_view_expiring_points, runner::viewExpiringPoints);
        expiringPoints.setText(pointsFormatter.plural(R.string.crm_loyalty_program_section_view_expiring_points));
        expiringPoints.setVisibility(View.VISIBLE);
      }

      bindButton(dialogView, dialog, R.id.loyalty_dropdown_send_status, runner::showSendLoyaltyStatusScreen);
      bindButton(dialogView, dialog, R.id.loyalty_dropdown_edit_phone, runner::showUpdateLoyaltyPhoneScreen);
      MarketButton deleteAccount = bindButton(dialogView, dialog, R.id.loyalty_dropdown_delete_account, runner::showDeleteLoyaltyAccount);
      deleteAccount.setVisibility(View.VISIBLE);

      // Transfer is offered only outside a transfer flow, so a transfer cannot be started from
      // within another transfer.
      if (!runner.isForTransferringLoyalty()) {
        bindButton(dialogView, dialog, R.id.loyalty_dropdown_transfer_account, runner::showChooseContactForTransfer)
            .setVisibility(View.VISIBLE);
      }

      // The close button only dismisses the sheet and starts no runner action.
      bindButton(dialogView, dialog, R.id.dismiss_button, dialog::dismiss);

      return Single.just(dialog);
    }

    /**
     * Finds the button, attaches a debounced listener that dismisses the sheet first and then runs
     * the action, and returns the button so callers can set its text or visibility.
     */
    private MarketButton bindButton(View view, BottomSheetDialog bottomSheet, int buttonId, Runnable runner) {
      MarketButton button = Views.findById(view, buttonId);
      button.setOnClickListener(
          new DebouncedOnClickListener() {
            @Override public void doClick(View v) {
              bottomSheet.dismiss();
              runner.run();
            }
          });

      return button;
    }
  }

  /**
   * Both boolean queries are read only while Factory builds the dialog, so a change to their
   * answers does not alter a dialog that is already open.
   */
  public interface Runner {
    void enterAdjustPointsFlow();
    void viewExpiringPoints();
    void showSendLoyaltyStatusScreen();
    void showUpdateLoyaltyPhoneScreen();
    boolean canViewExpiringPoints();
    void showDeleteLoyaltyAccount();
    void showTransferLoyaltyAccount(Contact fromContact, Contact toContact);
    void showChooseContactForTransfer();
    boolean isForTransferringLoyalty();
  }

  /**
   * Supplies the Runner and the PointsTermsFormatter that Factory pulls from the shared profile
   * component.
   */
  @Subcomponent
  public interface Component {
    Runner runner();
    PointsTermsFormatter pointsFormatter();
  }
}
