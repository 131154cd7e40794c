/*
 * Read-only: nothing here assigns the initials or the cities, and getCityList returns the held
 * list itself, with no copy.
 */
package com.galbevo.newenergy.bean;

import java.util.List;

/**
 * The cities that share one initial.
 */
public class DistrictBean {
    private String initials;
    private List<CityListBean> cityList;

    public String getInitials() {
        return initials;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
