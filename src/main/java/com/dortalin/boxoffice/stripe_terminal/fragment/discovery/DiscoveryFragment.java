/*
 * Starts one reader discovery per view model, shows the readers it reports in a list, and connects
 * to a reader when its row is tapped. The view model comes from a ViewModelProvider, so the
 * discovery task, the reader list and the connecting flag outlive the view, and a recreated view
 * reuses the task instead of starting another. The task is cleared when discovery ends either way.
 * A successful connect stops any discovery still running and hands over to the host activity's
 * onConnectReader.
 */
package com.dortalin.boxoffice.stripe_terminal.fragment.discovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.FragmentDiscoveryBinding;
import com.dortalin.boxoffice.databinding.ListItemReaderBinding;
import com.dortalin.boxoffice.stripe_terminal.NavigationListener;
import com.dortalin.boxoffice.stripe_terminal.viewmodel.DiscoveryViewModel;
import com.dortalin.boxoffice.utils.Utility;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.callable.Callback;
import com.stripe.stripeterminal.callable.ReaderCallback;
import com.stripe.stripeterminal.model.external.DeviceType;
import com.stripe.stripeterminal.model.external.DiscoveryConfiguration;
import com.stripe.stripeterminal.model.external.Reader;
import com.stripe.stripeterminal.model.external.TerminalException;

import java.util.Collections;
import java.util.List;

/**
 * Lists the readers that discovery finds; tapping one connects to it. Cancel stops discovering.
 */
public class DiscoveryFragment extends Fragment implements ReaderClickListener {
    /** The reader type that discovery looks for. */
    public static final DeviceType DEVICE_TYPE = DeviceType.CHIPPER_2X;
    /**
     * Key of the argument that newInstance stores and onCreateView reads to choose simulated
     * readers.
     */
    private static final String SIMULATED = "simulated";
    /**
     * Passed as the timeout of the discovery configuration.
     */
    private static final int TIMEOUT_SECONDS = 0;

    private DiscoveryViewModel viewModel;

    /**
     * The choice is kept in the fragment's arguments, which Android restores when it recreates the
     * fragment, unlike constructor parameters.
     */
    public static DiscoveryFragment newInstance(boolean simulated) {
        Bundle args = new Bundle();
        args.putBoolean(SIMULATED, simulated);
        DiscoveryFragment fragment = new DiscoveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDiscoveryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, container, false);
        viewModel = new ViewModelProvider(this).get(DiscoveryViewModel.class);
        // The fragment itself is the click handler each reader row receives, through the adapter's
        // binding.
        viewModel.readerClickListener = this;
        ReaderAdapter adapter = new ReaderAdapter();
        binding.readerRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.readerRecyclerView.setAdapter(adapter);
        // Observing with the view's lifecycle drops the observer when the view goes, and a
        // recreated view gets the list the model already holds.
        viewModel.readers.observe(getViewLifecycleOwner(), adapter::setReaders);
        binding.cancelButton.setOnClickListener(v -> cancelDiscovery());
        // Only a model with no task starts discovery, which keeps a second discovery from starting
        // when the view is recreated while one runs.
        if (viewModel.discoveryTask == null) {
            boolean simulated = requireArguments().getBoolean(SIMULATED);
            viewModel.discoveryTask = Terminal.getInstance().discoverReaders(
                    new DiscoveryConfiguration(TIMEOUT_SECONDS, DEVICE_TYPE, simulated),
                    readers -> viewModel.readers.postValue(readers),
                    new Callback() {
                        @Override
                        public void onSuccess() {
                            viewModel.discoveryTask = null;
                        }

                        @Override
                        public void onFailure(TerminalException e) {
                            viewModel.discoveryTask = null;
                        }
                    });
        }
        return binding.getRoot();
    }

    private void cancelDiscovery() {
        // A missing or finished task has nothing to stop, so cancel just leaves; otherwise it
        // leaves only after the Terminal confirms the cancel, and a failed cancel stays here with
        // a toast.
        if (viewModel.discoveryTask == null || viewModel.discoveryTask.isCompleted()) {
            ((NavigationListener) requireActivity()).onCancelDiscovery();
            return;
        }
        viewModel.discoveryTask.cancel(new Callback() {
            @Override
            public void onSuccess() {
                ((NavigationListener) requireActivity()).onCancelDiscovery();
            }

            @Override
            public void onFailure(TerminalException e) {
                Utility.showCenterToastMessage(requireContext(), e.getMessage());
            }
        });
    }

    @Override
    public void viewClicked(Reader reader) {
        // A tap while a connect is in flight is ignored, so this list never starts two connects at
        // once.
        if (Boolean.TRUE.equals(viewModel.isConnecting.getValue())) {
            return;
        }
        viewModel.isConnecting.setValue(true);
        Terminal.getInstance().connectReader(reader, new ReaderCallback() {
            @Override
            public void onSuccess(Reader connected) {
                viewModel.isConnecting.postValue(false);
                // Discovery still running after the connect is stopped, and the outcome of that
                // cancel is ignored since navigation goes ahead either way.
                if (viewModel.discoveryTask != null && !viewModel.discoveryTask.isCompleted()) {
                    viewModel.discoveryTask.cancel(new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure(TerminalException e) {
                        }
                    });
                }
                ((NavigationListener) requireActivity()).onConnectReader();
            }

            @Override
            public void onFailure(TerminalException e) {
                viewModel.isConnecting.postValue(false);
                // The toast is shown through runOnUiThread, so it reaches the main thread
                // whichever thread delivers the failure.
                requireActivity().runOnUiThread(() -> Utility.showCenterToastMessage(requireContext(), e.getMessage()));
            }
        });
    }

    private class ReaderAdapter extends RecyclerView.Adapter<ReaderAdapter.Holder> {
        private List<? extends Reader> readers = Collections.emptyList();

        /**
         * Replaces the list with the one reported and redraws every row, since rows are not
         * matched up between reports.
         */
        void setReaders(List<? extends Reader> readers) {
            this.readers = readers;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ListItemReaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.setItem(readers.get(position));
            holder.binding.setHandler(viewModel.readerClickListener);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return readers.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ListItemReaderBinding binding;

            Holder(ListItemReaderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
