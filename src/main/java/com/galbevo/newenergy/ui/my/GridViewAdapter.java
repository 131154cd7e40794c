/*
 * Shows one page of a shared tab list in a GridView. The page number and page size given at
 * construction pick a window of that list, and each position the grid asks for is shifted by
 * curIndex * pageSize into the window. Cells reuse recycled views through a holder stored in the
 * view's tag.
 */
package com.galbevo.newenergy.ui.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.MyTabBean;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private int curIndex;
    private int pageSize;
    private List<MyTabBean> mTabBeans;
    private LayoutInflater inflater;

    public GridViewAdapter(Context context, List<MyTabBean> TabBeans, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        mTabBeans = TabBeans;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // Every page but the last is full, and the last holds what remains. With 13 tabs and
        // pageSize 8, page 0 gives 8 (13 > 8) and page 1 gives 13 - 8 = 5.
        return mTabBeans.size() <= (curIndex + 1) * pageSize ? mTabBeans.size() - curIndex*pageSize : pageSize;
    }

    @Override
    public Object getItem(int i) {
        return mTabBeans.get(i + curIndex*pageSize);
    }

    @Override
    public long getItemId(int i) {
        return i + curIndex * pageSize;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, viewGroup,false);
            holder = new ViewHolder();
            holder.tv = convertView.findViewById(R.id.textView);
            holder.iv = convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Turns the grid position into a list index, so page 1's first cell (i = 0) shows entry 8
        // when pageSize is 8.
        i = i + curIndex * pageSize;
        holder.tv.setText(mTabBeans.get(i).getName());
        holder.iv.setImageResource(mTabBeans.get(i).getImageId());
        return convertView;
    }

    class ViewHolder {
        public TextView tv;
        public ImageView iv;
    }
}
