/*
 * A ViewHolder whose views ButterKnife binds in the constructor. bindView copies one PhoneContact
 * into the row and sets every view it touches, so a reused holder shows nothing from an earlier
 * contact.
 */
package com.bralenia.adda.contacts;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.pojo.PhoneContact;

/**
 * One phone contact row: photo or initial, name, number and the selection box.
 */
class ContactItemView extends RecyclerView.ViewHolder {
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.number)
    TextView tvPhoneNumber;
    @BindView(R.id.display_image_text)
    TextView displayTextView;
    @BindView(R.id.display_image)
    ImageView displayImageView;
    @BindView(R.id.cbContact)
    CheckBox cbIsSelected;

    ContactItemView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    void bindView(PhoneContact contact) {
        tvName.setText(contact.displayName);
        tvPhoneNumber.setText(contact.number);
        // The box only reflects isSelected here; the shown code attaches no listener to it.
        cbIsSelected.setChecked(contact.isSelected);
        // Without a photo the first letter of the name stands in.
        if (TextUtils.isEmpty(contact.imageUri)) {
            // Both branches set both visibilities, because a recycled row may still show the other
            // state from its previous contact.
            displayImageView.setVisibility(View.GONE);
            displayTextView.setVisibility(View.VISIBLE);
            // Only the first character is used, upper-cased in the default locale, and an empty
            // name leaves the circle blank.
            displayTextView.setText(TextUtils.isEmpty(contact.displayName) ? "" : contact.displayName.substring(0, 1).toUpperCase());
        } else {
            displayTextView.setVisibility(View.GONE);
            displayImageView.setVisibility(View.VISIBLE);
            displayImageView.setImageURI(Uri.parse(contact.imageUri));
        }
    }
}
