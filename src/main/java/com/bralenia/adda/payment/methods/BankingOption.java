/*
 * Defines a payment choice such as a bank or a method category that can be passed between Android
 * components as a Parcelable. The two public constructors fill only some of the fields, and a
 * Parcel rebuilds all four. Writing and reading go through the same four strings, so writeToParcel
 * and the Parcel constructor must keep the same order.
 */
package com.bralenia.adda.payment.methods;

import android.os.Parcel;
import android.os.Parcelable;

public class BankingOption implements Parcelable {
    public String name;
    /**
     * Neither constructor sets this, so it stays null unless assigned directly; the bank picker in
     * PaymentMethodFragment prints it next to the name.
     */
    public String desc;
    public String type;
    public String code;

    public BankingOption(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public BankingOption(String code, String name, String type) {
        this.code = code;
        this.name = name;
        this.type = type;
    }

    /**
     * Reads name, desc, type, code in exactly the order writeToParcel wrote them; adding or
     * reordering a field in one place without the other shifts every later value.
     */
    protected BankingOption(Parcel in) {
        name = in.readString();
        desc = in.readString();
        type = in.readString();
        code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(type);
        dest.writeString(code);
    }

    public static final Creator<BankingOption> CREATOR = new Creator<BankingOption>() {
        @Override
        public BankingOption createFromParcel(Parcel in) {
            return new BankingOption(in);
        }

        @Override
        public BankingOption[] newArray(int size) {
            return new BankingOption[size];
        }
    };
}
