/*
 * Holds one option row: a fixed title, subtitle and icon resource, plus a checked flag that the
 * adapter flips in place.
 */
package com.daltatra.wikihowapp.ui;

public class BookmarksOptionItem {
    public boolean checked;
    public final String title;
    public final String subtitle;
    public final int iconRes;

    public BookmarksOptionItem(boolean checked, String title, String subtitle, int iconRes) {
        this.checked = checked;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
    }
}
