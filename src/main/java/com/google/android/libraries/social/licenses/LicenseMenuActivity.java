/*
 * Reads the whole licence list once in onCreate into the licenses field, then builds a ListView in
 * code rather than from a layout. The same list backs both the adapter and onItemClick, so a row's
 * position is also its index in licenses. Each row shows the first two fields of its entry, and a
 * tap hands the third field to whatever app handles ACTION_VIEW for that URI.
 */
package com.google.android.libraries.social.licenses;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.social.android.experimental.adventurelabs.hallway.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the open source libraries that the app ships, one row each with its licence; a tap opens
 * the licence text. The list is the raw resource third_party_licenses, one library a line:
 * name|licence|URL of the licence text.
 */
public class LicenseMenuActivity extends AppCompatActivity
        implements AdapterView.OnItemClickListener {
    private final List<String[]> licenses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.licenses_title);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(R.raw.third_party_licenses), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Blank lines, such as a trailing newline at the end of the file, are skipped so
                // they don't become empty rows.
                if (!line.isEmpty()) {
                    // A limit of 3 keeps any further bars in the URL: "A|B|C|D" splits into "A",
                    // "B" and "C|D". Every line must have at least three fields, because getView
                    // reads index 1 and onItemClick reads index 2.
                    licenses.add(line.split("\\|", 3));
                }
            }
        } catch (IOException e) {
            // A list that cannot be read stops the activity's creation with an unchecked exception
            // instead of showing an empty list.
            throw new IllegalStateException("Unreadable licence list", e);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String[]>(this, android.R.layout.simple_list_item_2,
                android.R.id.text1, licenses) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // super.getView inflates or recycles the two-line row and fills text1 from the
                // array's toString; the next two lines overwrite both text views with the name and
                // the licence.
                view = super.getView(position, view, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position)[0]);
                ((TextView) view.findViewById(android.R.id.text2)).setText(getItem(position)[1]);
                return view;
            }
        });
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(licenses.get(position)[2])));
    }
}
