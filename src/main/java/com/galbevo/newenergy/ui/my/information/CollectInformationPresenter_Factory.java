/*
 * Supplies CollectInformationPresenter instances for dependency injection. The presenter takes no
 * dependencies, so every method here ends in a plain constructor call.
 */
package com.galbevo.newenergy.ui.my.information;

import dagger.internal.Factory;

public final class CollectInformationPresenter_Factory implements Factory<CollectInformationPresenter> {
    /**
     * One shared factory is enough because it holds no state. create returns it.
     */
    private static final CollectInformationPresenter_Factory INSTANCE = new CollectInformationPresenter_Factory();

    @Override
    public CollectInformationPresenter get() {
        return provideInstance();
    }

    public static CollectInformationPresenter provideInstance() {
        return new CollectInformationPresenter();
    }

    public static CollectInformationPresenter_Factory create() {
        return INSTANCE;
    }

    public static CollectInformationPresenter newCollectInformationPresenter() {
        return new CollectInformationPresenter();
    }
}
