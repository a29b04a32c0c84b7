/*
 * Shows the reader the Terminal is connected to and hands each of its buttons to the host
 * activity's navigation, except disconnect, which it asks the Terminal to do first. The host
 * activity must implement NavigationListener, since the cast at view creation fails otherwise.
 * Navigation after disconnect happens only in the success callback, so a failed disconnect leaves
 * this screen up with the error shown as a toast.
 */
package com.dortalin.boxoffice.stripe_terminal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.stripe_terminal.NavigationListener;
import com.dortalin.boxoffice.utils.Utility;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.callable.Callback;
import com.stripe.stripeterminal.model.external.Reader;
import com.stripe.stripeterminal.model.external.TerminalException;

/**
 * The connected reader and what can be done with it: collect a payment, read a card to reuse,
 * update the reader, or disconnect it.
 */
public class ConnectedReaderFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connected_reader, container, false);
        NavigationListener navigation = (NavigationListener) requireActivity();
        // The reader is read once, when the view is made; with no connected reader the description
        // keeps whatever the layout gives it.
        Reader reader = Terminal.getInstance().getConnectedReader();
        if (reader != null) {
            ((TextView) view.findViewById(R.id.reader_description))
                    .setText(getString(R.string.reader_description, reader.getDeviceType().name(), reader.getSerialNumber()));
        }
        // These three only navigate; the chosen workflow does its own work with the reader.
        view.findViewById(R.id.collect_payment_button).setOnClickListener(v -> navigation.onSelectPaymentWorkflow());
        view.findViewById(R.id.read_reusable_card_button).setOnClickListener(v -> navigation.onSelectReadReusableCardWorkflow());
        view.findViewById(R.id.update_reader_button).setOnClickListener(v -> navigation.onSelectUpdateWorkflow());
        view.findViewById(R.id.disconnect_button).setOnClickListener(v -> Terminal.getInstance().disconnectReader(new Callback() {
            @Override
            public void onSuccess() {
                navigation.onDisconnectReader();
            }

            @Override
            public void onFailure(TerminalException e) {
                Utility.showCenterToastMessage(requireContext(), e.getMessage());
            }
        }));
        return view;
    }
}
