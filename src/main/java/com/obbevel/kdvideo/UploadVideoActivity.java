package com.obbevel.kdvideo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obbevel.kdvideo.service.UgcVideoServiceBackend;
import com.obbevel.kdvideo.utils.ServiceFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the video picked in the gallery (extras "video": its path, "duration": its length in
 * ms): asks the server for an upload URL, puts the file there, then creates the video with the
 * title the user typed.
 */
public class UploadVideoActivity extends BaseActivity {
    /**
     * The gallery path; upload and putFile both read it again later.
     */
    private String path;
    private long duration;
    private EditText titleEdit;
    private TextView uploadButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_video);
        path = getIntent().getStringExtra("video");
        // Length in ms, 0 when the extra is absent, and sent as it is with the created video.
        duration = getIntent().getLongExtra("duration", 0);
        titleEdit = findViewById(R.id.edit_text);
        uploadButton = findViewById(R.id.button_done);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        uploadButton.setOnClickListener(v -> upload());
    }

    private void upload() {
        String title = titleEdit.getText().toString().trim();
        if (title.isEmpty()) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays disabled until failed re-enables it, so one tap starts one publish. On success the
        // page closes with the button still disabled.
        uploadButton.setEnabled(false);
        // The text after the last dot is the extension the server is asked for. For example,
        // "clip.mov" gives "mov", and a path with no dot asks for "mp4".
        String ext = path.contains(".") ? path.substring(path.lastIndexOf('.') + 1) : "mp4";
        UgcVideoServiceBackend backend = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class);
        backend.getUploadPath(ext).enqueue(new Callback<UgcVideoServiceBackend.GetUploadPathRes>() {
            @Override
            public void onResponse(Call<UgcVideoServiceBackend.GetUploadPathRes> call, Response<UgcVideoServiceBackend.GetUploadPathRes> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    failed(response.message());
                    return;
                }
                UgcVideoServiceBackend.GetUploadPathRes target = response.body();
                // The put and the MD5 both read the whole file and block, so they run off the main
                // thread.
                new Thread(() -> putFile(backend, target, title)).start();
            }

            @Override
            public void onFailure(Call<UgcVideoServiceBackend.GetUploadPathRes> call, Throwable t) {
                failed(t.getMessage());
            }
        });
    }

    /**
     * Runs on a worker thread. Every outcome is posted to the main looper, because failed touches
     * the button and shows toasts, and create is started from there.
     */
    private void putFile(UgcVideoServiceBackend backend, UgcVideoServiceBackend.GetUploadPathRes target, String title) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            File file = new File(path);
            // The file goes up as the raw body of a PUT, with the content type the server gave for
            // that URL.
            Request request = new Request.Builder().url(target.url)
                    .put(RequestBody.create(file, MediaType.parse(target.contentType))).build();
            // Try-with-resources closes the response whether or not the put succeeded.
            try (okhttp3.Response put = new OkHttpClient().newCall(request).execute()) {
                if (!put.isSuccessful()) {
                    main.post(() -> failed(put.message()));
                    return;
                }
            }
            UgcVideoServiceBackend.CreateVideoReq req = new UgcVideoServiceBackend.CreateVideoReq();
            req.title = title;
            // The name sent is the URL's last path segment, e.g. ".../up/abc123.mp4" gives
            // "abc123.mp4".
            req.filename = target.url.substring(target.url.lastIndexOf('/') + 1);
            // Hashed only after a successful put, reading the file a second time.
            req.md5 = md5(file);
            req.duration = duration;
            main.post(() -> create(backend, req));
        } catch (IOException e) {
            main.post(() -> failed(e.getMessage()));
        }
    }

    private void create(UgcVideoServiceBackend backend, UgcVideoServiceBackend.CreateVideoReq req) {
        backend.createVideo(req).enqueue(new Callback<UgcVideoServiceBackend.CreateVideoRes>() {
            @Override
            public void onResponse(Call<UgcVideoServiceBackend.CreateVideoRes> call, Response<UgcVideoServiceBackend.CreateVideoRes> response) {
                if (!response.isSuccessful()) {
                    failed(response.message());
                    return;
                }
                Toast.makeText(UploadVideoActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(Call<UgcVideoServiceBackend.CreateVideoRes> call, Throwable t) {
                failed(t.getMessage());
            }
        });
    }

    /**
     * Runs on the main thread and re-enables the button so the user can try again.
     */
    private void failed(String message) {
        uploadButton.setEnabled(true);
        Toast.makeText(this, "发布失败：" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hex MD5 of the file's bytes, read 8 KB at a time; always 32 lowercase characters.
     */
    private static String md5(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // "%02x" gives each byte two unsigned digits: 0x0a gives "0a" and -1 gives "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Wrapped so callers handle a single checked exception; every Java platform must
            // provide MD5.
            throw new IOException(e);
        }
    }
}
