/*
 * Base fragment that inflates a layout chosen by the subclass, binds its views with ButterKnife,
 * then hands off to two setup hooks, and releases the binding when the view is destroyed.
 */
package com.galbevo.newenergy.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galbevo.newenergy.base.activity.AbstractSimpleActivity;

public abstract class AbstractSimpleFragment extends Fragment {

    AbstractSimpleActivity mContext;
    private Unbinder unBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the host activity must extend AbstractSimpleActivity; any other host
        // throws ClassCastException at attach time.
        this.mContext = (AbstractSimpleActivity) context;
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false, so the fragment manager adds the returned view to the container,
        // not inflate.
        View view = inflater.inflate(getLayoutId(), container, false);
        unBinder = ButterKnife.bind(this, view);

        // Runs after binding so both hooks can use the bound fields; initView always runs before
        // initEventAndData.
        initView();
        initEventAndData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //Note :解绑View
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    /**
     * ======================== abstract 的一些方法 ===============================
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initEventAndData();


}
