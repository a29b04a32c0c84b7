package androidx.databinding;

/**
 * The component that bindings are created with. This module declares no instance binding
 * adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
