// Stand-in for the Baidu location SDK's Poi (written from the app's calls).
package com.baidu.location;

public class Poi {
    String id;
    String name;
    double rank;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getRank() {
        return rank;
    }
}
