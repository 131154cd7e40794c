/*
 * Runs a search screen: the user types a query or taps a past one, and the query is saved to a
 * most-recent-first history and sent to SearchListActivity. initView sets the title and reads the
 * stored coordinates once. onResume reloads the history from the "PILE_SEARCH" disk cache as a
 * JSON string list and rebuilds the tag adapter. The keyboard search action, the search button and
 * a tag tap each check that the text is not empty before calling SaveOrJump, which rewrites the
 * cache and starts the result screen with the text and coordinates.
 */
package com.galbevo.newenergy.ui.chargingPile.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.search_edt)
    EditText mSearchEdt;
    @BindView(R.id.iv_search_cancel)
    ImageView mIvSearchCancel;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mIdFlowlayout;
    @BindView(R.id.ll_search_history)
    LinearLayout mLlSearchHistory;
    @BindView(R.id.tv_clean)
    ImageView mTvClean;
    /**
     * In-memory history with the newest query at index 0; each onResume with a non-empty cache
     * replaces it with a freshly parsed list, and that list is the one handed to PileTag.
     */
    private List<String> mCacheList = new ArrayList<>();
    /**
     * Read from preferences as float and widened to double, so only float precision survives.
     */
    private double mLatitude;
    private double mLongitude;
    private PileTag mPileTag;


    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("搜索");
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ");
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude");
        // Empties the list before onResume fills it, so no stale entries remain when the cache
        // turns out empty.
        mCacheList.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initView picks up the entry SaveOrJump wrote, once the
        // user comes back from the result screen.
        String cacheJson = CacheDiskUtils.getInstance("PILE_SEARCH").getString("PILE_SEARCH_KEY");
        if (!TextUtils.isEmpty(cacheJson)) {
            // The TypeToken keeps the List<String> element type for Gson, which erasure would
            // otherwise drop.
            mCacheList = GsonUtils.fromJson(cacheJson, new TypeToken<List<String>>() {
            }.getType());
            mLlSearchHistory.setVisibility(View.VISIBLE);
            // A new adapter is built on each resume so the tags match the list just parsed.
            mPileTag = new PileTag(mCacheList);
            mIdFlowlayout.setAdapter(mPileTag);
        } else {
            mLlSearchHistory.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initEventAndData() {
        mSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for any change, including text set by a tag tap; only the cancel button
                // hides the icon again.
                mIvSearchCancel.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(mSearchEdt.getText().toString())) {
                        SaveOrJump();
                    } else {
                        ToastUtils.showShort("请输入你想要的内容！");
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        mIdFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes mCacheList, the same list the adapter draws its tags from.
                mSearchEdt.setText(mCacheList.get(position));
                if (!TextUtils.isEmpty(mSearchEdt.getText().toString())) {
                    SaveOrJump();
                } else {
                    ToastUtils.showShort("请输入你想要的内容！");
                }
                return true;
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_search_cancel, R.id.tv_search, R.id.tv_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(SearchActivity.class, true);
                break;
            case R.id.iv_search_cancel:
                mSearchEdt.setText("");
                mIvSearchCancel.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_search:
                if (!TextUtils.isEmpty(mSearchEdt.getText().toString())) {
                    SaveOrJump();
                } else {
                    ToastUtils.showShort("请输入你想要的内容！");
                }
                break;
            case R.id.tv_clean:
                // The in-memory list and the whole "PILE_SEARCH" cache are both cleared, then the
                // adapter redraws with no tags.
                mCacheList.clear();
                CacheDiskUtils.getInstance("PILE_SEARCH").clear();
                mPileTag.notifyDataChanged();
                break;
        }
    }

    // Moves the entered text to the front of the search history, stores it and opens the result list
    private void SaveOrJump() {
        // Example: history [a, b, c] and text b gives [a, c] after removal, then [b, a, c]; new
        // text d gives [d, a, b, c].
        if (mCacheList.contains(mSearchEdt.getText().toString())) {
            for (int x = 0; x < mCacheList.size(); x++) {
                if (mCacheList.get(x).equals(mSearchEdt.getText().toString())) {
                    mCacheList.remove(x);
                }
            }
            mCacheList.add(0, mSearchEdt.getText().toString());
        } else {
            mCacheList.add(0, mSearchEdt.getText().toString());
        }
        // The full list is serialized again and overwrites the single key each time, so it grows
        // by one for every distinct query.
        String content = GsonUtils.toJson(mCacheList);
        CacheDiskUtils.getInstance("PILE_SEARCH").put("PILE_SEARCH_KEY", content);
        Bundle bundle = new Bundle();
        // The text and both coordinates reach SearchListActivity as extras under "address",
        // "latitude" and "longitude".
        bundle.putString("address", mSearchEdt.getText().toString());
        bundle.putDouble("latitude", mLatitude);
        bundle.putDouble("longitude", mLongitude);
        ActivityUtils.startActivity(bundle, SearchListActivity.class);
    }


    /**
     * Turns each history string into a tag view for the flow layout.
     */
    private class PileTag extends TagAdapter<String> {


        public PileTag(List<String> cacheList) {
            super(cacheList);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // The flow layout is passed only for layout params; attachToRoot is false because
            // TagFlowLayout adds the returned view itself.
            View view = getLayoutInflater().inflate(R.layout.tv_layout,
                    mIdFlowlayout, false);
            TextView tv = view
                    .findViewById(R.id.tv);
            tv.setText(s);
            return view;
        }
    }

    @Override
    protected void initInjector() {

    }
}
