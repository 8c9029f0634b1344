/*
 * Each fragment takes a playlist index and an installed flag from its arguments, starts one
 * background request in onCreate, and fills a two-column grid with the titles that come back.
 * LoadTask parses the answer into lists of its own off the main thread. Only in onPostExecute, on
 * the main thread, does it copy them into the shared videoIds and adapter, so titles and ids stay
 * aligned by position. onItemClick depends on that alignment: a tap at grid position N plays
 * videoIds[N]. A failed request leaves both lists empty and logs, with a Toast only while the
 * fragment is attached.
 */
package com.cyvonia.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.cyvonia.aplifinal.DeveloperKey;
import com.cyvonia.aplifinal.Ipsum;
import com.cyvonia.aplifinal.PlayerView;
import com.cyvonia.aplifinal.Utilities;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Grid of the video titles of the playlist at Ipsum.Articles[position]. A tap plays the video in
 * PlayerView when the YouTube app is installed, else opens its watch page.
 */
public class WeBucketGridFragment extends SherlockFragment implements AdapterView.OnItemClickListener {

    /**
     * Filled only in onPostExecute, in the same order as the adapter's titles; until then the grid
     * has no items to tap.
     */
    private final List<String> videoIds = new ArrayList<String>();
    /**
     * Created in onCreate, before onCreateView hands it to the grid, so titles added later show up
     * in that grid.
     */
    private ArrayAdapter<String> adapter;

    public static WeBucketGridFragment newInstance(int position, boolean installed) {
        return withArguments(new WeBucketGridFragment(), position, installed);
    }

    /**
     * Both subclasses' newInstance methods use this so each returns its own type with the same two
     * arguments; the arguments Bundle is kept when the fragment is recreated, which is why
     * position and installed are read from it rather than held in fields.
     */
    protected static <T extends WeBucketGridFragment> T withArguments(T fragment, int position, boolean installed) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putBoolean("installed", installed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        // The system property youtube.api, when set, points the request at another server.
        String url = (Ipsum.Articles[getArguments().getInt("position")] + DeveloperKey.DEVELOPER_KEY).replace(
                "https://www.googleapis.com", System.getProperty("youtube.api", "https://www.googleapis.com"));
        new LoadTask().execute(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(getActivity());
        grid.setNumColumns(2);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        return grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes videoIds directly; this holds because titles and ids were
        // added together in one onPostExecute.
        String videoId = videoIds.get(position);
        if (getArguments().getBoolean("installed")) {
            startActivity(new Intent(getActivity(), PlayerView.class).putExtra("Value", videoId));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
        }
    }

    /** Reads items[].snippet of the playlist answer off the main thread; returns the failure, or null. */
    private class LoadTask extends AsyncTask<String, Void, Exception> {

        /**
         * These lists are kept per task and published only after the whole answer is parsed, so a
         * parse error halfway adds nothing to the grid.
         */
        private final List<String> titles = new ArrayList<String>();
        private final List<String> ids = new ArrayList<String>();

        @Override
        protected Exception doInBackground(String... urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                try {
                    // The \A delimiter makes next() return the whole stream as one token; a status
                    // of 400 or above makes getInputStream throw, and an empty body makes next()
                    // throw, and both become the returned failure.
                    Scanner body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
                    // A missing items, snippet, resourceId or videoId field throws JSONException,
                    // which fails the whole load.
                    JSONArray items = new JSONObject(body.next()).getJSONArray("items");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject snippet = items.getJSONObject(i).getJSONObject("snippet");
                        titles.add(snippet.getString("title"));
                        ids.add(snippet.getJSONObject("resourceId").getString("videoId"));
                    }
                } finally {
                    // Runs even when reading or parsing throws.
                    connection.disconnect();
                }
                return null;
            } catch (Exception e) {
                // Returning the exception instead of throwing it lets onPostExecute, on the main
                // thread, decide what to show.
                return e;
            }
        }

        @Override
        protected void onPostExecute(Exception error) {
            if (error != null) {
                Utilities.log("Playlist request failed: " + error);
                // getActivity is null once the fragment is detached, and the Toast needs it as its
                // context.
                if (isAdded()) {
                    Toast.makeText(getActivity(), "No se pudieron cargar los videos", Toast.LENGTH_LONG).show();
                }
                return;
            }
            videoIds.addAll(ids);
            // ArrayAdapter.addAll notifies the grid by default, so the titles appear without a
            // further call.
            adapter.addAll(titles);
        }
    }
}
