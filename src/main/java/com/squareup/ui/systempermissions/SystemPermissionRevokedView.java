/*
 * A scroll view that explains a revoked system permission and offers a button to enable it again.
 * The constructor injects the presenter and app name formatter from the screen's component found
 * through the context. Inflation binds four child views, connects the debounced button to the
 * presenter's permission request, and then hands the view to the presenter. Detaching drops it
 * again, and back presses go to the presenter.
 */
package com.squareup.ui.systempermissions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marketfont.MarketButton;
import com.squareup.sdk.reader.api.R;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.ui.StickyNoOverscrollScrollView;
import com.squareup.util.AppNameFormatter;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class SystemPermissionRevokedView extends StickyNoOverscrollScrollView
    implements HandlesBack {
  @Inject SystemPermissionRevokedPresenter presenter;
  @Inject AppNameFormatter appNameFormatter;

  private SquareGlyphView glyphView;
  private MessageView titleView;
  private MessageView bodyView;
  private MarketButton enableSettingButton;

  public SystemPermissionRevokedView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // The component is looked up through the context, so that context must carry this screen's
    // component; injecting here means both fields are set before onFinishInflate runs.
    SystemPermissionRevokedScreen.Component component =
        Components.component(context, SystemPermissionRevokedScreen.Component.class);
    component.inject(this);
  }

  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // The views must be bound before takeView, because setPermission writes into these fields and
    // would hit null if the presenter called it first.
    bindViews();

    enableSettingButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View clickedView) {
        presenter.onRequestPermission();
      }
    });

    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The presenter drops the view before the superclass detaches, so it stops holding or updating
    // this view.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /**
   * buttonText goes to the int overload of setText, so it is a resource id, not a literal; the
   * title and body are the per-permission texts with the app name inserted by the formatter.
   */
  public void setPermission(SystemPermission permission, int buttonText) {
    glyphView.setGlyph(GlyphTypeface.Glyph.permission(permission));
    titleView.setText(appNameFormatter.getStringWithAppName(
        PermissionMessages.getExplanationTitle(permission)));
    bodyView.setText(appNameFormatter.getStringWithAppName(
        PermissionMessages.getExplanationBody(permission)));
    enableSettingButton.setText(buttonText);
  }

  private void bindViews() {
    glyphView = (SquareGlyphView) Views.findById(this, R.id.permission_denied_glyph);
    titleView = (MessageView) Views.findById(this, R.id.permission_denied_title);
    bodyView = (MessageView) Views.findById(this, R.id.permission_denied_body);
    enableSettingButton = (MarketButton) Views.findById(this, R.id.permission_denied_button);
  }
}
