/*
 * Runs a search screen that keeps a history of past queries on disk. On each resume, the history
 * is read from the "INFORMATION_SEARCH" disk cache as a JSON list and shown as clickable tags. A
 * query can be submitted from the keyboard's search action, the search button or a history tag,
 * and each path runs SaveOrJump. SaveOrJump moves the query to the front of the history, writes
 * the list back, and opens InformationSearchListActivity with the query. The clean button empties
 * both the in-memory list and the whole cache instance.
 */
package com.galbevo.newenergy.ui.my.information.search;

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
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.ui.information.informationsearch.InformationSearchListActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:搜索页面
 */
public class InformationSearchActivity extends BaseActivity {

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
    @BindView(R.id.tv_clean)
    ImageView mTvClean;
    @BindView(R.id.ll_search_history)
    LinearLayout mLlSearchHistory;
    /**
     * History with the newest entry first. It is replaced by the parsed list on every onResume,
     * and that same list object is handed to InfoTag, so removals and insertions show up in the
     * tags once the adapter is notified.
     */
    private List<String> mCacheList = new ArrayList<>();
    /**
     * Created in onResume only when a stored history string is non-empty.
     */
    private InfoTag mInfoTag;

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initEventAndData() {
        mSearchEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cancel icon appears only while there is text. INVISIBLE rather than GONE
                // keeps its space in the layout, so the input does not shift.
                if (!TextUtils.isEmpty(s.toString())) {
                    mIvSearchCancel.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchCancel.setVisibility(View.INVISIBLE);
                }
            }
        });
        mSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action submits; other editor actions are ignored. Returning
                // false leaves the event to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(mSearchEdt.getText().toString())) {
                        SaveOrJump();
                    } else {
                        ToastUtils.showShort("请输入你想要的内容！");
                    }
                }
                return false;
            }
        });
        mIdFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text also fires the TextWatcher, so the cancel icon appears. The
                // emptiness check below still guards against an empty string stored in the
                // history.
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
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("搜索");
        // Starts empty; onResume fills it from the disk cache.
        mCacheList.clear();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so a query saved by SaveOrJump just before
        // opening the results screen is already listed when the user comes back.
        String searchHistory = CacheDiskUtils.getInstance("INFORMATION_SEARCH").getString("INFORMATION_SEARCH_KEY");
        if (!TextUtils.isEmpty(searchHistory)) {
            // The TypeToken gives Gson the generic type List<String>, so the JSON array is parsed
            // into strings.
            mCacheList = GsonUtils.fromJson(searchHistory, new TypeToken<List<String>>() {
            }.getType());
            mLlSearchHistory.setVisibility(View.VISIBLE);
            mInfoTag = new InfoTag(mCacheList);
            mIdFlowlayout.setAdapter(mInfoTag);
        } else {
            // With no stored history, the whole history block is hidden.
            mLlSearchHistory.setVisibility(View.GONE);
        }
    }

    private class InfoTag extends TagAdapter<String> {

        public InfoTag(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String tag) {
            // The flow layout is passed only for layout parameters; attachToRoot is false because
            // the TagFlowLayout adds the returned view itself.
            View view = getLayoutInflater().inflate(R.layout.tv_layout, mIdFlowlayout,
                    false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText(tag);
            return view;
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick({R.id.iv_back, R.id.iv_search_cancel, R.id.tv_search, R.id.tv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(InformationSearchActivity.class, true);
                break;
            case R.id.iv_search_cancel:
                //清除搜索框输入内容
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
                //清空搜索历史
                mCacheList.clear();
                // Clears every entry in the "INFORMATION_SEARCH" cache instance, not only the
                // history key.
                CacheDiskUtils.getInstance("INFORMATION_SEARCH").clear();
                // The adapter shares mCacheList, so after the clear above this redraws the tags as
                // an empty set.
                mInfoTag.notifyDataChanged();

                break;
            default:
                break;
        }
    }

    /**
     * 保存搜索历史，并且跳转到搜索结果页面
     */
    private void SaveOrJump() {
        //将搜索内容保存到搜索历史中
        if (mCacheList.contains(mSearchEdt.getText().toString())) {
            // Moves an existing query to the front instead of duplicating it. Example: history
            // ["b","a","c"] and query "a": "a" is found at index 1, removed and reinserted at 0,
            // giving ["a","b","c"]. The loop then checks index 2, "c", which does not match.
            for (int i = 0; i < mCacheList.size(); i++) {
                if (mCacheList.get(i).equals(mSearchEdt.getText().toString())) {
                    mCacheList.remove(i);
                    mCacheList.add(0, mSearchEdt.getText().toString());
                }
            }
        } else {
            // A new query is prepended with no size limit; for example, "d" turns ["a","b"] into
            // ["d","a","b"].
            mCacheList.add(0, mSearchEdt.getText().toString());
        }
        // Written to disk before the results screen starts, so the next onResume reads the updated
        // order.
        String cacheStr = GsonUtils.toJson(mCacheList);
        CacheDiskUtils.getInstance("INFORMATION_SEARCH").put("INFORMATION_SEARCH_KEY", cacheStr);
        //带上搜索内容跳转到搜索结果页面
        Bundle bundle = new Bundle();
        // The query is passed to the results screen under the key "text".
        bundle.putString("text", mSearchEdt.getText().toString());
        ActivityUtils.startActivity(bundle, InformationSearchListActivity.class);
    }
}
