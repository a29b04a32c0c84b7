/*
 * Keeps the four raw facts of the update screen, which the fragment sets, and derives six display
 * values from them. Each display value is a MediatorLiveData fed by all four raw values, and any
 * change reruns update, which recomputes all six from the current raw values together. The
 * constructor computes them once so they hold values before anything observes them.
 */
package com.dortalin.boxoffice.stripe_terminal.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dortalin.boxoffice.R;
import com.stripe.stripeterminal.model.external.Reader;
import com.stripe.stripeterminal.model.external.ReaderSoftwareUpdate;

/**
 * State of the reader update screen: first the check for an update, then, when one is offered,
 * its installation. What the button says and shows follows from where the update stands.
 */
public class UpdateReaderViewModel extends ViewModel {
    public final Reader reader;
    public final MutableLiveData<ReaderSoftwareUpdate> readerSoftwareUpdate = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasFinishedFetchingUpdate = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasStartedInstallingUpdate = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasFinishedInstallingUpdate = new MutableLiveData<>(false);

    /** String resource of the button: check first, install when an update is offered. */
    public final MediatorLiveData<Integer> checkForUpdateButtonText = new MediatorLiveData<>();
    /** Colour resource of the button's text: accent while it does something, dark once done. */
    public final MediatorLiveData<Integer> checkForUpdateButtonColor = new MediatorLiveData<>();
    public final MediatorLiveData<Boolean> checkForUpdateButtonVisibility = new MediatorLiveData<>();
    public final MediatorLiveData<Boolean> checkForUpdateDescriptionVisibility = new MediatorLiveData<>();
    public final MediatorLiveData<String> checkForUpdateDescriptionText = new MediatorLiveData<>();
    public final MediatorLiveData<Boolean> doneButtonVisibility = new MediatorLiveData<>();

    private final String upToDate;
    private final String updateAvailable;
    private final String updateInstalled;

    /**
     * upToDate, updateAvailable (a format taking the version) and updateInstalled are the texts
     * that describe the update.
     */
    public UpdateReaderViewModel(Reader reader, String upToDate, String updateAvailable, String updateInstalled) {
        this.reader = reader;
        this.upToDate = upToDate;
        this.updateAvailable = updateAvailable;
        this.updateInstalled = updateInstalled;
        // Every mediator listens to every raw value, so one change calls update once per active
        // mediator; setIfChanged keeps the repeats from emitting again.
        for (MutableLiveData<?> source : new MutableLiveData<?>[]{readerSoftwareUpdate, hasFinishedFetchingUpdate,
                hasStartedInstallingUpdate, hasFinishedInstallingUpdate}) {
            checkForUpdateButtonText.addSource(source, x -> update());
            checkForUpdateButtonColor.addSource(source, x -> update());
            checkForUpdateButtonVisibility.addSource(source, x -> update());
            checkForUpdateDescriptionVisibility.addSource(source, x -> update());
            checkForUpdateDescriptionText.addSource(source, x -> update());
            doneButtonVisibility.addSource(source, x -> update());
        }
        update();
    }

    private void update() {
        boolean fetched = Boolean.TRUE.equals(hasFinishedFetchingUpdate.getValue());
        boolean installing = Boolean.TRUE.equals(hasStartedInstallingUpdate.getValue());
        boolean installed = Boolean.TRUE.equals(hasFinishedInstallingUpdate.getValue());
        ReaderSoftwareUpdate offered = readerSoftwareUpdate.getValue();
        // Done means installed, or fetched with no update offered. For example, a check that
        // offers nothing gives done, the dark colour, the button hidden, the up-to-date text shown
        // and the done button visible; a check that offers an update gives install_update in the
        // accent colour and the available text with its version.
        boolean done = installed || (fetched && offered == null);
        setIfChanged(checkForUpdateButtonText, fetched && offered != null ? R.string.install_update : R.string.check_for_update);
        setIfChanged(checkForUpdateButtonColor, done ? R.color.colorPrimaryDark : R.color.colorAccent);
        // Once installing starts the button hides, so it cannot be tapped again while the install
        // runs.
        setIfChanged(checkForUpdateButtonVisibility, !done && !installing);
        setIfChanged(checkForUpdateDescriptionVisibility, fetched);
        // Installed wins over an offered update, so after an install the text reads installed even
        // though the update is still stored; before any fetch the text is empty.
        setIfChanged(checkForUpdateDescriptionText, installed ? updateInstalled
                : offered != null ? String.format(updateAvailable, offered.getVersion()) : fetched ? upToDate : "");
        setIfChanged(doneButtonVisibility, done);
    }

    private static <T> void setIfChanged(MediatorLiveData<T> data, T value) {
        // Every value passed is non-null, so calling equals on it cannot fail; an equal value is
        // not set again, which keeps observers from firing for repeats.
        if (!value.equals(data.getValue())) {
            data.setValue(value);
        }
    }
}
