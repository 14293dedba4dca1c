/*
 * Feeds a wheel picker from a list of picker items. items is public and may be replaced wholesale,
 * and the wheel reads it afresh on each count or text request.
 */
package adapter;

import com.drametro.wheelpicker.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import picker.PickerItem;

/**
 * Wheel adapter over a list of picker items: one row per item, showing the item's label.
 */
public final class SimpleListAdapter implements WheelView.WheelAdapter {
    public List<? extends PickerItem> items = new ArrayList<>();

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        // Indexes out of range give an empty string instead of throwing, e.g. index 3 of a
        // three-item list.
        return index >= 0 && index < items.size() ? items.get(index).getText() : "";
    }
}
