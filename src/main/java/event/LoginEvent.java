package event;

import com.obbevel.kdvideo.service.UsersServiceBackend;

/**
 * Posted when a WeChat login or rebind ends: whether the user is logged in, and the server's
 * answer (null when there was none).
 */
public class LoginEvent {
    public final boolean success;
    public final UsersServiceBackend.LoginResponse response;

    public LoginEvent(boolean success, UsersServiceBackend.LoginResponse response) {
        this.success = success;
        this.response = response;
    }

    /**
     * The same as success. The response is null when there was no server answer, so check it
     * before reading it.
     */
    public boolean isLoggedIn() {
        return success;
    }
}
