/*
 * Stands in for the media provider. query returns every listed photo whatever the selection, and
 * insert records a new file in dir and sets up the resolver so that writes to the returned URI go
 * into that file. Tests fill PHOTOS through addPhoto and read SAVED afterwards; both lists are
 * static, so tests must clear them.
 */
package com.mc.cpyr.molule_change_background;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The phone's picture store for tests: photos given as files in folders; an insert is a new file. */
public final class FakeMediaStore extends ContentProvider {
    /**
     * Each entry is {path, folder id, folder name}, in the order the photos were added.
     */
    static final List<String[]> PHOTOS = new ArrayList<>();
    /**
     * Files created by insert, in order; a file's index here is the id in the URI that insert
     * returned.
     */
    static final List<File> SAVED = new ArrayList<>();
    /**
     * The folder new files go in; it must be set before any insert.
     */
    static File dir;

    static void addPhoto(File file, String folderId, String folderName) {
        PHOTOS.add(new String[]{file.getPath(), folderId, folderName});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Columns follow the caller's projection; selection, arguments and sort order are ignored,
        // so every photo comes back in the order it was added.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] photo : PHOTOS) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // DATA gets the path, BUCKET_ID the folder id, and every other column the folder
                // name; for example, the projection {DATA, BUCKET_DISPLAY_NAME} yields {path,
                // "Camera"}.
                row[i] = projection[i].equals(MediaStore.Images.Media.DATA) ? photo[0]
                        : projection[i].equals(MediaStore.Images.Media.BUCKET_ID) ? photo[1] : photo[2];
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** A new file; its output stream is handed out by the resolver (file descriptors need module opens). */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The file is named by the display name the caller passed, so two inserts with the same
        // name point at the same file.
        File file = new File(dir, values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        SAVED.add(file);
        // The first insert gets id 0 and the next id 1, matching their indices in SAVED.
        Uri row = ContentUris.withAppendedId(uri, SAVED.size() - 1);
        // The supplier opens the file only when the resolver is asked for an output stream on this
        // URI; a FileNotFoundException then surfaces as an IllegalStateException.
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return row;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports JPEG, whatever was stored.
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Delete and update change nothing and report zero rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
