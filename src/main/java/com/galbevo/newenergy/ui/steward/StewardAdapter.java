/*
 * Binds a mixed list of steward entries to six row layouts, keyed by item types 0 to 5: a section
 * title plus new-car, used-car, rental, maintenance and car-wash cards. For each row, convert
 * reads the view type and fills text from the CarStewardBean. It registers the child views whose
 * clicks reach the host, loads the first image parsed from the item's JSON img string, and decides
 * the card's divider by looking at the neighbouring entry in mList. mList is the same reference
 * passed to the base adapter, so these divider checks read the data being shown.
 */
package com.galbevo.newenergy.ui.steward;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

public class StewardAdapter extends BaseMultiItemQuickAdapter<CarStewardBean, BaseViewHolder> {
    /**
     * Used only to read the next row's titleType; entry i must be the item drawn at layout
     * position i.
     */
    private List<CarStewardBean> mList;

    public StewardAdapter(List<CarStewardBean> data) {
        super(data);
        this.mList = data;
        // Each integer must equal the item type CarStewardBean reports, because the base adapter
        // picks the layout by that value and convert switches on it.
        addItemType(0, R.layout.item_steward_list_title);
        addItemType(1, R.layout.item_steward_new_car_content);
        addItemType(2, R.layout.item_steward_user_car_content);
        addItemType(3, R.layout.item_steward_car_rental_content);
        addItemType(4, R.layout.item_steward_maintenance_content);
        addItemType(5, R.layout.item_steward_car_wash_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarStewardBean item) {
        // Read once and reused as the mList index in every divider check below, which holds only
        // while no header rows sit ahead of the data.
        int layoutPosition = helper.getLayoutPosition();
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_list_header_title, item.getTitleTypeText());
                break;
            case 1:
                // Registered child clicks reach the host through the adapter's item-child-click
                // listener, not through its item-click listener.
                helper.addOnClickListener(R.id.constraint_new_car);
                //车型
                helper.setText(R.id.tv_car_name, item.getSeriesName() +
                        " " + item.getYear() + "款 " + item.getDisplacement() + " " + item.getVersion());
                //优惠活动
                helper.setText(R.id.tv_car_discounts, item.getGiftDescription());
                //报价
                helper.setText(R.id.tv_car_price, item.getSalesPrice() + "万");

                // img is a JSON array of ImageBean; only its first entry is shown, with the URL
                // formed by joining filedomain and path. A null or empty result loads no image.
                List<ImageBean>list = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {
                }.getType());
                if (list != null && !list.isEmpty()) {
                    ImageLoaderUtil.getInstance().loadImage(mContext,list.get(0).getFiledomain()+list.get(0).getPath(), (ImageView) (helper.getView(R.id.iv_car)));
                }

                View line = helper.getView(R.id.line);

                // The last row hides its divider because it has no following item to compare with. Any
                // other content row shows its divider only when the next row has the same
                // titleType.
                if (layoutPosition < mList.size() - 1) {
                    /**
                     * 下一个item属于不同标题时        隐藏分割线
                     * 下一个item属于同一标题时        显示分割线
                     */
                    if (mList.get(layoutPosition).getTitleType() != mList.get(layoutPosition + 1).getTitleType()) {
                        line.setVisibility(View.GONE);
                    } else {
                        line.setVisibility(View.VISIBLE);
                    }
                } else {
                    line.setVisibility(View.GONE);
                }

                break;
            case 2:
                helper.addOnClickListener(R.id.constraint_old_car);
                //车型
                helper.setText(R.id.tv_car_name, item.getSeriesName() + " " + item.getYear() + "款 " + item.getDisplacement() + " " + item.getVersion());

                //报价
                helper.setText(R.id.tv_car_price, item.getSalesPrice() + "万");

