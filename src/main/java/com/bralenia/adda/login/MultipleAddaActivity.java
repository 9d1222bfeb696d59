/*
 * Shows the accounts passed in by a caller as a vertical stack of cards, one per account, each
 * listing that account's addas with a membership status badge. startForResult puts the list in the
 * launch intent, and setUp reads it back. populateAccounts then inflates a card per account, wraps
 * it in an AccountViewHolder and binds it. Tapping a card's enter button returns RESULT_OK with
 * that account under EXTRA_SELECTED_ACCOUNT and finishes. The holder classes only group bound
 * views, and the cards are added straight into cardsLL.
 */
package com.bralenia.adda.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.helpers.CardViewBuilder;
import com.bralenia.adda.login.pojos.Account;
import com.bralenia.adda.login.pojos.Adda;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class MultipleAddaActivity extends BaseActivity {

    /**
     * Private key for the account list: only startForResult writes it and setUp reads it, so
     * callers must launch through startForResult.
     */
    private static final String JSON_STRING = "json_string";
    /**
     * Public key under which the chosen Account comes back in the result intent.
     */
    public static final String EXTRA_SELECTED_ACCOUNT = "selected_account";

    /**
     * The list travels as a parcelable extra, and reqCode is handed back to the calling activity
     * together with the result.
     */
    public static void startForResult(Activity activity, ArrayList<Account> accounts, int reqCode) {
        Intent intent = new Intent(activity, MultipleAddaActivity.class);
        intent.putParcelableArrayListExtra(JSON_STRING, accounts);
        activity.startActivityForResult(intent, reqCode);
    }

    @BindView(R.id.cards_ll)
    LinearLayout cardsLL;

    private LayoutInflater mInflater;

    @Override
    protected void setUp(Bundle savedInstanceState) {
        Window window = getWindow();
        // Translucent status is cleared so the color set below shows; setStatusBarColor only
        // exists from Lollipop, hence the version check.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.purple_light));
        }
        // Stored before populateAccounts runs because both the card builder call and the inner
        // holders' populateAddas use mInflater.
        mInflater = LayoutInflater.from(this);

        populateAccounts(getIntent().getParcelableArrayListExtra(JSON_STRING));
    }

    private void populateAccounts(ArrayList<Account> accounts) {
        // Clearing first makes a repeated call replace the cards instead of appending to them; an
        // empty list leaves the container empty.
        cardsLL.removeAllViews();
        for (Account account : accounts) {
            CardView cardView = getNewCard(mInflater);
            // A fresh holder per card, not kept afterwards; the click lambda it installs carries
            // that card's account.
            AccountViewHolder viewHolder = new AccountViewHolder(cardView);
            viewHolder.bind(account);
            cardsLL.addView(cardView);
        }
    }

    /**
     * Inflates item_email_addas against cardsLL as its parent, with a 10dp corner radius and 4dp
     * elevation converted to pixels by ViewUtils.
     */
    private CardView getNewCard(LayoutInflater inflater) {
        return new CardViewBuilder(this, inflater)
                .setLayoutRes(R.layout.item_email_addas, cardsLL)
                .setRadius(ViewUtils.convertDpToPixel(this, 10.0F))
                .setElevation(ViewUtils.convertDpToPixel(this, 4.0F))
                .build();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_multiple_adda;
    }

    /**
     * A non-static inner class so that bind can call the activity's setResult and finish and reuse
     * its mInflater.
     */
    class AccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_enter)
        Button btnEnter;
        @BindView(com.bralenia.adda.embassy.R.id.tv_email)
        TextView tvEmail;
        @BindView(R.id.ll_adda_item)
        LinearLayout llAddaNames;

        AccountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Account account) {
            tvEmail.setText(account.getEmail());
            populateAddas(account.getAddas());
            // Each tap builds a new result intent holding this card's account, and finish hands it
            // to the activity that launched startForResult.
            btnEnter.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_SELECTED_ACCOUNT, account);
                setResult(RESULT_OK, intent);
                finish();
            });
        }

        private void populateAddas(List<Adda> addas) {
            // Removes earlier rows so that rebinding the same card does not duplicate its addas.
            llAddaNames.removeAllViews();
            for (Adda adda : addas) {
                // Passing llAddaNames as the parent with attachToRoot false gives the row
                // LinearLayout params, while addView below attaches it just once.
                View view = mInflater.inflate(R.layout.item_adda_with_status, llAddaNames, false);
                ViewHolder viewHolder = new ViewHolder(view);
                viewHolder.bind(adda);
                llAddaNames.addView(view);
            }
        }

        /**
         * Holder for one adda row inside a card, created and bound once per row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(com.bralenia.adda.embassy.R.id.tv_adda_name) TextView tvAddaName;
            @BindView(R.id.tv_status) TextView tvStatus;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Private, yet populateAddas can call it because an outer class and its nested classes
             * share private access.
             */
            private void bind(Adda adda) {
                tvAddaName.setText(adda.getName());
                // -2: deactivated, -1 and 0: pending approval, anything else: active
                switch (adda.getUserStatus()) {
                    // Every branch sets text, color, trailing icon and a rounded tinted background
                    // together, so a row never keeps part of an older badge. A code such as 3 or
                    // -5 matches no case and falls to default, showing as active.
                    case -2:
                        tvStatus.setText("Membership Deactivated");
                        tvStatus.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.light_red));
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cancel_tiny, 0);
                        tvStatus.setBackground(
                                new DrawableBuilder()
                                        .rectangle()
                                        .rounded()
                                        .solidColor(Color.parseColor("#1dec5a35"))
                                        .build()
                        );
                        break;
                    case -1:
                    case 0:
                        tvStatus.setText("Membership pending Approval");
                        // The pending state uses the framework gray directly instead of a color
                        // resource.
                        tvStatus.setTextColor(Color.GRAY);
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_waiting_tiny, 0);
                        tvStatus.setBackground(
                                new DrawableBuilder()
                                        .rectangle()
                                        .rounded()
                                        .solidColor(Color.parseColor("#11000000"))
                                        .build()
                        );
                        break;
                    default:
                        tvStatus.setText("Active Member");
                        tvStatus.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.greenTeal));
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_approved_tiny, 0);
                        tvStatus.setBackground(
                                new DrawableBuilder()
                                        .rectangle()
                                        .rounded()
                                        .solidColor(Color.parseColor("#3444d7b6"))
                                        .build()
                        );
                        break;
                }
            }
        }
    }
}
