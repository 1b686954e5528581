package tv.melnolia.common.model.rxbus;

import dagger.internal.Factory;

/**
 * RxBus takes nothing, so one shared factory serves every request; the component's DoubleCheck
 * keeps the single bus.
 */
public final class RxBus_Factory implements Factory<RxBus> {
  private static final RxBus_Factory INSTANCE = new RxBus_Factory();

  @Override
  public RxBus get() {
    return newInstance();
  }

  public static RxBus_Factory create() {
    return INSTANCE;
  }

  public static RxBus newInstance() {
    return new RxBus();
  }
}
