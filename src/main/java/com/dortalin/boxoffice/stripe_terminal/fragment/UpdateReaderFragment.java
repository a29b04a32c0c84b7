/*
 * Drives the reader update screen through one button that first checks the Terminal for an update
 * and, once one is stored in the view model, installs it. Results arrive in Terminal callbacks and
 * are put into the view model's LiveData, from which the view model works out the labels and
 * visibility the layout binds to. Done and cancel both leave through the host activity's
 * onRequestExitWorkflow.
 */
package com.dortalin.boxoffice.stripe_terminal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.FragmentUpdateReaderBinding;
import com.dortalin.boxoffice.stripe_terminal.NavigationListener;
import com.dortalin.boxoffice.stripe_terminal.viewmodel.UpdateReaderViewModel;
import com.dortalin.boxoffice.utils.Utility;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.callable.Callback;
import com.stripe.stripeterminal.callable.ReaderSoftwareUpdateCallback;
import com.stripe.stripeterminal.model.external.ReaderSoftwareUpdate;
import com.stripe.stripeterminal.model.external.TerminalException;

/**
 * Checks the connected reader for a software update and installs the one offered.
 */
public class UpdateReaderFragment extends Fragment {
    private UpdateReaderViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUpdateReaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_reader, container, false);
        // The binding needs a lifecycle owner for its LiveData expressions to update the layout.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A new view model is built on each view creation, so the check starts over whenever the
        // view is made again.
        viewModel = new UpdateReaderViewModel(Terminal.getInstance().getConnectedReader(), getString(R.string.update_up_to_date),
                getString(R.string.update_available), getString(R.string.update_installed));
        binding.setViewModel(viewModel);
        NavigationListener navigation = (NavigationListener) requireActivity();
        binding.checkForUpdateButton.setOnClickListener(v -> {
            // With no update stored the button checks; once an update is offered it installs it.
            // After a check that offers none, the view model hides the button, so this branch is
            // not reached again.
            if (viewModel.readerSoftwareUpdate.getValue() == null) {
                checkForUpdate();
            } else {
                installUpdate(viewModel.readerSoftwareUpdate.getValue());
            }
        });
        binding.doneButton.setOnClickListener(v -> navigation.onRequestExitWorkflow());
        binding.cancelButton.setOnClickListener(v -> navigation.onRequestExitWorkflow());
        return binding.getRoot();
    }

    private void checkForUpdate() {
        Terminal.getInstance().checkForUpdate(new ReaderSoftwareUpdateCallback() {
            @Override
            public void onSuccess(ReaderSoftwareUpdate update) {
                // postValue delivers the values on the main thread whichever thread runs the
                // callback; if the update passed is null, fetched with nothing offered is what the
                // view model shows as up to date.
                viewModel.readerSoftwareUpdate.postValue(update);
                viewModel.hasFinishedFetchingUpdate.postValue(true);
            }

            @Override
            public void onFailure(TerminalException e) {
                Utility.showCenterToastMessage(requireContext(), e.getMessage());
            }
        });
    }

    private void installUpdate(ReaderSoftwareUpdate update) {
        // Set at once on the click's main thread, so the view model hides the button before a
        // second tap can start another install.
        viewModel.hasStartedInstallingUpdate.setValue(true);
        Terminal.getInstance().installUpdate(update, new Callback() {
            @Override
            public void onSuccess() {
                viewModel.hasFinishedInstallingUpdate.postValue(true);
            }

            @Override
            public void onFailure(TerminalException e) {
                // Clearing the flag brings the button back so the install can be tried again.
                viewModel.hasStartedInstallingUpdate.postValue(false);
                Utility.showCenterToastMessage(requireContext(), e.getMessage());
            }
        });
    }
}
