// Replacement for the Baidu search service's data (written from the app's calls): the cities and places of the JSON file that the system property newenergy.places names (default stubs/data/places.json).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class PlaceData {
    public List<Place> cities = new ArrayList<>();
    public List<Place> places = new ArrayList<>();

    public static class Place {
        public String name;
        public String address;
        public String city;
        public double lat;
        public double lng;

        public LatLng latLng() {
            return new LatLng(lat, lng);
        }
    }

    /** Reads the file on each search, so an edited file is seen at once. */
    public static PlaceData load() {
        String path = System.getProperty("newenergy.places", "stubs/data/places.json");
        try (Reader reader = new InputStreamReader(new FileInputStream(path), "UTF-8")) {
            PlaceData data = new Gson().fromJson(reader, PlaceData.class);
            return data != null ? data : new PlaceData();
        } catch (IOException e) {
            return new PlaceData();
        }
    }

    /** City names match with or without the trailing 市, as 上海 and 上海市. */
    public static boolean sameCity(String a, String b) {
        return a != null && b != null && trim(a).equals(trim(b));
    }

    private static String trim(String city) {
        city = city.trim();
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
