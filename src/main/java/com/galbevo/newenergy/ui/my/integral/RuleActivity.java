/*
 * Shows the rule screen's layout and nothing else: injection, view setup and data loading are all
 * left empty.
 */
package com.galbevo.newenergy.ui.my.integral;

import android.os.Bundle;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;

public class RuleActivity extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventAndData() {

    }
}
