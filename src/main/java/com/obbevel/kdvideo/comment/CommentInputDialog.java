/*
 * Bottom-aligned, full-width comment box with a text field and a send icon. The text watcher
 * enables the icon only while the field has text. A click trims the text, rejects more than 100
 * characters, and for non-empty text calls sendComment, which posts the comment with the reply and
 * video fields through Retrofit. On a successful response with a body the input is cleared, the
 * created CommentItem goes to the OnSendListener and the dialog closes; every other outcome shows
 * a toast and keeps the text.
 */
package com.obbevel.kdvideo.comment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.service.CommentItem;
import com.obbevel.kdvideo.service.UgcVideoServiceBackend;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.ToastUtils;

public class CommentInputDialog extends Dialog {
    public View rootView;
    public EditText editText;
    public ImageView sendButton;
    /**
     * replyType, replyId, videoId, videoName, replyState and mode are sent as they stand, so the
     * caller fills them before a send.
     */
    public String replyType;
    public String replyId;
    public String videoId;
    public String videoName;
    public String content;
    public int replyState;
    public int mode;
    public OnSendListener listener;

    public interface OnSendListener {
        void onSend(CommentItem item);
    }

    public void setOnSendListener(OnSendListener listener) {
        this.listener = listener;
    }

    public CommentInputDialog(@NonNull Context context) {
        super(context, R.style.BottomViewTheme_Transparent);
        initView(context);
    }

    public final void sendComment(){

        // The server gets the time in whole seconds; e.g. 12,345 ms becomes 12.
        long timeStamp  = System.currentTimeMillis()/ 1000;
     ServiceFactory.getInstance().create(UgcVideoServiceBackend.class)
             .createComment(content,replyId,videoId,replyType,replyState,videoName,timeStamp,mode).enqueue(new Callback<CommentItem>() {
         @Override
         public void onResponse(Call<CommentItem> call, Response<CommentItem> response) {
            if (response.isSuccessful()){
                // A successful HTTP status with an empty body is handled like a refusal and only
                // shows a toast.
                if (response.body()!=null){
                    content="";
                    editText.setText("");
                    listener.onSend(response.body());
                    dismiss();
                }else {
                    ToastUtils.show(getContext(),"休息一会再评论吧");
                }
            }else {
                ToastUtils.show(getContext(),"网络异常，请稍后再试");
            }
         }

         @Override
         public void onFailure(Call<CommentItem> call, Throwable t) {
             ToastUtils.show(getContext(),"休息一会再评论吧");
         }
     });
    }

    public void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_comment_input, null);
        setContentView(rootView);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        // STATE_VISIBLE opens the keyboard with the dialog, together with the requestFocus call
        // below.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        sendButton = findViewById(R.id.send_comment);

        editText = findViewById(R.id.comment_et);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        //设置监听
        editText.addTextChangedListener(textWatcher);
        ImageView sendBtn = (ImageView) findViewById(R.id.send_comment);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = editText.getText().toString().trim();
                // The limit counts the characters of the trimmed text; input of only whitespace
                // trims to empty and is ignored.
                if (content.length()>100){
                    ToastUtils.show(getContext(),"超过最大字数限制");
                    return;
                }
                if (content.length() > 0) {
                   sendComment();
                }
            }
        });
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Checks the raw length, so spaces alone enable the icon even though a click on it
            // then sends nothing.
            if (editText.getText().length() > 0) {
                sendButton.setImageResource(R.mipmap.input_send_icon);
                sendButton.setEnabled(true);
            } else {
                sendButton.setImageResource(R.mipmap.input_send_disabled);
                sendButton.setEnabled(false);
            }
        }
    };

    public void setHint(String hint) {
        editText.setHint(hint);
    }
}
