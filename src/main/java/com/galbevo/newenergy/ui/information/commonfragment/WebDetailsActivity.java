package com.galbevo.newenergy.ui.information.commonfragment;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views WebDetailsActivity_ViewBinding binds. Nothing in the app starts this screen.
 */
public class WebDetailsActivity extends AppCompatActivity {
    TextView mToolbarTitle;
    Toolbar mToolbar;
    LinearLayout mContainer;
}
