package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.di.RetainedComponent;

/**
 * The view model that keeps an activity's retained component across configuration changes
 * (HiltViewModelFactory kind 0), with the extras it was made with.
 */
public final class Aes128CbcNullBodyMetadataSerializer extends ViewModel {
    public final RetainedComponent component;
    public final Entry savedStateHandleHolder;

    public Aes128CbcNullBodyMetadataSerializer(RetainedComponent component, Entry savedStateHandleHolder) {
        this.component = component;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }
}