                List<ImageBean> oldCarlist = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {
                }.getType());

                if (oldCarlist != null && !oldCarlist.isEmpty()) {
                    ImageLoaderUtil.getInstance().loadImage(mContext,oldCarlist.get(0).getFiledomain()+oldCarlist.get(0).getPath(), (ImageView) (helper.getView(R.id.iv_car)));
                }

                // Same divider rule as the new-car card: shown only when the next entry has the
                // same titleType, and hidden on the last entry.
                View oldCarLine = helper.getView(R.id.line);
                if (layoutPosition < mList.size() - 1) {
                    if (mList.get(layoutPosition).getTitleType() != mList.get(layoutPosition + 1).getTitleType()) {
                        oldCarLine.setVisibility(View.GONE);
                    } else {
                        oldCarLine.setVisibility(View.VISIBLE);
                    }
                } else {
                    oldCarLine.setVisibility(View.GONE);
                }

                //里程
                if (!TextUtils.isEmpty(item.getMileage())){
                    // mileage is read as a count of ten thousand km: below 1 it is converted to
                    // whole km, so "0.5" gives 5000 and shows 5000公里/cardDate, while "1.2" keeps
                    // its text as 1.2万公里/cardDate. An empty mileage skips setting the text.
                    float mileage = Float.parseFloat(item.getMileage());
                    if (mileage < 1) {
                        mileage = mileage * 10000;
                        helper.setText(R.id.tv_car_discounts, ((int) (mileage)) + "公里/" + item.getCardDate());
                    } else
                        helper.setText(R.id.tv_car_discounts, item.getMileage() + "万公里/" + item.getCardDate());
                }

                break;
            case 3:
                // Rental cards expose two click targets, the store address line and the subscribe
                // button, and the host tells them apart by view id.
                helper.addOnClickListener(R.id.tv_address);

                //车型
                helper.addOnClickListener(R.id.tv_subscribe)
                        .setText(R.id.tv_car_name, item.getBrand() + " " + item.getSeries())
                        .setText(R.id.tv_car_discounts, item.getType() + "厢型|" + item.getDisplacement() + item.getGearText() + "|乘坐" + item.getSeats() + "人")
                        .setText(R.id.tv_car_price, item.getPrice() + "元/日均")
                        .setText(R.id.tv_distance, item.getDistance());

                // The store name and the 查看更多 suffix are underlined as one span;
                // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start would join the
                // underline, while text appended at the end would not.
                SpannableString spannableString = new SpannableString(item.getStoreName()+",查看更多 ＞");
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spannableString.setSpan(underlineSpan,0,spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_address, spannableString);

                List<ImageBean> oldCarList = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {}.getType());
                if (oldCarList != null && !oldCarList.isEmpty()) {
                    ImageLoaderUtil.getInstance().loadImage(mContext,oldCarList.get(0).getFiledomain()+oldCarList.get(0).getPath(), (ImageView) (helper.getView(R.id.iv_car)));
                }
                View carRentalLine = helper.getView(R.id.line);
                if (layoutPosition < mList.size() - 1) {
                    if (mList.get(layoutPosition).getTitleType() != mList.get(layoutPosition + 1).getTitleType()) {
                        carRentalLine.setVisibility(View.GONE);
                    } else {
                        carRentalLine.setVisibility(View.VISIBLE);
                    }
                } else {
                    carRentalLine.setVisibility(View.GONE);
                }
                break;
            // Maintenance cards show the store name, service scope, position and distance, and
            // expose only the apply button as a click target.
            case 4://保养救援
                helper.addOnClickListener(R.id.tv_apply_for)
                        .setText(R.id.tv_car_name, item.getName())
                        .setText(R.id.tv_car_options, item.getScope())
                        .setText(R.id.tv_address, item.getPosition())
                        .setText(R.id.tv_distance, item.getDistance());

                List<ImageBean> maintenanceList = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {}.getType());
                if (maintenanceList != null && !maintenanceList.isEmpty()) {
                    ImageLoaderUtil.getInstance().loadImage(mContext,maintenanceList.get(0).getFiledomain()+maintenanceList.get(0).getPath(), (ImageView) (helper.getView(R.id.iv_car)));
                }
                View maintenanceLine = helper.getView(R.id.line);
                if (layoutPosition < mList.size() - 1) {
                    if (mList.get(layoutPosition).getTitleType() != mList.get(layoutPosition + 1).getTitleType()) {
                        maintenanceLine.setVisibility(View.GONE);
                    } else {
                        maintenanceLine.setVisibility(View.VISIBLE);
                    }
                } else {
                    maintenanceLine.setVisibility(View.GONE);
                }

                break;
            case 5:
                // Car-wash cards register two targets, apply and navigation, so the host must
                // branch on view id.
                helper.addOnClickListener(R.id.tv_wash_apply_for);
                helper.addOnClickListener(R.id.tv_navigation);
                helper.setText(R.id.tv_car_name, item.getName())
                        .setText(R.id.tv_distance, item.getDistance())
                        .setText(R.id.tv_car_options, item.getWashPrice() + "元/次");

                List<ImageBean> carWashList = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {}.getType());
                if (carWashList != null && !carWashList.isEmpty()) {
                    ImageLoaderUtil.getInstance().loadImage(mContext,carWashList.get(0).getFiledomain()+carWashList.get(0).getPath(), (ImageView) (helper.getView(R.id.iv_car)));
                }
                View carWashLine = helper.getView(R.id.line);
                // Unlike the other cards, this ignores titleType and hides the divider only on the
                // final entry of mList, so a wash card followed by a different section still shows
                // its line.
                if (layoutPosition == mList.size() - 1) {
                    carWashLine.setVisibility(View.GONE);
                } else {
                    carWashLine.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
