package com.bralenia.adda.helpers;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.bralenia.adda.pojo.PhoneContact;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the phone's contacts. Needs READ_CONTACTS; call it off the main thread.
 */
public class ContactsHelper {

    private ContactsHelper() {
    }

    /**
     * Every contact number with its name and photo, by name; a number listed twice is kept once.
     */
    public static List<PhoneContact> getAllContacts(Context context) {
        List<PhoneContact> contacts = new ArrayList<>();
        Set<String> seenNumbers = new HashSet<>();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI
        };
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE NOCASE ASC")) {
            if (cursor == null) return contacts;
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (TextUtils.isEmpty(number)) continue;
                String key = number.replaceAll("[^0-9+]", "");
                if (!seenNumbers.add(key)) continue;
                PhoneContact contact = new PhoneContact(number, name);
                contact.imageUri = cursor.getString(2);
                contacts.add(contact);
            }
        } catch (SecurityException e) {
            // Permission withdrawn: no contacts.
        }
        return contacts;
    }
}
