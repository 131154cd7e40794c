// Stand-in for MPAndroidChart's Legend (written from the app's calls): the stand-in draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
