// Replacement for Android-PickerView's IPickerViewData (written from the app's calls): the text an item shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
