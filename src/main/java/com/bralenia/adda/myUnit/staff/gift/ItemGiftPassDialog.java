/*
 * Holds one row of the dialog's gift list and shows the gift's comment and image, each only when
 * it is present.
 */
package com.bralenia.adda.myUnit.staff.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bralenia.adda.R;

public class ItemGiftPassDialog extends RecyclerView.ViewHolder {
    @BindView(R.id.message)
    TextView messageView;
    @BindView(R.id.image)
    ImageView image;

    public ItemGiftPassDialog(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(StaffGift staffGift) {
        Context context = itemView.getContext();
        messageView.setText(staffGift.gift_comment);
        // The text is set first and then hidden when the comment is null or empty, so a row
        // without a comment shows no blank gap.
        messageView.setVisibility(!TextUtils.isEmpty(staffGift.gift_comment) ? View.VISIBLE : View.GONE);
        // Visibility is decided from the URL on every bind because holders are reused, and a row
        // must not keep the previous gift's state.
        image.setVisibility(TextUtils.isEmpty(staffGift.gift_image_url) ? View.GONE : View.VISIBLE);
        Glide.with(context)
                .load(staffGift.gift_image_url)
                .into(image);
    }
}
