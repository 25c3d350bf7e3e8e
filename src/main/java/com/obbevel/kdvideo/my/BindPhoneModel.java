package com.obbevel.kdvideo.my;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The phone number a verification code was last sent to, and when (ms), kept so the resend wait
 * survives closing the dialog.
 */
public class BindPhoneModel implements Parcelable {
    public String phoneString;
    /**
     * When the last code was sent, in ms. The resend wait counts from it.
     */
    public long lastStartTime;

    public BindPhoneModel() {
    }

    /**
     * Reads in the order writeToParcel writes: the phone, then the time. Changing one order
     * without the other mixes the fields up.
     */
    protected BindPhoneModel(Parcel in) {
        phoneString = in.readString();
        lastStartTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneString);
        dest.writeLong(lastStartTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BindPhoneModel> CREATOR = new Creator<BindPhoneModel>() {
        @Override
        public BindPhoneModel createFromParcel(Parcel in) {
            return new BindPhoneModel(in);
        }

        @Override
        public BindPhoneModel[] newArray(int size) {
            return new BindPhoneModel[size];
        }
    };
}
