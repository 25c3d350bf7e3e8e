// Stand-in for the core of the TopOn (AnyThink) ad SDK, which is not served: only the device-field
// switches that app/device/DeviceIds reads. The host app turns fields off through this SDK's API;
// this app turns none off.
package sdk;

import java.util.HashSet;
import java.util.Set;

public class AppSdk {
    private static final AppSdk INSTANCE = new AppSdk();
    private final Set<String> disabledFields = new HashSet<>();

    public static AppSdk getInstance() {
        return INSTANCE;
    }

    public boolean isFieldDisabled(String field) {
        return disabledFields.contains(field);
    }
}
