/*
 * Pairs an int with a text label, both set once in the constructor and readable only through
 * getters.
 */
package com.galbevo.newenergy.ui.steward;

public class ImageAndTextbean {
    private int drawable;
    private String name;

    public ImageAndTextbean(int drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }
}
