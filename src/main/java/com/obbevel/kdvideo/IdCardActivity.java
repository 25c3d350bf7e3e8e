package com.obbevel.kdvideo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obbevel.kdvideo.service.UgcVideoServiceBackend;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.PictureImageEngine;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The ID card page a withdrawal can ask for: the user picks a photo of each side, each is put
 * where the server says and recorded with its side ("head", "tail"); then the card is handed in.
 */
public class IdCardActivity extends BaseActivity {
    /**
     * One service per page instance; every request of this page goes through it.
     */
    private final UgcVideoServiceBackend backend = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ImageView head = findViewById(R.id.idcardhead);
        ImageView tail = findViewById(R.id.idcardtail);
        head.setOnClickListener(v -> pick("head", head));
        tail.setOnClickListener(v -> pick("tail", tail));
        findViewById(R.id.okbt).setOnClickListener(v -> commit());
    }

    /**
     * One image from the gallery, with the camera offered too. A cancelled pick leaves this side
     * as it was.
     */
    private void pick(String side, ImageView view) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result uploads nothing.
                        if (!result.isEmpty()) {
                            // The file itself: from Android 10 on, getPath() is the media store's content URI.
                            upload(side, result.get(0).getRealPath(), view);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void upload(String side, String path, ImageView view) {
        // The extension is whatever follows the last dot, e.g. "/x/card.png" asks for "png". A
        // path with no dot asks for "jpg".
        String ext = path.contains(".") ? path.substring(path.lastIndexOf('.') + 1) : "jpg";
        // The server first names where this side's file goes and the content type it must be sent
        // with.
        backend.getUploadIdcard(ext, side).enqueue(new ApiCallback<UgcVideoServiceBackend.GetUploadPathRes>(this) {
            @Override
            public void onResponse(Call<UgcVideoServiceBackend.GetUploadPathRes> call, Response<UgcVideoServiceBackend.GetUploadPathRes> response) {
                if (response.body() == null) {
                    ToastUtils.show(IdCardActivity.this, "上传失败");
                    return;
                }
                UgcVideoServiceBackend.GetUploadPathRes target = response.body();
                Handler main = new Handler(Looper.getMainLooper());
                // execute() blocks, so the PUT runs on its own thread. The outcome is posted back
                // to the main thread, where the view is set and the next request is made.
                new Thread(() -> {
                    Request request = new Request.Builder().url(target.url)
                            .put(RequestBody.create(new File(path), MediaType.parse(target.contentType))).build();
                    try (okhttp3.Response put = new OkHttpClient().newCall(request).execute()) {
                        boolean ok = put.isSuccessful();
                        // Only a 2xx reply counts as uploaded.
                        main.post(() -> uploaded(side, ok, path, view));
                    } catch (IOException e) {
                        main.post(() -> uploaded(side, false, path, view));
                    }
                }).start();
            }

            @Override
            public void onFailure(Call<UgcVideoServiceBackend.GetUploadPathRes> call, Throwable t) {
                ToastUtils.show(IdCardActivity.this, "上传失败");
            }
        });
    }

    /**
     * After a good upload, the photo shows in its slot and the side is recorded with the server. A
     * failed upload changes neither.
     */
    private void uploaded(String side, boolean ok, String path, ImageView view) {
        if (!ok) {
            ToastUtils.show(this, "上传失败");
            return;
        }
        view.setImageURI(android.net.Uri.fromFile(new File(path)));
        // The reply body is not read; only a failed request is told to the user.
        backend.editidcard(side).enqueue(new ApiCallback<UgcVideoServiceBackend.EditAvatarRes>(this) {
            @Override
            public void onResponse(Call<UgcVideoServiceBackend.EditAvatarRes> call, Response<UgcVideoServiceBackend.EditAvatarRes> response) {
            }

            @Override
            public void onFailure(Call<UgcVideoServiceBackend.EditAvatarRes> call, Throwable t) {
                ToastUtils.show(IdCardActivity.this, "上传失败");
            }
        });
    }

    /**
     * Hands the card in. Any reply other than code 0, or no body, is shown as a side still
     * missing, and the page stays open.
     */
    private void commit() {
        backend.commitidcard().enqueue(new ApiCallback<UgcVideoServiceBackend.EditAvatarRes>(this) {
            @Override
            public void onResponse(Call<UgcVideoServiceBackend.EditAvatarRes> call, Response<UgcVideoServiceBackend.EditAvatarRes> response) {
                if (response.body() != null && response.body().code == 0) {
                    ToastUtils.show(IdCardActivity.this, "已提交，请等待审核");
                    finish();
                } else {
                    ToastUtils.show(IdCardActivity.this, "请先上传身份证正反面");
                }
            }

            @Override
            public void onFailure(Call<UgcVideoServiceBackend.EditAvatarRes> call, Throwable t) {
                ToastUtils.show(IdCardActivity.this, "网络异常, 请稍后再试");
            }
        });
    }
}
