/*
 * Groups brands under one first letter. Each group has a letter and a list of BrandListBean, each
 * holding an id, a name and an icon.
 */
package com.galbevo.newenergy.bean;

import java.io.Serializable;
import java.util.List;

public class VehicleBrandListBean {
    private String firstLetter;
    private List<BrandListBean> brandList;

    public String getFirstLetter() {
        return firstLetter;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    /**
     * Serializable, so a chosen brand can travel in a Bundle or an Intent extra.
     */
    public static class BrandListBean implements Serializable {
        private String id;
        private String name;
        private String icon;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * Two brands are equal when their non-null ids match, whatever their names or icons. A
         * brand with a null id equals no object, and hashCode gives it 0 to stay consistent with
         * this.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof BrandListBean && id != null && id.equals(((BrandListBean) o).id);
        }

        @Override
        public int hashCode() {
            return id == null ? 0 : id.hashCode();
        }
    }
}
