package device.oaid;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.dorvanor.sdk.device.OaidFetcher.OaidCallback;

public final class OaidProvider {

    public Context context;

    public OaidProvider(Context context) {
        this.context = context;
    }

    /**
     * Queries the provider for the id and reports it; onOaidReceived may get null, and onFailure
     * follows whenever the id is empty.
     */
    public final void fetchOaid(OaidCallback oaidCallback) {

        try {
            // Only logs when the package is absent; the query below still runs.
            this.context.getPackageManager().getPackageInfo("com.meizu.flyme.openidsdk", 0);
        } catch (Throwable th) {
            th.printStackTrace();
        }

        Uri parse = Uri.parse("content://com.meizu.flyme.openidsdk/");
        ContentResolver contentResolver = this.context.getContentResolver();
        String oaid = null;
        Cursor cursor;
        try {
            cursor = contentResolver.query(parse, null, null, new String[]{"oaid"}, null);
            if (!(cursor == null || cursor.isClosed())) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex("value");
                // Index 0 is skipped by this check, so a value column at index 0 is never read.
                if (columnIndex > 0) {
                    oaid = cursor.getString(columnIndex);
                }
            }

            // Called even when oaid is null, so a callback can see both onOaidReceived and
            // onFailure.
            oaidCallback.onOaidReceived(oaid);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable th) {
            th.getMessage();
        }

        if (TextUtils.isEmpty(oaid))
            oaidCallback.onFailure();


    }
}
