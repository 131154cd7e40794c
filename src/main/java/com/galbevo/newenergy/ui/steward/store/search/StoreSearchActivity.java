/*
 * Store search screen with a history kept on disk as a JSON list of strings. onResume reloads that
 * list from the STORE_SEARCH disk cache and shows it as tags, or hides the history block when
 * nothing is stored. A query from the keyboard search action, the search button or a tapped tag
 * goes through SaveOrJump, which moves the text to the front of the list, writes the list back and
 * opens StoreSearchListActivity with it. The clean button empties both the list and the cache.
 */
package com.galbevo.newenergy.ui.steward.store.search;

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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class StoreSearchActivity extends BaseActivity {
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
     * History shown as tags, newest first; replaced by the decoded list on every onResume that
     * finds stored history.
     */
    private List<String> mCacheList = new ArrayList<>();
    /**
     * Set only in onResume when stored history is found.
     */
    private InfoTag mInfoTag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_search;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("搜索");
        //首先清空集合
        mCacheList.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取历史搜索
        String strCache = CacheDiskUtils.getInstance("STORE_SEARCH").getString("STORE_SEARCH_KEY");
        // An empty or missing entry hides the history block and leaves mCacheList and the tag
        // adapter as they were.
        if (!TextUtils.isEmpty(strCache)) {
            mCacheList = GsonUtils.fromJson(strCache, new TypeToken<List<String>>() {
            }.getType());
            //显示
            mLlSearchHistory.setVisibility(View.VISIBLE);

            mInfoTag = new InfoTag(mCacheList);

            mIdFlowlayout.setAdapter(mInfoTag);
        } else {
            mLlSearchHistory.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEventAndData() {
        mSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change, clearing included, shows the cancel icon.
                mIvSearchCancel.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false leaves the editor's own
                // handling of the action in place.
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
                // The tapped entry is put into the box first, because SaveOrJump reads the query
                // from the edit text.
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

    @OnClick({R.id.iv_back, R.id.iv_search_cancel, R.id.tv_search, R.id.tv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(StoreSearchActivity.class, true);
                break;
            case R.id.iv_search_cancel:
                mSearchEdt.setText("");
                // Hidden after setText, because the text watcher shows the icon again when the
                // text is cleared.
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
                //清空
                mCacheList.clear();
                CacheDiskUtils.getInstance("STORE_SEARCH").clear();
                mInfoTag.notifyDataChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Removes any earlier copy of the query, puts it at index 0, stores the list and opens the
     * result screen. Example: history [b, a] and query "a": "a" at index 1 is removed, then
     * prepended, giving [a, b].
     */
    private void SaveOrJump() {
        if (mCacheList.contains(mSearchEdt.getText().toString())) {
            //先移除旧的key，再放到集合的顶部
            for (int i = 0; i < mCacheList.size(); i++) {
                if (mCacheList.get(i).equals(mSearchEdt.getText().toString())) {
                    mCacheList.remove(i);
                }
            }
            //在放到顶部
            mCacheList.add(0, mSearchEdt.getText().toString());
        } else {
            //不包含直接放到顶部
            mCacheList.add(0, mSearchEdt.getText().toString());
        }

        //缓存集合
        String listCache = GsonUtils.toJson(mCacheList);
        // The whole list is rewritten as one JSON string under the same key onResume decodes.
        CacheDiskUtils.getInstance("STORE_SEARCH").put("STORE_SEARCH_KEY", listCache);

        Bundle bundle = new Bundle();
        // StoreSearchListActivity receives the query under the text key.
        bundle.putString("text", mSearchEdt.getText().toString());

        ActivityUtils.startActivity(bundle, StoreSearchListActivity.class);
    }

    /**
     * Each tag is tv_layout inflated into the flow layout without attaching, with the history
     * string as its text.
     */
    private class InfoTag extends TagAdapter<String> {

        public InfoTag(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            View view = getLayoutInflater().inflate(R.layout.tv_layout, mIdFlowlayout, false);

            TextView tv = view.findViewById(R.id.tv);
            tv.setText(s);
            return view;
        }
    }
}
