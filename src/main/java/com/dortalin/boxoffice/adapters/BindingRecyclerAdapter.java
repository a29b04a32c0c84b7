/*
 * Base adapter for rows built from one data-binding layout. onCreateViewHolder inflates layoutId
 * into a binding kept by BindingHolder. onBindViewHolder sets the item for the position under the
 * subclass's variable id, lets setView adjust the binding and then runs the bindings at once. The
 * item count is left to subclasses through RecyclerView.Adapter.
 */
package com.dortalin.boxoffice.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows are data-binding layouts: each row's binding gets its item under
 * getBindingVariableID() and is then filled by setView.
 */
public abstract class BindingRecyclerAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<BindingRecyclerAdapter.BindingHolder<B>> {
    /**
     * Every row inflates this one layout, so viewType is ignored.
     */
    private final int layoutId;

    public BindingRecyclerAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract T getItemForPosition(int position);

    protected abstract void setView(B binding, int position);

    public abstract int getBindingVariableID();

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false so the binding does not attach the row to parent; RecyclerView adds it
        // itself. parent still supplies the layout params.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
        // setVariable returns false and binds nothing when the layout declares no variable with
        // this id.
        holder.binding.setVariable(getBindingVariableID(), getItemForPosition(position));
        // Runs after the item is set, so setView sees the binding with its new variable.
        setView(holder.binding, position);
        // Binds now rather than on the next frame, so a recycled row does not briefly show the
        // previous item.
        holder.binding.executePendingBindings();
    }

    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingHolder(B binding) {
            // The binding's root view becomes the holder's itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
