/*
 * Shows a full-window dialog that explains one system permission and offers a button to grant it.
 * The constructor injects an AppNameFormatter from the UpdateCustomerScope component and inflates
 * the layout. It then fills the glyph, title, body and button from the permission and the body
 * string id. Pressing the enable button dismisses the dialog and then asks the presenter for the
 * permission, while the optional cancel button only dismisses.
 */
package com.squareup.ui.permissions;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.dialog.GlassDialog;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.systempermissions.PermissionMessages;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.util.AppNameFormatter;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

/**
 * Dialog that explains a system permission and lets the user request it through
 * {@link SystemPermissionsPresenter}.
 */
public class SystemPermissionDialog extends GlassDialog {
  /**
   * Set by component.inject in the constructor, which must happen before the body text is
   * formatted with it.
   */
  @Inject AppNameFormatter appNameFormatter;

  public SystemPermissionDialog(Context context, SystemPermissionsPresenter presenter,
      SystemPermission permission, int bodyMessageId) {
    this(context, presenter, permission, bodyMessageId, R.layout.system_permission_dialog);
  }

  /**
   * Lets a caller supply another layout, which must hold the glyph, title, explanation and enable
   * views looked up below; the cancel view is optional.
   */
  SystemPermissionDialog(Context context, SystemPermissionsPresenter permissionsPresenter,
      SystemPermission permission, int bodyMessageId, int layout) {
    super(context, R.style.Theme_Noho_Dialog_NoBackground);
    UpdateCustomerScope.Component component = Components.component(context,
        UpdateCustomerScope.Component.class);
    component.inject(this);

    setContentView(layout);

    // Make the dialog span the whole window.
    getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
    getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;

    // With both flags off, neither an outside tap nor the back button closes the dialog, so only
    // the buttons dismiss it.
    setCanceledOnTouchOutside(false);
    setCancelable(false);

    View content = getWindow().getDecorView();

    SquareGlyphView glyphView = Views.findById(content, R.id.permission_glyph);
    glyphView.setGlyph(GlyphTypeface.Glyph.permission(permission));

    MessageView explanationTitle = Views.findById(content, R.id.permission_title);
    explanationTitle.setText(PermissionMessages.getExplanationTitle(permission));

    MessageView explanationView = Views.findById(content, R.id.permission_explanation);
    explanationView.setText(appNameFormatter.getStringWithAppName(bodyMessageId));

    Button enableButton = Views.findById(content, R.id.permission_enable);
    enableButton.setText(buttonText(permissionsPresenter, permission));
    enableButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        onRequestPermission(permissionsPresenter, permission);
      }
    });

    View cancelButton = Views.findById(content, R.id.permission_cancel);
    // In a layout without a cancel view, this step is skipped and the enable button is the only
    // way to close the dialog.
    if (cancelButton != null) {
      cancelButton.setOnClickListener(new DebouncedOnClickListener() {
        @Override public void doClick(View view) {
          dismiss();
        }
      });
    }
  }

  void onRequestPermission(SystemPermissionsPresenter permissionsPresenter,
      SystemPermission permission) {
    // Dismisses first, so the dialog is already closed when the presenter's request starts.
    dismiss();
    permissionsPresenter.requestPermission(permission);
  }

  private int buttonText(SystemPermissionsPresenter permissionsPresenter,
      SystemPermission permission) {
    // If the presenter says the permission can be asked for directly, the button shows that
    // permission's own label; otherwise it shows the settings label.
    return permissionsPresenter.canAskDirectly(permission)
        ? PermissionMessages.buttonText(permission)
        : R.string.system_permission_settings_button;
  }
}
