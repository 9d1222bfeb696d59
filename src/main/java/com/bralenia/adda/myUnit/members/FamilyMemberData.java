package com.bralenia.adda.myUnit.members;

import com.bralenia.adda.pojo.DateTime;

import java.io.Serializable;

/**
 * Plain holder for a member being added or edited. Being Serializable, it can go into an Intent or
 * Bundle only if every field type, DateTime included, is serializable too.
 */
public class FamilyMemberData implements Serializable {
    public long flatId;

    public String firstName;
    public String lastName;
    public String email;
    public int countryCode;
    public String phoneNumber;
    public String notes;
    public Type memberType;

    public DateTime rentStartDate;
    public DateTime rentEndDate;


    public enum Type {
        /**
         * MembersPresenter.addMember sends these ints as "status": Tenant goes out as 0 and
         * Moderator as 2. Renumbering changes what the server receives.
         */
        Tenant(0), Owner(1), Moderator(2);

        Type(int value) {
            this.value = value;
        }

        int value;

        public int getValue() {
            return value;
        }
    }

    public static class Builder {
        private long flatId;

        private String firstName;
        private String lastName;
        private String email;
        private String phoneNumber;
        private String notes;
        private int countryCode;
        private Type memberType;
        private DateTime rentStartDate;
        private DateTime rentEndDate;

        /**
         * Set flatId for which the member is being added/edited.
         */
        public Builder setFlatId(long flatId) {
            this.flatId = flatId;
            return this;
        }

        public Builder setFirstName(String firstName) {
            // trim() throws NullPointerException on null, so first name, last name and phone must
            // be non-null. Email and notes are stored untrimmed.
            this.firstName = firstName.trim();
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName.trim();
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setCountryCode(int countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setPhoneNumber(String fullNumber) {
            this.phoneNumber = fullNumber.trim();
            return this;
        }

        /**
         * Set Rent Start Date of the family member
         */
        public Builder setRentStartDate(DateTime rentStartDate) {
            this.rentStartDate = rentStartDate;
            return this;
        }

        /**
         * Set Rent End Date of the family member
         */
        public Builder setRentEndDate(DateTime rentEndDate) {
            this.rentEndDate = rentEndDate;
            return this;
        }

        public Builder setMemberType(Type memberType) {
            this.memberType = memberType;
            return this;
        }

        public Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        /**
         * Fields never set keep Java defaults: flatId and countryCode are 0 and the rest are null.
         * addMember calls getValue on memberType, so it must be set.
         */
        public FamilyMemberData build() {
            FamilyMemberData result = new FamilyMemberData();
            result.flatId = flatId;
            result.firstName = firstName;
            result.lastName = lastName;
            result.email = email;
            result.countryCode = countryCode;
            result.phoneNumber = phoneNumber;

            result.rentStartDate = rentStartDate;
            result.rentEndDate = rentEndDate;
            result.memberType = memberType;
            result.notes = notes;
            return result;
        }
    }
}
