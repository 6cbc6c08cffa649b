/*
 * Acts as a content provider over a static in-memory table of picture files for Robolectric tests.
 * Tests append rows with add. query keeps the rows whose date-added is at or after a lower bound
 * and whose MIME type matches exactly, sorts them by date, and reports each file's size as it is
 * on disk at query time. insert registers a file under dir with the current time, and openFile
 * maps an id back to that row's path. The rows are shared static state, so tests must clear them
 * between runs.
 */
package com.mc.cpyr.module_photo;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The device's picture index for tests: rows of files, queried by date and type, newest first on request. */
public class FakeMediaStore extends ContentProvider {
    /**
     * Directory that insert puts new files in; it must be set before any insert.
     */
    static File dir;
    /**
     * Ids are list position plus one, so rows must only be appended or cleared, never removed
     * singly, or openFile would resolve ids to the wrong files.
     */
    static final List<Object[]> rows = new ArrayList<>(); // id, name, dateAdded, path, mime

    static void add(File file, long dateAdded, String mime) {
        // The id is taken from the size before appending, so the first row gets id 1 and the third
        // add gets id 3.
        rows.add(new Object[]{(long) rows.size() + 1, file.getName(), dateAdded, file.getPath(), mime});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<Object[]> found = new ArrayList<>();
        for (Object[] row : rows) {
            // The selection string is ignored: args[0] is the lowest date-added in seconds, parsed
            // as a long, and args[1] is the exact MIME type, so args must hold at least two
            // entries.
            if ((long) row[2] >= Long.parseLong(args[0]) && row[4].equals(args[1])) {
                found.add(row);
            }
        }
        Comparator<Object[]> byDate = Comparator.comparingLong(r -> (long) r[2]);
        // sortOrder must not be null; only a trailing "DESC" reverses the order, and anything else
        // sorts oldest first.
        found.sort(sortOrder.trim().endsWith("DESC") ? byDate.reversed() : byDate);
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : found) {
            // The caller's projection must name five columns in this order; the size is read from
            // the file now and passed as text.
            cursor.addRow(new Object[]{row[0], row[1], row[2], row[3], String.valueOf(new File((String) row[3]).length())});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File file = new File(dir, values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        // Seconds, matching the unit used by add and by the date filter in query.
        add(file, System.currentTimeMillis() / 1000, values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        // add has just assigned id rows.size(), so the returned URI points at the new row.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Id 1 maps to index 0; an unknown id throws from the list lookup instead of
        // FileNotFoundException.
        File file = new File((String) rows.get((int) ContentUris.parseId(uri) - 1)[3]);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
