/*
 * Gives activities a fixed startup order: set the layout, bind the views, call the onViewCreated
 * hook, then initView and initEventAndData. Because binding comes first, all three hooks can use
 * bound views. onDestroy releases the bindings.
 */
package com.galbevo.newenergy.base.activity;

import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds its views with ButterKnife, then runs initView and initEventAndData.
 */
public abstract class AbstractSimpleActivity extends RxAppCompatActivity {
    private Unbinder unBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        unBinder = ButterKnife.bind(this);
        onViewCreated();
        initView(savedInstanceState);
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY has nothing to release, and nulling the field turns a repeated pass into
        // a no-op.
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    /**
     * Runs after binding and before initView.
     */
    protected void onViewCreated() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initEventAndData();
}
