/*
 * Fetches the simple task list from the backend and opens the new-person dialog over the given
 * activity when the reply asks for it. A network failure shows a toast. An unsuccessful or empty
 * reply, or a finished activity, ends the call without any message.
 */
package app.bonus;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.service.TasksServiceBackend;
import com.obbevel.kdvideo.utils.ActivityNavigator;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class NewPersonLauncher {
    
    public static void fetchAndShow(final AppCompatActivity activity) {
        ServiceFactory.getInstance().create(TasksServiceBackend.class)
                .getSimpleTasks()
                .enqueue(new ApiCallback<TasksServiceBackend.SimpleTasksResponse>(activity) {

                    @Override
                    public void onFailure(Call<TasksServiceBackend.SimpleTasksResponse> call, Throwable t) {
                        ToastUtils.show(activity, "网络异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(Call<TasksServiceBackend.SimpleTasksResponse> call, Response<TasksServiceBackend.SimpleTasksResponse> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            return;
                        }
                        final TasksServiceBackend.SimpleTasksResponse data = response.body();
                        // The reply arrives asynchronously, so the activity may have finished by
                        // then; in that case no dialog is shown.
                        if (!ActivityNavigator.isActivityValid(activity)) {
                            return;
                        }

                        // Only a tag value of 1 opens the dialog; any other value does nothing.
                        if (data.tag == 1) {
                            new NewPersonDialog(data).show(activity);
                        }
                    }
                });
    }
}
