/*
 * Gathers the component interfaces of the main activity's screens, dialogs, views, editors and
 * workflow runners into one type, together with those of MainActivity, ApiMainActivity and the
 * tutorials. An implementation must satisfy every one of them at once. It can therefore be passed
 * wherever any single one of them is expected.
 */
package com.squareup.ui.main;

import com.squareup.address.StatePickerScreen;
import com.squareup.api.ApiTransactionBootstrapScreen;
import com.squareup.banklinking.widgets.BankAccountFieldsView;
import com.squareup.caller.ProgressPopup;
import com.squareup.checkoutflow.workflowrunner.CheckoutWorkflowRunner;
import com.squareup.gen2.Gen2DenialDialog;
import com.squareup.invoicesappletapi.InvoicesAppletRunner;
import com.squareup.onboarding.OnboardingWorkflowRunner;
import com.squareup.register.tutorial.TutorialsComponent;
import com.squareup.register.widgets.LegacyNohoDatePickerDialogScreen;
import com.squareup.register.widgets.NohoDurationPickerDialogScreen;
import com.squareup.register.widgets.card.CardEditor;
import com.squareup.register.widgets.card.PanEditor;
import com.squareup.rootview.RootView;
import com.squareup.ui.LinkSpan;
import com.squareup.ui.activity.ActivityAppletStarter;
import com.squareup.ui.main.errors.NoPaymentWarningScreen;
import com.squareup.ui.main.errors.RootReaderWarningScreen;
import com.squareup.ui.main.errors.SwipeDipTapWarningScreen;
import com.squareup.ui.permissions.PermissionDeniedScreen;
import com.squareup.ui.reader_deprecation.O1ReminderDialogScreen;
import com.squareup.ui.settings.paymentdevices.CardReaderDetailCardScreen;
import com.squareup.ui.settings.paymentdevices.CardReadersCardScreen;
import com.squareup.ui.settings.paymentdevices.pairing.PairingScope;
import com.squareup.ui.systempermissions.AboutDeviceSettingsScreen;
import com.squareup.ui.systempermissions.AudioPermissionCardScreen;
import com.squareup.ui.systempermissions.EnableDeviceSettingsScreen;
import com.squareup.ui.systempermissions.SystemPermissionRevokedScreen;
import com.squareup.x2.X2MonitorWorkflowRunner;

/**
 * Declares no members of its own, so its contract is the union of the extended interfaces. If two
 * of them declare a method with the same name and parameters, the return types must be compatible
 * or this interface will not compile, so check for clashes when adding an entry. Removing an entry
 * drops that interface's methods from the contract of every implementation.
 */
public interface CommonMainActivityComponent

    extends AboutDeviceSettingsScreen.ParentComponent,
        ActivityAppletStarter.ParentComponent,
        ApiMainActivity.Component,
        ApiTransactionBootstrapScreen.ParentComponent,
        AudioPermissionCardScreen.ParentComponent,
        BankAccountFieldsView.ParentComponent,
        CardEditor.ParentComponent,
        CardReadersCardScreen.ParentComponent,
        CardReaderDetailCardScreen.ParentComponent,
        CheckoutWorkflowRunner.ParentComponent,
        EnableDeviceSettingsScreen.ParentComponent,
        Gen2DenialDialog.ParentComponent,
        InvoicesAppletRunner.ParentComponent,
        LinkSpan.Component,
        MainActivity.Component,
        LegacyNohoDatePickerDialogScreen.Component,
        NohoDurationPickerDialogScreen.Component,
        NoPaymentWarningScreen.ParentComponent,
        O1ReminderDialogScreen.ParentComponent,
        OnboardingWorkflowRunner.ParentComponent,
        PairingScope.ParentComponent,
        PanEditor.Component,
        PermissionDeniedScreen.ParentComponent,
        ProgressPopup.Component,
        RootReaderWarningScreen.ParentComponent,
        RootView.Component,
        StatePickerScreen.Component,
        SwipeDipTapWarningScreen.ParentComponent,
        SystemPermissionRevokedScreen.ParentComponent,
        TutorialsComponent,
        X2MonitorWorkflowRunner.ParentComponent {
}
