/*
 * Both levels return name as their picker text. Only the series level exposes an id, and nothing
 * in these classes assigns the fields.
 */
package com.galbevo.newenergy.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A car brand with its series, for the two-level picker.
 */
public class BrandListBean implements IPickerViewData {
    private String name;
    private List<ListBean> list;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements IPickerViewData {
        private String id;
        private String name;

        @Override
        public String getPickerViewText() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
