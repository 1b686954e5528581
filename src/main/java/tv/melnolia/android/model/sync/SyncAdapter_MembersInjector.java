/*
 * Sets the synchronization and model fields of a SyncAdapter from two Dagger providers.
 * injectMembers asks each provider for a value on every call and writes synchronization first,
 * then model. The static inject methods each write one field and can be called directly without a
 * provider or an injector instance.
 */
package tv.melnolia.android.model.sync;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.synchronization.Synchronization;

public final class SyncAdapter_MembersInjector implements MembersInjector<SyncAdapter> {
    private final Provider<Synchronization> synchronizationProvider;

    private final Provider<Model> modelProvider;

    public SyncAdapter_MembersInjector(Provider<Synchronization> synchronizationProvider,
                                       Provider<Model> modelProvider) {
        this.synchronizationProvider = synchronizationProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<SyncAdapter> create(
            Provider<Synchronization> synchronizationProvider, Provider<Model> modelProvider) {
        return new SyncAdapter_MembersInjector(synchronizationProvider, modelProvider);
    }

    @Override
    public void injectMembers(SyncAdapter instance) {
        // get() runs on every injection, so whether separate adapters share one instance depends
        // on how the provider is scoped, not on this class.
        injectSynchronization(instance, synchronizationProvider.get());
        injectModel(instance, modelProvider.get());
    }

    public static void injectSynchronization(SyncAdapter instance,
                                             Synchronization synchronization) {
        instance.synchronization = synchronization;
    }

    public static void injectModel(SyncAdapter instance, Model model) {
        instance.model = model;
    }
}
