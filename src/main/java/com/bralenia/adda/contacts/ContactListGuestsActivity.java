/*
 * Shows a screen that only inflates the guest contact list layout and has no logic of its own.
 */
package com.bralenia.adda.contacts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bralenia.adda.R;

public class ContactListGuestsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list_guests);
    }
}
