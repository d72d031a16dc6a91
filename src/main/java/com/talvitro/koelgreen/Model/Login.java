/*
 * Value object for one set of login credentials, flattened into a Parcel as two strings and
 * rebuilt from one by CREATOR.
 */
package com.talvitro.koelgreen.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A customer's user name and password, as GetUserDetails names them. It travels in a Bundle under
 * "mylist", so it is Parcelable.
 */
public class Login implements Parcelable {
    private String Customer_Username;
    private String Customer_Password;

    public Login(String Customer_Username, String Customer_Password) {
        this.Customer_Username = Customer_Username;
        this.Customer_Password = Customer_Password;
    }

    /**
     * Reads the strings in the order writeToParcel writes them, user name then password; if either
     * side changed its order, the two fields would come out swapped.
     */
    protected Login(Parcel in) {
        Customer_Username = in.readString();
        Customer_Password = in.readString();
    }

    public static final Creator<Login> CREATOR = new Creator<Login>() {
        @Override
        public Login createFromParcel(Parcel in) {
            return new Login(in);
        }

        @Override
        public Login[] newArray(int size) {
            return new Login[size];
        }
    };

    @Override
    public int describeContents() {
        // The parcel holds only strings and no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Customer_Username);
        dest.writeString(Customer_Password);
    }
}
