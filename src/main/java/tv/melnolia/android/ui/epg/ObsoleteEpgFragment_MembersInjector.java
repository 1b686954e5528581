/*
 * Fills the three injectable fields of an ObsoleteEpgFragment from stored javax.inject Providers.
 * injectMembers asks each Provider for a value in a fixed order (config, then epgRepo, then
 * recordedDao) and hands it to the matching static setter. Each setter writes the fragment's field
 * directly, so those fields cannot be private.
 */
package tv.melnolia.android.ui.epg;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.repository.EpgRepository;
import tv.melnolia.common.util.Config;

public final class ObsoleteEpgFragment_MembersInjector
    implements MembersInjector<ObsoleteEpgFragment> {
  private final Provider<Config> configProvider;

  private final Provider<EpgRepository> epgRepoProvider;

  private final Provider<RecordedDao> recordedDaoProvider;

  public ObsoleteEpgFragment_MembersInjector(
      Provider<Config> configProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<RecordedDao> recordedDaoProvider) {
    this.configProvider = configProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.recordedDaoProvider = recordedDaoProvider;
  }

  public static MembersInjector<ObsoleteEpgFragment> create(
      Provider<Config> configProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<RecordedDao> recordedDaoProvider) {
    return new ObsoleteEpgFragment_MembersInjector(
        configProvider, epgRepoProvider, recordedDaoProvider);
  }

  @Override
  public void injectMembers(ObsoleteEpgFragment instance) {
    // get() runs anew on every call, so injecting the same fragment twice can give it different
    // objects. If one get() throws, fields set before it stay set and the later ones are left as
    // they were.
    injectConfig(instance, configProvider.get());
    injectEpgRepo(instance, epgRepoProvider.get());
    injectRecordedDao(instance, recordedDaoProvider.get());
  }

  public static void injectConfig(ObsoleteEpgFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectEpgRepo(ObsoleteEpgFragment instance, EpgRepository epgRepo) {
    instance.epgRepo = epgRepo;
  }

  public static void injectRecordedDao(ObsoleteEpgFragment instance, RecordedDao recordedDao) {
    instance.recordedDao = recordedDao;
  }
}
