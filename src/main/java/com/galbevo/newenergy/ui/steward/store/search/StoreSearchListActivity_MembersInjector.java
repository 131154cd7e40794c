/*
 * Dagger members injector for the search activity. On injectMembers it takes a StoreListPresenter
 * from the provider and stores it in the activity's presenter field through the base activity's
 * injector.
 */
package com.galbevo.newenergy.ui.steward.store.search;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;
import com.galbevo.newenergy.ui.steward.store.StoreListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSearchListActivity_MembersInjector implements MembersInjector<StoreSearchListActivity> {
    private final Provider<StoreListPresenter> mPresenterProvider;

    public StoreSearchListActivity_MembersInjector(Provider<StoreListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StoreSearchListActivity> create(Provider<StoreListPresenter> mPresenterProvider) {
        return new StoreSearchListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StoreSearchListActivity instance) {
        // Runs when initInjector calls inject(this), so mPresenter is filled by the time the
        // activity uses it.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
