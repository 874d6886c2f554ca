// Stand-in for App Inventor's ListPicker (see README, stubs/): a button that shows a list; picking
// an item makes it the Selection and raises AfterPicking.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import gnu.lists.LList;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicking shows the items in a dialog and raises only AfterPicking in this stub, unlike App
 * Inventor, whose ListPicker raises BeforePicking first and opens a separate screen for the list.
 */
public class ListPicker extends Button {
    private LList elements = LList.Empty;
    private String selection = "";
    private String title = "";
    private int itemBackgroundColor = Color.BLACK;
    private int itemTextColor = Color.WHITE;

    public ListPicker(ComponentContainer container) {
        super(container);
    }

    @Override
    protected void click() {
        List<String> items = new ArrayList<>();
        for (Object element : elements) {
            items.add(String.valueOf(element));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(form, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setBackgroundColor(itemBackgroundColor);
                item.setTextColor(itemTextColor);
                return item;
            }
        };
        new AlertDialog.Builder(form).setTitle(title).setAdapter(adapter, (dialog, which) -> {
            selection = items.get(which);
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        }).show();
    }

    public void Elements(LList elements) {
        this.elements = elements;
    }

    public String Selection() {
        return selection;
    }

    public void Title(String title) {
        this.title = title;
    }

    public void ItemBackgroundColor(int argb) {
        itemBackgroundColor = argb;
    }

    public void ItemTextColor(int argb) {
        itemTextColor = argb;
    }
}
