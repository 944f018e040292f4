// Stand-in for androidx.core.content.FileProvider (androidx core, not served here): gives a
// content:// URI for a file under the app's files or cache directory, for the authority the
// manifest declares, and serves it to the app it is granted to.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * URI roots are fixed as cache, files and external_files, mapped to those app directories, whereas
 * androidx reads each root's name and path from the provider's XML paths resource.
 */
public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        String root;
        try {
            path = file.getCanonicalPath();
            String files = context.getFilesDir().getCanonicalPath();
            String cache = context.getCacheDir().getCanonicalPath();
            File external = context.getExternalFilesDir(null);
            String ext = external == null ? null : external.getCanonicalPath();
            if (path.startsWith(cache + File.separator)) {
                root = "cache";
                path = path.substring(cache.length() + 1);
            } else if (path.startsWith(files + File.separator)) {
                root = "files";
                path = path.substring(files.length() + 1);
            } else if (ext != null && path.startsWith(ext + File.separator)) {
                root = "external_files";
                path = path.substring(ext.length() + 1);
            } else {
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        return new Uri.Builder().scheme("content").authority(authority).encodedPath(Uri.encode(root) + "/" + Uri.encode(path, "/")).build();
    }

    private File fileFor(Uri uri) {
        String encoded = uri.getEncodedPath();
        int split = encoded.indexOf('/', 1);
        String root = Uri.decode(encoded.substring(1, split));
        String path = Uri.decode(encoded.substring(split + 1));
        Context context = getContext();
        // An unknown root here falls back to the files directory, and the path is not checked to
        // stay inside its root; androidx throws for an unknown root and for a canonical path
        // outside the root.
        File base = "cache".equals(root) ? context.getCacheDir() : "external_files".equals(root) ? context.getExternalFilesDir(null) : context.getFilesDir();
        return new File(base, path);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileFor(uri);
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = fileFor(uri);
        int dot = file.getName().lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(dot + 1));
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileFor(uri).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
