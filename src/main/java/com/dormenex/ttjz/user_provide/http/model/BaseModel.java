/*
 * Holds the code, message and session strings shared by the responses that extend it, and lets an
 * instance travel through an Android Parcel. CREATOR calls the protected constructor, which reads
 * the three strings back in the order writeToParcel wrote them. Only these three strings are
 * written to the parcel, and they have no setters here.
 */
package com.dormenex.ttjz.user_provide.http.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseModel implements Parcelable {
    private String code;
    private String message;
    private String session;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getSession() {
        return session;
    }

    /**
     * The read order of code, message and session must match writeToParcel exactly, or the values
     * land in the wrong fields.
     */
    protected BaseModel(Parcel in) {
        code = in.readString();
        message = in.readString();
        session = in.readString();
    }

    public BaseModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(message);
        dest.writeString(session);
    }

    public static final Creator<BaseModel> CREATOR = new Creator<BaseModel>() {
        @Override
        public BaseModel createFromParcel(Parcel in) {
            return new BaseModel(in);
        }

        @Override
        public BaseModel[] newArray(int size) {
            return new BaseModel[size];
        }
    };

}
