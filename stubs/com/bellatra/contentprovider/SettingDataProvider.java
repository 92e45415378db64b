package com.bellatra.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Stand-in for the TV settings app's content provider content://com.bellatra.contentprovider/SettingData,
 * which lies outside this program: one row of TV settings (the TV lock flags isatvLock and
 * isdtvLock, the current DTV channel dtvCurChannelId). An update writes the given columns into the
 * row and a query returns the row. Tests register it with
 * Robolectric.setupContentProvider(SettingDataProvider.class, AUTHORITY).
 */
public class SettingDataProvider extends ContentProvider {
    public static final String AUTHORITY = "com.bellatra.contentprovider";
    private final ContentValues row = new ContentValues();

    @Override
    public boolean onCreate() {
        row.put("isatvLock", 0);
        row.put("isdtvLock", 0);
        row.put("dtvCurChannelId", -1);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = row.keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        Object[] values = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            values[i] = row.get(columns[i]);
        }
        cursor.addRow(values);
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        row.putAll(values);
        return 1;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        row.putAll(values);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
