/*
 * Implements ActivityComponent: Builder collects an ActivityModule and an ApplicationComponent,
 * build rejects either one missing, and initialize turns the module's factories into cached
 * providers. Context and Activity lookups go through those providers, while the application
 * context is fetched from the dependency on every call. Each public inject method forwards to a
 * private helper that creates a new presenter and stores it into the activity through
 * BaseActivity's members injector. Nothing is shared between component instances, so two
 * activities never receive the same presenter or cached context from here.
 */
package com.galbevo.newenergy.di.component;

import android.app.Activity;
import android.content.Context;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;
import com.galbevo.newenergy.di.mudule.ActivityModule;
import com.galbevo.newenergy.di.mudule.ActivityModule_ProvideActivityContextFactory;
import com.galbevo.newenergy.di.mudule.ActivityModule_ProvideActivityFactory;
import com.galbevo.newenergy.ui.chargingPile.pilelist.PileListActivity;
import com.galbevo.newenergy.ui.chargingPile.pilelist.PileListPresenter;
import com.galbevo.newenergy.ui.chargingPile.search.SearchListActivity;
import com.galbevo.newenergy.ui.chargingPile.search.SearchListPresenter;
import com.galbevo.newenergy.ui.home.notice.NoticeHistoryActivity;
import com.galbevo.newenergy.ui.home.notice.NoticeHistoryPresenter;
import com.galbevo.newenergy.ui.information.CommonInformationActivity;
import com.galbevo.newenergy.ui.information.commonfragment.InformationCommonPresenter;
import com.galbevo.newenergy.ui.information.informationsearch.InformationSearchListActivity;
import com.galbevo.newenergy.ui.information.informationsearch.InformationSearchListPresenter;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.login.LoginPresenter;
import com.galbevo.newenergy.ui.my.collect.CollectStationPresenter;
import com.galbevo.newenergy.ui.my.collect.MyCollectActivity;
import com.galbevo.newenergy.ui.my.information.CollectInformationPresenter;
import com.galbevo.newenergy.ui.my.information.MyInformationActivity;
import com.galbevo.newenergy.ui.my.integral.IntegralPresenter;
import com.galbevo.newenergy.ui.my.integral.MyIntegralActivity;
import com.galbevo.newenergy.ui.my.order.OrderActivity;
import com.galbevo.newenergy.ui.my.order.OrderPresenter;
import com.galbevo.newenergy.ui.my.store.StoreCollectListActivity;
import com.galbevo.newenergy.ui.my.store.StoreCollectListPresenter;
import com.galbevo.newenergy.ui.my.wallet.refundrecord.RefundRecordActivity;
import com.galbevo.newenergy.ui.my.wallet.refundrecord.RefundRecordPresenter;
import com.galbevo.newenergy.ui.steward.maintenance.MaintenanceActivity;
import com.galbevo.newenergy.ui.steward.maintenance.MaintenancePresenter;
import com.galbevo.newenergy.ui.steward.newcar.NewCarSalesActivity;
import com.galbevo.newenergy.ui.steward.newcar.NewCarSalesPresenter;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarActivity;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarPresenter;
import com.galbevo.newenergy.ui.steward.rental.RentalCarActivity;
import com.galbevo.newenergy.ui.steward.rental.RentalCarPresenter;
import com.galbevo.newenergy.ui.steward.store.StoreListActivity;
import com.galbevo.newenergy.ui.steward.store.StoreListPresenter;
import com.galbevo.newenergy.ui.steward.store.search.StoreSearchListActivity;
import com.galbevo.newenergy.ui.steward.wash.WashCarActivity;
import com.galbevo.newenergy.ui.steward.wash.WashCarPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Kept only to answer getApplicationContext; it is read, never replaced, after initialize.
   */
  private ApplicationComponent applicationComponent;

  /**
   * DoubleCheck wraps the factory so the module method runs at most once per component, on the
   * first get, and later calls return that same Context even across threads.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Cached the same way, so every getActivity call on one component returns one Activity instance.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private so instances come only from Builder.build, after both inputs pass its null checks.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder; nothing is carried over from earlier builds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers: DoubleCheck.provider does not invoke the module here, so no module
   * method runs until a getter is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created before applicationComponent is stored, but the order does not matter since no
    // provider runs during initialize.
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Stored as a plain reference with no caching, so each application-context request asks the
    // dependency again.
    this.applicationComponent = builder.applicationComponent;

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
  }

  @Override
  public Context getActivityContext() {
    // Returns the cached activity Context; the module is consulted only on the first call per
    // component.
    return provideActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // A null from the dependency becomes a NullPointerException carrying this message instead of
    // being handed back to the caller.
    return Preconditions.checkNotNull(
        applicationComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each overload discards the helper's return value; the injection itself happens as a side
   * effect on the passed activity.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(SearchListActivity searchActivity) {
    injectSearchListActivity(searchActivity);
  }

  @Override
  public void inject(OrderActivity orderActivity) {
    injectOrderActivity(orderActivity);
  }

  @Override
  public void inject(MyCollectActivity myCollectActivity) {
    injectMyCollectActivity(myCollectActivity);
  }

  @Override
  public void inject(RefundRecordActivity refundRecordActivity) {
    injectRefundRecordActivity(refundRecordActivity);
  }

  @Override
  public void inject(MyInformationActivity myInformationActivity) {
    injectMyInformationActivity(myInformationActivity);
  }

  @Override
  public void inject(InformationSearchListActivity informationSearchListActivity) {
    injectInformationSearchListActivity(informationSearchListActivity);
  }

  @Override
  public void inject(MyIntegralActivity myIntegralActivity) {
    injectMyIntegralActivity(myIntegralActivity);
  }

  @Override
  public void inject(PileListActivity pileListActivity) {
    injectPileListActivity(pileListActivity);
  }

  @Override
  public void inject(NewCarSalesActivity newCarSalesActivity) {
    injectNewCarSalesActivity(newCarSalesActivity);
  }

  @Override
  public void inject(OldCarActivity oldCarActivity) {
    injectOldCarActivity(oldCarActivity);
  }

  @Override
  public void inject(WashCarActivity washCarActivity) {
    injectWashCarActivity(washCarActivity);
  }

  @Override
  public void inject(RentalCarActivity rentalCarActivity) {
    injectRentalCarActivity(rentalCarActivity);
  }

  @Override
  public void inject(MaintenanceActivity maintenanceActivity) {
    injectMaintenanceActivity(maintenanceActivity);
  }

  @Override
  public void inject(StoreListActivity storeListActivity) {
    injectStoreListActivity(storeListActivity);
  }

  @Override
  public void inject(StoreSearchListActivity storeSearchListActivity) {
    injectStoreSearchListActivity(storeSearchListActivity);
  }

  @Override
  public void inject(NoticeHistoryActivity noticeHistoryActivity) {
    injectNoticeHistoryActivity(noticeHistoryActivity);
  }

  @Override
  public void inject(StoreCollectListActivity storeCollectListActivity) {
    injectStoreCollectListActivity(storeCollectListActivity);
  }

  @Override
  public void inject(CommonInformationActivity commonInformationActivity) {
    injectCommonInformationActivity(commonInformationActivity);
  }

  /**
   * Every helper follows this pattern: build a new presenter with its no-argument constructor and
   * hand it to BaseActivity's members injector, which sets the mPresenter field. Calling inject
   * twice on one activity replaces the first presenter with a fresh one.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private SearchListActivity injectSearchListActivity(SearchListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SearchListPresenter());
    return instance;
  }

  private OrderActivity injectOrderActivity(OrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderPresenter());
    return instance;
  }

  private MyCollectActivity injectMyCollectActivity(MyCollectActivity instance) {
    // The presenter class is not derived from the activity's name: this activity gets
    // CollectStationPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new CollectStationPresenter());
    return instance;
  }

  private RefundRecordActivity injectRefundRecordActivity(RefundRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RefundRecordPresenter());
    return instance;
  }

  private MyInformationActivity injectMyInformationActivity(MyInformationActivity instance) {
    // Receives CollectInformationPresenter rather than a class named after the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, new CollectInformationPresenter());
    return instance;
  }

  private InformationSearchListActivity injectInformationSearchListActivity(
      InformationSearchListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InformationSearchListPresenter());
    return instance;
  }

  private MyIntegralActivity injectMyIntegralActivity(MyIntegralActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new IntegralPresenter());
    return instance;
  }

  private PileListActivity injectPileListActivity(PileListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PileListPresenter());
    return instance;
  }

  private NewCarSalesActivity injectNewCarSalesActivity(NewCarSalesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new NewCarSalesPresenter());
    return instance;
  }

  private OldCarActivity injectOldCarActivity(OldCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OldCarPresenter());
    return instance;
  }

  private WashCarActivity injectWashCarActivity(WashCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WashCarPresenter());
    return instance;
  }

  private RentalCarActivity injectRentalCarActivity(RentalCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RentalCarPresenter());
    return instance;
  }

  private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MaintenancePresenter());
    return instance;
  }

  private StoreListActivity injectStoreListActivity(StoreListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new StoreListPresenter());
    return instance;
  }

  private StoreSearchListActivity injectStoreSearchListActivity(
      StoreSearchListActivity instance) {
    // Uses the same presenter class as StoreListActivity, but a separate new instance, so the two
    // screens share no presenter state.
    BaseActivity_MembersInjector.injectMPresenter(instance, new StoreListPresenter());
    return instance;
  }

  private NoticeHistoryActivity injectNoticeHistoryActivity(NoticeHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new NoticeHistoryPresenter());
    return instance;
  }

  private StoreCollectListActivity injectStoreCollectListActivity(
      StoreCollectListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new StoreCollectListPresenter());
    return instance;
  }

  private CommonInformationActivity injectCommonInformationActivity(
      CommonInformationActivity instance) {
    // The presenter comes from the commonfragment package, not the activity's own package.
    BaseActivity_MembersInjector.injectMPresenter(instance, new InformationCommonPresenter());
    return instance;
  }

  /**
   * Mutable and reusable: each build call creates a new component from whatever module and
   * application component are set at that moment.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required; for example, builder().activityModule(m).build() throws
     * IllegalStateException whose message begins with ApplicationComponent's canonical name,
     * because applicationComponent is still null.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Two builds from one Builder share the same module object but get separate DoubleCheck
      // caches, so each component calls the module's provider methods once on its own.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, at set time, so build's missing-module
      // check only fires when this setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rule as activityModule: null is rejected immediately.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
