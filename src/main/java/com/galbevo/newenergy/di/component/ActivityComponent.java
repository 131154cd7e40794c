/*
 * Dagger component interface scoped to one activity; it depends on ApplicationComponent and
 * ActivityModule, exposes the activity and application contexts and the Activity, and has one
 * inject overload per activity whose presenter it fills.
 */
package com.galbevo.newenergy.di.component;

import android.app.Activity;
import android.content.Context;

import com.galbevo.newenergy.di.mudule.ActivityModule;
import com.galbevo.newenergy.di.scope.ContextLife;
import com.galbevo.newenergy.di.scope.PerActivity;
import com.galbevo.newenergy.ui.chargingPile.pilelist.PileListActivity;
import com.galbevo.newenergy.ui.chargingPile.search.SearchListActivity;
import com.galbevo.newenergy.ui.home.notice.NoticeHistoryActivity;
import com.galbevo.newenergy.ui.information.CommonInformationActivity;
import com.galbevo.newenergy.ui.information.informationsearch.InformationSearchListActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.my.collect.MyCollectActivity;
import com.galbevo.newenergy.ui.my.information.MyInformationActivity;
import com.galbevo.newenergy.ui.my.integral.MyIntegralActivity;
import com.galbevo.newenergy.ui.my.order.OrderActivity;
import com.galbevo.newenergy.ui.my.store.StoreCollectListActivity;
import com.galbevo.newenergy.ui.my.wallet.refundrecord.RefundRecordActivity;
import com.galbevo.newenergy.ui.steward.maintenance.MaintenanceActivity;
import com.galbevo.newenergy.ui.steward.newcar.NewCarSalesActivity;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarActivity;
import com.galbevo.newenergy.ui.steward.rental.RentalCarActivity;
import com.galbevo.newenergy.ui.steward.store.StoreListActivity;
import com.galbevo.newenergy.ui.steward.store.search.StoreSearchListActivity;
import com.galbevo.newenergy.ui.steward.wash.WashCarActivity;

import dagger.Component;

/**
 * The providers for the activity context and the Activity are cached per component instance, so
 * each activity that builds its own component gets its own cached values.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * The qualifiers keep the two Context bindings apart; without them Dagger would see two
     * bindings of the same type and fail to build the component.
     */
    @ContextLife("activity")
    Context getActivityContext();

    /**
     * Satisfied by the dependency's getApplication method, which carries the same qualifier
     * string; a different string would leave this binding unresolved.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * Supplied by ActivityModule and, like the activity context, cached once per component.
     */
    Activity getActivity();

    /**
     * Dagger picks these overloads by the argument's static type, so a new activity needs its own
     * overload here before it can be passed to inject.
     */
    void inject(LoginActivity loginActivity);

    void inject(SearchListActivity searchActivity);

    void inject(OrderActivity orderActivity);

    void inject(MyCollectActivity myCollectActivity);

    void inject(RefundRecordActivity refundRecordActivity);

    void inject(MyInformationActivity myInformationActivity);

    void inject(InformationSearchListActivity informationSearchListActivity);

    void inject(MyIntegralActivity myIntegralActivity);

    void inject(PileListActivity pileListActivity);

    void inject(NewCarSalesActivity newCarSalesActivity);

    void inject(OldCarActivity oldCarActivity);

    void inject(WashCarActivity washCarActivity);

    void inject(RentalCarActivity rentalCarActivity);

    void inject(MaintenanceActivity maintenanceActivity);

    void inject(StoreListActivity storeListActivity);

    void inject(StoreSearchListActivity storeSearchListActivity);

    void inject(NoticeHistoryActivity noticeHistoryActivity);

    void inject(StoreCollectListActivity storeCollectListActivity);

    void inject(CommonInformationActivity commonInformationActivity);
}
