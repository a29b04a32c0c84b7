/*
 * Holds the choice between simulated and real readers as a bindable property for the start screen.
 */
package com.dortalin.boxoffice.stripe_terminal.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dortalin.boxoffice.BR;

/**
 * The Terminal start screen's choice: discover simulated readers or real ones.
 */
public class TerminalViewModel extends BaseObservable {
    private Boolean simulated;

    public TerminalViewModel(boolean simulated) {
        this.simulated = simulated;
    }

    @Bindable
    public Boolean getSimulated() {
        return simulated;
    }

    /**
     * Notifying BR.simulated makes bound views read getSimulated again after a change.
     */
    public void setSimulated(Boolean simulated) {
        this.simulated = simulated;
        notifyPropertyChanged(BR.simulated);
    }
}
