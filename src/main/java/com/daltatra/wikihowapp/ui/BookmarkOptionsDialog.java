/*
 * Builds a dialog where the user picks online or offline bookmarks and stores that choice as a
 * boolean in the default shared preferences. The constructor inflates the content view once.
 * create() wraps that view in a CustomDialog with a close button, then fills the list inside it.
 * The list rows are checked from the stored preference, and a row click marks that row and writes
 * the new value back.
 */
package com.daltatra.wikihowapp.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.daltatra.wikihowapp.R;
import com.daltatra.wikihowapp.adapter.BookmarksOptionsListAdapter;

import java.util.ArrayList;

public class BookmarkOptionsDialog {

    /**
     * Values stored under KEY_OFFLINE_ARTICLES: true means offline articles, false means online.
     */
    public static final boolean PREF_OFFLINE_ARTICLES = true;
    public static final boolean PREF_ONLINE_ARTICLES = false;
    /**
     * Used when the key has never been written, so a fresh install shows the online option as
     * selected.
     */
    public static final boolean PREF_DEFAULT = PREF_ONLINE_ARTICLES;


    public static final String KEY_OFFLINE_ARTICLES = "offline_preference";

    private Context mContext = null;
    private SharedPreferences mPrefs = null;
    private BookmarksOptionsListAdapter mListAdapter = null;
    /**
     * Inflated with no parent. Every call to create() reuses this same view, and setupList() finds
     * the list inside it.
     */
    private View mCustomView = null;


    public BookmarkOptionsDialog(Context context) {
        mContext = context;
        mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        LayoutInflater li = LayoutInflater.from(mContext);
        mCustomView = li.inflate(R.layout.bookmarks_options_alert_dialog_content, null, false);
    }

    public CustomDialog create() {
        CustomDialog dialog = new CustomDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.bookmarks_options_dialog_title))
                .setContentView(mCustomView)
                .setNegativeButton(R.string.bookmarks_options_dialog_button_close_label,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create();
        // The list is set up after the dialog is built, but it still works on the same inflated
        // view that the dialog displays.
        setupList();
        return dialog;
    }

    private void setupList() {
        ListView listView = mCustomView.findViewById(R.id.options_list);

        ArrayList<BookmarksOptionItem> items = buildListItems();
        initListAdapter(items);

        listView.setAdapter(mListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mListAdapter.setChecked(position);

                SharedPreferences.Editor editor = mPrefs.edit();

                // Position 0 is the online option, position 1 the offline option
                if (position == 0) {
                    editor.putBoolean(KEY_OFFLINE_ARTICLES, false);
                }

                if (position == 1) {
                    editor.putBoolean(KEY_OFFLINE_ARTICLES, true);
                }

                // commit() writes synchronously. A position other than 0 or 1 writes no value, yet
                // an empty edit is still committed.
                editor.commit();
            }
        });
    }

    protected ArrayList<BookmarksOptionItem> buildListItems() {
        // With no stored value this reads false, so the online row (index 0) starts checked and
        // the offline row starts unchecked.
        boolean isOfflineBookmarksEnabled = mPrefs.getBoolean(KEY_OFFLINE_ARTICLES, PREF_DEFAULT);

        ArrayList<BookmarksOptionItem> items = new ArrayList<>();
        // The order of these rows must match the click handler: index 0 is online and index 1 is
        // offline.
        items.add(new BookmarksOptionItem(
                !isOfflineBookmarksEnabled,
                mContext.getString(R.string.bookmarks_options_dialog_preference_online_title),
                mContext.getString(R.string.bookmarks_options_dialog_preference_online_subtitle),
                R.drawable.ic_bookmarks_options_online));

        items.add(new BookmarksOptionItem(
                isOfflineBookmarksEnabled,
                mContext.getString(R.string.bookmarks_options_dialog_preference_offline_title),
                mContext.getString(R.string.bookmarks_options_dialog_preference_offline_subtitle),
                R.drawable.ic_bookmarks_options_offline));
        return items;
    }

    /**
     * setupList() calls this before setAdapter and then uses mListAdapter in the click listener,
     * so any override must assign that field.
     */
    protected void initListAdapter(ArrayList<BookmarksOptionItem> items) {
        mListAdapter = new BookmarksOptionsListAdapter(items, mContext);
    }
}
