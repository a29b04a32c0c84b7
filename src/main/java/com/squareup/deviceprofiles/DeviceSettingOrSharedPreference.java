package com.squareup.deviceprofiles;

import com.squareup.settings.server.Features;
import com.squareup.util.Preconditions;

/**
 * Manages administration/getting of a feature that can be administered by either
 * a DeviceProfile, or a SharedPreference acting as a local setting on the Android device.
 */
public abstract class DeviceSettingOrSharedPreference<T> {
    /**
     * Never null: the constructor rejects null, so getValue() cannot return null on this path.
     */
    private final T valueWhenDisabled;
    private final Features features;

    protected DeviceSettingOrSharedPreference(Features features, T valueWhenDisabled){
        this.features = features;
        this.valueWhenDisabled = Preconditions.nonNull(valueWhenDisabled, "valueWhenDisabled");
    }

    /**
     * The device profile wins whenever DEVICE_SETTINGS is on. Otherwise the local value is used
     * only if allowed; if not, the fixed fallback is returned.
     */
    public T getValue() {
        if (useDeviceProfile()) {
            return Preconditions.nonNull(getValueFromDeviceProfile(), "getValueFromDeviceProfile()");
        }

        // The local preference is not even read when it is disallowed.
        if (!isAllowedWhenUsingLocal()) {
            return valueWhenDisabled;
        }

        return getValueFromSharedPreferences();
    }

    public void setValueLocally(T newValue) {
        // Local writes are rejected while device profiles administer the setting, because they
        // would be silently ignored by getValue().
        if (useDeviceProfile()) {
            throw new IllegalStateException("Trying to set " + getClass().getSimpleName() +
                    "'s local status when it is being administered through device profiles");
        }

        setValueLocallyInternal(Preconditions.nonNull(newValue, "newValue"));
    }

    /**
     * Re-reads the feature flag on every call, so the source can switch at runtime.
     */
    public boolean useDeviceProfile() {
        return features.isEnabled(Features.Feature.DEVICE_SETTINGS);
    }

    protected abstract void setValueLocallyInternal(T newValue);

    /**
     * This will be only called when we should be getting the value from a device profile.
     * @return The value this admin feature should have.
     */
    protected abstract T getValueFromDeviceProfile();

    protected abstract T getValueFromSharedPreferences();

    protected abstract boolean isAllowedWhenUsingLocal();
}
