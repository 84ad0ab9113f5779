/*
 * Shows the song titles in a ListView, and when a row is tapped it sends that row's title and
 * asset file name to the song screen. Both values come from two string-array resources that are
 * read by the same index.
 */
package com.evmezo.ElvisPresley;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Song list. It shows the song titles, and a tapped song opens Suki_Activity with its title and
 * the asset file that holds its text.
 */
public class Suki_ListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suki_list);

        final String[] judul = getResources().getStringArray(R.array.judul);
        // judul and src_asset are paired by position, so the two arrays must keep the same order.
        // src_asset must be at least as long as judul, or tapping a later row throws
        // ArrayIndexOutOfBoundsException.
        final String[] src_asset = getResources().getStringArray(R.array.src_asset);

        ListView list = (ListView) findViewById(R.id.list_suki);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, judul));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Suki_ListActivity.this, Suki_Activity.class);
                // The tests send and read extras under these same two key names, so renaming a key
                // here breaks that handoff.
                intent.putExtra("judul", judul[position]);
                intent.putExtra("src_asset", src_asset[position]);
                startActivity(intent);
            }
        });
    }
}
