package app.dialog2;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.service.TasksServiceBackend;

import java.text.DecimalFormat;

import popup.DialogBuilder;

/**
 * The red packet a task paid: its text and amount. It shows when it is made.
 */
public class RedPacketDialog {
    public RedPacketDialog(AppCompatActivity activity, TasksServiceBackend.TaskRewardRes res) {
        // "0.##" drops trailing zeros and keeps at most two decimals: 1.50 shows "1.5", 2.0 shows
        // "2", and 0.125 shows "0.12".
        DialogBuilder.build(activity, R.layout.dialog_red_packet, (dialog, view) -> {
            ((android.widget.TextView) view.findViewById(R.id.tv_title)).setText(res.text);
            ((android.widget.TextView) view.findViewById(R.id.tv_reward)).setText(new DecimalFormat("0.##").format(res.reward));
            // The sure button is the only control set up here to dismiss it.
            view.findViewById(R.id.tv_sure).setOnClickListener(v -> dialog.dismiss());
        }).show();
    }
}
