/*
 * Holds the text and icon shown for one permission request and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the three strings and then the drawable id. The
 * Parcel constructor, used by CREATOR, and readFromParcel both read them back in that same order,
 * so all three methods must change together.
 */
package com.obbevel.kdvideo.permission;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

@Keep
public class RequestPermissionModel implements Parcelable {
    public String permissionName;

    public String permissionTipsTitle;

    public String permissionTipsDesc;

    /**
     * A generated resource id, written to the parcel as a plain int, so it only has meaning inside
     * the same app build.
     */
    @DrawableRes
    public int imageResourceId;

    public RequestPermissionModel(String permissionName, String permissionTipsTitle, String permissionTipsDesc, @DrawableRes int imageResourceId) {
        this.permissionName = permissionName;
        this.permissionTipsTitle = permissionTipsTitle;
        this.permissionTipsDesc = permissionTipsDesc;
        this.imageResourceId = imageResourceId;
    }

    /**
     * Refills an existing instance in place instead of creating a new one, using the same field
     * order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.permissionName = source.readString();
        this.permissionTipsTitle = source.readString();
        this.permissionTipsDesc = source.readString();
        this.imageResourceId = source.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(permissionName);
        dest.writeString(permissionTipsTitle);
        dest.writeString(permissionTipsDesc);
        dest.writeInt(imageResourceId);
    }

    public RequestPermissionModel(Parcel in) {
        this.permissionName = in.readString();
        this.permissionTipsTitle = in.readString();
        this.permissionTipsDesc = in.readString();
        this.imageResourceId = in.readInt();
    }

    public static final Creator<RequestPermissionModel> CREATOR = new Creator<RequestPermissionModel>() {
        @Override
        public RequestPermissionModel createFromParcel(Parcel source) {
            return new RequestPermissionModel(source);
        }

        @Override
        public RequestPermissionModel[] newArray(int size) {
            return new RequestPermissionModel[size];
        }
    };
}
