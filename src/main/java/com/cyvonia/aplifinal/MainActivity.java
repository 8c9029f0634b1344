/*
 * Shows the category names as plain text rows and hands the tapped position on to the tab screen.
 * No state is kept between taps, and each tap starts a new TabActivity.
 */
package com.cyvonia.aplifinal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * Launcher: lists the categories of Ipsum.Frontlines1; row N opens TabActivity with "link" N.
 */
public class MainActivity extends SherlockListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter reads the array as it is, so the array's length sets the row count, which
        // the tests expect to be 19.
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Ipsum.Frontlines1));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        startActivity(new Intent(this, TabActivity.class).putExtra("link", position));
    }
}
