/*
 * Lays out the enable-device-settings screen and forwards its clicks and back presses to
 * EnableDeviceSettingsPresenter. The constructor injects the presenter and the app name formatter
 * from the screen's subcomponent. onFinishInflate binds the child views, fills the title and
 * subtitle, wires a debounced listener per button, and only then hands itself to the presenter
 * with takeView. The presenter calls back into markPermissionGranted to turn a button into a
 * disabled check, and onDetachedFromWindow drops the view again.
 */
package com.squareup.ui.systempermissions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinGlyphTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.ui.StickyNoOverscrollScrollView;
import com.squareup.util.AppNameFormatter;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

import static com.squareup.systempermissions.SystemPermission.LOCATION;
import static com.squareup.systempermissions.SystemPermission.PHONE;
import static com.squareup.systempermissions.SystemPermission.STORAGE;

/**
 * Requests the permissions for location, storage, and phone; disables each button after its
 * permission has been granted. Also contains a link to more information.
 */
public class EnableDeviceSettingsView extends StickyNoOverscrollScrollView
        implements HandlesBack {

    @Inject EnableDeviceSettingsPresenter presenter;

    @Inject AppNameFormatter appNameFormatter;

    private MessageView enableSettingsTitle;
    private MessageView enableSettingsSubtitle;
    private MarinGlyphTextView enableLocationButton;
    private MarinGlyphTextView enableDeviceStorageButton;
    private MarinGlyphTextView enablePhoneAccessButton;
    private MessageView learnMoreMessage;

    public EnableDeviceSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Injection happens in the constructor, before inflation finishes, so presenter and
        // appNameFormatter are set by the time onFinishInflate uses them.
        EnableDeviceSettingsScreen.Component
                component = Components.component(context, EnableDeviceSettingsScreen.Component.class);
        component.inject(this);
    }

    @Override public boolean onBackPressed() {
        // The presenter always returns true, so every back press is reported as handled here.
        return presenter.onBackPressed();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // This must run before any setText or listener call below, because the fields are null
        // until bound.
        bindViews();

        enableSettingsTitle.setText(R.string.enable_device_settings_title);

        // The description is resolved through appNameFormatter rather than set as a plain resource
        // id like the title.
        enableSettingsSubtitle.setText(appNameFormatter.getStringWithAppName(R.string
                .enable_device_settings_description));

        // Each button maps to exactly one permission. The debounced listener keeps rapid repeat
        // taps from firing several requests.
        enableLocationButton.setOnClickListener(
                new DebouncedOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        presenter.onRequestPermission(LOCATION);
                    }
                });

        enableDeviceStorageButton.setOnClickListener(
                new DebouncedOnClickListener() {
                    @Override public void doClick(View v) {
                        presenter.onRequestPermission(STORAGE);
                    }
                });

        enablePhoneAccessButton.setOnClickListener(
                new DebouncedOnClickListener() {
                    @Override public void doClick(View v) {
                        presenter.onRequestPermission(PHONE);
                    }
                });

        learnMoreMessage.setOnClickListener(
                new DebouncedOnClickListener() {
                    @Override public void doClick(View view) {
                        presenter.onLearnMoreClicked();
                    }
                });

        // Called last, so that when the presenter loads and may call markPermissionGranted, every
        // button is already bound.
        presenter.takeView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the presenter's hold on this view. While no view is held, the presenter's
        // onGranted returns early and its onResume skips the refresh.
        presenter.dropView(this);
        super.onDetachedFromWindow();
    }

    /**
     * Puts the button for a permission into its finished state: disabled so it cannot request
     * again, and showing a check glyph. Only LOCATION, STORAGE and PHONE have buttons; any other
     * permission throws IllegalStateException.
     */
    void markPermissionGranted(SystemPermission systemPermission) {
        MarinGlyphTextView target;

        switch (systemPermission) {
            case LOCATION:
                target = enableLocationButton;
                break;
            case STORAGE:
                target = enableDeviceStorageButton;
                break;
            case PHONE:
                target = enablePhoneAccessButton;
                break;
            default:
                throw new IllegalStateException("Unknown permission: " + systemPermission);
        }

        target.setEnabled(false);
        target.setGlyph(GlyphTypeface.Glyph.CHECK, 2);
        target.requestLayout();
    }

    /**
     * Looks up each child by id and casts it to the widget type its field expects. A cast fails if
     * the layout uses a different widget for that id.
     */
    private void bindViews() {
        enableSettingsTitle = (MessageView) Views.findById(this, R.id.title);
        enableSettingsSubtitle = (MessageView) Views.findById(this, R.id.subtitle);
        enableLocationButton = (MarinGlyphTextView) Views.findById(this,
                R.id.enable_device_settings_location_button);
        enableDeviceStorageButton = (MarinGlyphTextView) Views.findById(this,
                R.id.enable_device_settings_storage_button);
        enablePhoneAccessButton = (MarinGlyphTextView) Views.findById(this,
                R.id.enable_device_settings_phone_button);
        learnMoreMessage = (MessageView) Views.findById(this, R.id.enable_device_settings_learn_more);
    }
}
