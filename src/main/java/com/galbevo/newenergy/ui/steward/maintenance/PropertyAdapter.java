/*
 * Binds each PropertyBean into an item_property row, showing its name and an icon that reflects
 * whether the item is marked selected.
 */
package com.galbevo.newenergy.ui.steward.maintenance;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;

import java.util.List;

public class PropertyAdapter extends BaseQuickAdapter<PropertyBean, BaseViewHolder>{


  public PropertyAdapter(@Nullable List<PropertyBean> data) {
    super(R.layout.item_property, data);
  }

  @Override protected void convert(BaseViewHolder helper, PropertyBean item) {
    helper.setText(R.id.tv_property_name, item.getName());

    // Both branches set a background, so a reused row never keeps the previous item's icon.
    if (item.isSelectd()){
      helper.setBackgroundRes(R.id.iv_property, R.mipmap.icon_property_selected);
    }else {
      helper.setBackgroundRes(R.id.iv_property, R.mipmap.icon_brand_normal);
    }

  }
}
