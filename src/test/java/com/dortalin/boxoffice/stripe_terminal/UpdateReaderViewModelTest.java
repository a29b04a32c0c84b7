package com.dortalin.boxoffice.stripe_terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.stripe_terminal.viewmodel.UpdateReaderViewModel;
import com.stripe.stripeterminal.model.external.DeviceType;
import com.stripe.stripeterminal.model.external.Reader;
import com.stripe.stripeterminal.model.external.ReaderSoftwareUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reader update screen's states: check, then up to date or install, then done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateReaderViewModelTest {

    private static UpdateReaderViewModel model() {
        UpdateReaderViewModel model = new UpdateReaderViewModel(new Reader(DeviceType.CHIPPER_2X, "S1", "1.0", true),
                "up to date", "update %1$s", "installed");
        // The binding observes these; observing here keeps the derived values computed.
        model.checkForUpdateButtonText.observeForever(x -> { });
        model.checkForUpdateDescriptionText.observeForever(x -> { });
        model.checkForUpdateButtonVisibility.observeForever(x -> { });
        model.doneButtonVisibility.observeForever(x -> { });
        return model;
    }

    @Test
    public void upToDateEndsTheCheck() {
        UpdateReaderViewModel model = model();
        assertEquals(Integer.valueOf(R.string.check_for_update), model.checkForUpdateButtonText.getValue());
        model.hasFinishedFetchingUpdate.setValue(true);
        assertEquals("up to date", model.checkForUpdateDescriptionText.getValue());
        assertFalse(model.checkForUpdateButtonVisibility.getValue());
        assertTrue(model.doneButtonVisibility.getValue());
    }

    @Test
    public void anOfferedUpdateIsInstalled() {
        UpdateReaderViewModel model = model();
        model.readerSoftwareUpdate.setValue(new ReaderSoftwareUpdate("2.0"));
        model.hasFinishedFetchingUpdate.setValue(true);
        assertEquals(Integer.valueOf(R.string.install_update), model.checkForUpdateButtonText.getValue());
        assertEquals("update 2.0", model.checkForUpdateDescriptionText.getValue());
        assertFalse(model.doneButtonVisibility.getValue());
        model.hasStartedInstallingUpdate.setValue(true);
        assertFalse(model.checkForUpdateButtonVisibility.getValue());
        model.hasFinishedInstallingUpdate.setValue(true);
        assertEquals("installed", model.checkForUpdateDescriptionText.getValue());
        assertTrue(model.doneButtonVisibility.getValue());
    }
}
