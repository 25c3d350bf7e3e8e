package host;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host device's media store (the `media` content provider, which Robolectric lacks): the files
 * it is given are the device's videos and images, one row each in the columns the store has
 * (_data, mime_type from the name's extension, _size, duration, the folder as the bucket, ...), and
 * the queries the gallery (PictureSelector) makes run over those rows in SQLite. A video lasts
 * MediaHost.DURATION, as the device's media player plays it. Robolectric forgets providers between
 * tests, so each test (and the start command, from -Dgallery=PATH,PATH) installs it.
 */
public class GalleryHost extends ContentProvider {
    /**
     * An in-memory database per provider instance, so the rows go when Robolectric drops the
     * provider.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    public static void install(String... paths) {
        GalleryHost store = Robolectric.setupContentProvider(GalleryHost.class, MediaStore.AUTHORITY);
        for (String path : paths) {
            File file = new File(path).getAbsoluteFile();
            // The mime type comes from the extension only; an unknown one gives null, and such a
            // file counts as an image.
            String mime = java.net.URLConnection.guessContentTypeFromName(file.getName());
            ContentValues row = new ContentValues();
            row.put("_data", file.getPath());
            row.put("_display_name", file.getName());
            row.put("mime_type", mime);
            row.put("media_type", mime != null && mime.startsWith("video/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            row.put("_size", file.length());
            // Matches the length MediaHost gives every video the player opens.
            row.put("duration", mime != null && mime.startsWith("video/") ? MediaHost.DURATION : 0);
            // Files of the same folder share a bucket id, which the gallery groups them by.
            row.put("bucket_id", file.getParent().hashCode());
            row.put("bucket_display_name", file.getParentFile().getName());
            // date_added is in seconds; lastModified is in milliseconds.
            row.put("date_added", file.lastModified() / 1000);
            store.db.insert("files", null, row);
        }
    }

    @Override
    public boolean onCreate() {
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                + " media_type INTEGER, _size INTEGER, duration INTEGER, width INTEGER DEFAULT 0, height INTEGER DEFAULT 0,"
                + " bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER)");
        return true;
    }

    /** The rows of the URI's kind (images, video, or file for all; one row by its id) that the query selects. */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        args = args == null ? Bundle.EMPTY : args;
        List<String> where = new ArrayList<>();
        List<String> values = new ArrayList<>();
        // E.g. /external/video/media/5 gives "video"; file URIs have no "media" segment, so their
        // id is one segment earlier (/external/file/5).
        String kind = uri.getPathSegments().get(1);
        if (!kind.equals("file")) {
            where.add("media_type=?");
            // Any kind other than video, such as audio, selects images.
            values.add(String.valueOf(kind.equals("video") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        }
        if (uri.getPathSegments().size() > (kind.equals("file") ? 2 : 3)) {
            where.add("_id=?");
            values.add(uri.getLastPathSegment());
        }
        // The caller's selection comes after the URI's conditions, so its args, appended after the
        // URI's values, line up with their placeholders.
        if (args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION) != null) {
            where.add("(" + args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION) + ")");
        }
        if (args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS) != null) {
            values.addAll(Arrays.asList(args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)));
        }
        return db.query("files", projection, where.isEmpty() ? null : String.join(" AND ", where), values.toArray(new String[0]),
                null, null, args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The old-style query goes through the bundle form, so both apply the same rules.
        return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    /** A row's file, read as the device reads it (the gallery's thumbnails, the copies it makes). */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file is found through query, so any URI query accepts works here; the mode is
        // ignored and the file always opens read-only.
        try (Cursor row = query(uri, new String[] {"_data"}, null, null)) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
