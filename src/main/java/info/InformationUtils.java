package info;

import android.content.Context;

import com.google.gson.Gson;
import com.obbevel.kdvideo.answer.model.InformationModel;
import com.tencent.mmkv.MMKV;

/**
 * Keeps the user's latest balances (balance, yuanbao, power) and rewards as the server last
 * reported them.
 */
public class InformationUtils {
    private static final String KEY = "information";

    public static void saveInformation(Context context, InformationModel information) {
        // Multi-process mode lets other processes read the same value. The model is stored as JSON
        // and replaces the one saved before.
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode(KEY, new Gson().toJson(information));
    }
}
