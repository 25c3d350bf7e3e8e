/*
 * Carries a from string and a changeWx flag between WeChat auth steps. It travels as JSON in the
 * auth state string, which WXEntryActivity parses with Gson, and can also be parcelled.
 */
package com.obbevel.kdvideo.wxapi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class WxStateModel implements Parcelable {
    public String from;
    public boolean changeWx;

    public WxStateModel(String from, boolean changeWx) {
        this.from = from;
        this.changeWx = changeWx;
    }

    /**
     * The no-arg constructor lets Gson build an instance from the state JSON.
     */
    public WxStateModel() {
    }

    /**
     * Reads in the same order writeToParcel writes: the string, then one byte, where any non-zero
     * value means true.
     */
    public void readFromParcel(Parcel source) {
        from = source.readString();
        changeWx= source.readByte()!=0;
    }
    public static final Creator<WxStateModel> CREATOR = new Creator<WxStateModel>() {
        @Override
        public WxStateModel createFromParcel(Parcel source) {
            return new WxStateModel(source);
        }
 
        @Override
        public WxStateModel[] newArray(int size) {
            return new WxStateModel[size];
        }
    };
 
    //The constructor of WxStateModel
    public WxStateModel(Parcel in) {
        // Must stay in step with writeToParcel's field order, as readFromParcel does.
        from = in.readString();
        changeWx = in.readByte() != 0;
    }
 
    @Override
    public int describeContents() {
        return 0;
    }
 
    @Override
    public String toString() {
        return "WxStateModel{" +
                "from='" + from + '\'' +
                ", changeWx=" + changeWx +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from);
        // The boolean is stored as byte 1 or 0, matching the non-zero check on read.
        dest.writeByte((byte) (changeWx ? 1 : 0));
    }
}
