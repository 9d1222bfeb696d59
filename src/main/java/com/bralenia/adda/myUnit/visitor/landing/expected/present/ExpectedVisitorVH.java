/*
 * Renders one expected or repeating visitor in a RecyclerView row and routes taps on its call,
 * delete and re-invite controls to an ItemInteractionListener. bind fills the date line, the call
 * icon's visibility, the header, the image and the action note from a RepeatVisitor. The click
 * handlers do not keep the bound item; they fetch the current item from the ListItemProvider by
 * adapter position. The holder is built from either a Fragment or a FragmentActivity, and
 * isFragment records which one so that image loading uses the matching host. Views are bound by
 * ButterKnife.bind in each constructor, so they can be used only after construction.
 */
package com.bralenia.adda.myUnit.visitor.landing.expected.present;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenia.adda.Interfaces.ListItemProvider;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.myUnit.visitor.landing.expected.RepeatVisitor;
import com.bralenia.adda.utils.ImageUtils;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class ExpectedVisitorVH extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_expected_date)
    TextView tvExpectedDate;
    @BindView(R.id.card_view)
    CardView expViscardView;
    @BindView(com.bralenia.adda.embassy.R.id.iv_image)
    ImageView ivProfileImage;
    @BindView(com.bralenia.adda.embassy.R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(com.bralenia.adda.embassy.R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.ll_delete)
    LinearLayout tvDelete;
    @BindView(R.id.ll_reinvite)
    LinearLayout tvReinvite;
    /**
     * Only one of fragment and activity is set, chosen by the constructor, and isFragment tells
     * loadImage which one to read.
     */
    private Fragment fragment;
    private FragmentActivity activity;
    private final boolean isFragment;
    private final ItemInteractionListener listener;
    private final ListItemProvider<RepeatVisitor> itemProvider;
    /**
     * Shared localization lookup, used for every label and status string the holder sets.
     */
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();


    /**
     * Fragment-hosted row; unlike the activity constructor, it leaves the delete and invite labels
     * as the layout defines them.
     */
    public ExpectedVisitorVH(Fragment fragment, final View itemView,
                             ListItemProvider<RepeatVisitor> itemProvider, ItemInteractionListener listener) {
        super(itemView);
        isFragment = true;
        this.fragment = fragment;
        this.listener = listener;
        this.itemProvider = itemProvider;
        // Binding must come after super(itemView) because the bound views are looked up inside
        // itemView.
        ButterKnife.bind(this, itemView);
    }

    public ExpectedVisitorVH(FragmentActivity activity, View itemView, ListItemProvider<RepeatVisitor> itemProvider, ItemInteractionListener listener) {
        super(itemView);
        isFragment = false;
        this.activity = activity;
        this.listener = listener;
        this.itemProvider = itemProvider;
        ButterKnife.bind(this, itemView);
        // These label views are fetched directly by id rather than through bound fields; this
        // local tvDelete shadows the field of the same name.
        TextView tvDelete = itemView.findViewById(R.id.tv_delete);
        TextView tvInvite = itemView.findViewById(R.id.tv_invite);
        tvDelete.setText(localizationDB.getString("common_delete"));
        tvInvite.setText(localizationDB.getString("common_invite"));
    }
    public void bind(final RepeatVisitor item)
    {
        // A non-null expected date means a one-off visit; null falls through to the repeat-day
        // schedule.
        if (item.getExpectedDate() != null) {
            String date = getFormattedDateString(item.getExpectedDate());
            if (item.getExpectedDate().isEmpty())
                tvExpectedDate.setVisibility(View.GONE);
            else {
                tvExpectedDate.setVisibility(View.VISIBLE);
                // The relative words read as "expected today" or "expected tomorrow", while any
                // other date uses the "expected on" wording.
                if (date.equalsIgnoreCase(localizationDB.getString("common_today")) || date.equalsIgnoreCase(localizationDB.getString("common_tommorow")))
                    tvExpectedDate.setText(localizationDB.getString("gatekeeper_expected") + " "+ date);
                else
                    tvExpectedDate.setText(localizationDB.getString("gatekeeper_expected_on")  +" "+ date);
            }
        } else {
            tvExpectedDate.setVisibility(View.VISIBLE);
            String note = "";
            // Each repeat day is parsed as an index into DateTimeUtil.weeks(); a non-numeric entry
            // throws NumberFormatException, which is logged, and the date text keeps whatever it
            // held before.
            try {
                // repeat days are weekday indices; all seven means daily
                if(item.getRepeatDays().size()==7)
                    note = localizationDB.getString("common_daily");
                else
                    for (String day : item.getRepeatDays()) {
                        // The first day gets the "on" prefix, the last is joined with " & " and
                        // the others with ", ": days [1, 3, 5] give "on W1, W3 & W5", where Wn is
                        // weeks()[n].
                        if (TextUtils.isEmpty(note))
                            note = localizationDB.getString("common_on") + " " + DateTimeUtil.weeks()[Integer.parseInt(day)];
                        else if (item.getRepeatDays().indexOf(day) == item.getRepeatDays().size() - 1)
                            note = note + " & " + DateTimeUtil.weeks()[Integer.parseInt(day)];
                        else
                            note = note + ", " + DateTimeUtil.weeks()[Integer.parseInt(day)];
                    }
                tvExpectedDate.setText(localizationDB.getString("gatekeeper_expected") + " " + note);
            }
            catch (NumberFormatException e) {
                Timber.e(e);
            }
        }

        // getMobile() is read without a null check, so the item must carry a non-null mobile
        // string; an empty one hides the call icon.
        if (item.getMobile().isEmpty()) {
            ivCall.setVisibility(View.GONE);
        } else {
            ivCall.setVisibility(View.VISIBLE);
        }

        String title;
        StringBuilder header = new StringBuilder();
        // getReason() must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getReason()) {
            case "Guest":
                header.append(item.getName()).append(" ").append("\u2022").append(" ").append(localizationDB.getString("gatekeeper_guest"));
                tvHeader.setText(header);
                loadImage(item.getImage(), R.drawable.ic_visitor_default);
                showReInvite();
                break;
            // Home-service, delivery and cab rows build the header as display text, then " • ",
            // then notes, and drop the separator when either part is missing; only guests and home
            // services keep re-invite visible.
            case "Home Services":
            case "Home Service":
                if (!TextUtils.isEmpty(item.getReasonDisplayText())) {
                    header.append(item.getReasonDisplayText());
                }
                // Notes are read with isEmpty() here, so these reasons need non-null notes, unlike
                // the default branch.
                if (!item.getNotes().isEmpty()) {
                    if (!TextUtils.isEmpty(item.getReasonDisplayText())) {
                        header.append(" ").append("\u2022").append(" ");
                        header.append(item.getNotes());
                    } else
                        header.append(item.getNotes());
                }
                tvHeader.setText(header);
                loadImage(item.getImage(), R.drawable.ic_person_home_service);
                showReInvite();
                break;
            // Delivery and cab rows differ from home services only in their placeholder image and
            // in hiding re-invite.
            case "Delivery":
                if (!TextUtils.isEmpty(item.getReasonDisplayText())) {
                    header.append(item.getReasonDisplayText());
                }
                if (!item.getNotes().isEmpty()) {
                    if (!TextUtils.isEmpty(item.getReasonDisplayText())) {
                        header.append(" ").append("\u2022").append(" ");
                        header.append(item.getNotes());
                    } else
                        header.append(item.getNotes());
                }
                title = header.toString();
                tvHeader.setText(title);
                loadImage(item.getImage(), R.drawable.ic_scooty_delivery);
                hideReInvite();
                break;
            case "Cab":
                if (!TextUtils.isEmpty(item.getReasonDisplayText())) {
                    header.append(item.getReasonDisplayText());
                }
                if (!item.getNotes().isEmpty()) {
                    if (!TextUtils.isEmpty(item.getReasonDisplayText())) {
                        header.append(" ").append("\u2022").append(" ");
                        header.append(item.getNotes());
                    } else
                        header.append(item.getNotes());
                }
                title = header.toString();
                tvHeader.setText(title);
                loadImage(item.getImage(), R.drawable.ic_cab);
                hideReInvite();
                break;
            // Joins whichever of name, display text and notes are non-empty with " • "; for
            // example, a name and notes with no display text give "name • notes".
            default:
                if (!TextUtils.isEmpty(item.getName())){
                    header.append(item.getName());
                }
                if (!TextUtils.isEmpty(item.getReasonDisplayText())) {
                    if (!TextUtils.isEmpty(item.getName())) {
                        header.append(" ").append("\u2022").append(" ");
                        header.append(item.getReasonDisplayText());
                    }
                    else
                        header.append(item.getReasonDisplayText());
                }
                if (!TextUtils.isEmpty(item.getNotes())) {
                    if (!TextUtils.isEmpty(item.getName()) || !TextUtils.isEmpty(item.getReasonDisplayText())) {
                        header.append(" ").append("\u2022").append(" ");
                        header.append(item.getNotes());
                    } else
                        header.append(item.getNotes());
                }
                title = header.toString();
                tvHeader.setText(title);
                loadImage(item.getImage(), R.drawable.ic_visitor_default);
                hideReInvite();
        }
        // When an action is present it shows as the action followed by the actor, with a red
        // cancel icon for denials and an approved icon otherwise.
        if (item.getAction() != null) {
            tvNotes.setVisibility(View.VISIBLE);
            if (item.isDenied())
                tvNotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancel_red_14dp, 0, 0, 0);
            else
                tvNotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_approved_tiny, 0, 0, 0);
            tvNotes.setText(item.getAction() + " " + item.getActionTakenBY());
        } else
            tvNotes.setVisibility(View.GONE);
    }

    /**
     * Re-invite visibility is set on every bind, so a recycled row never keeps the previous item's
     * state.
     */
    private void showReInvite() {
        tvReinvite.setVisibility(View.VISIBLE);
    }

    private void hideReInvite() {
        tvReinvite.setVisibility(View.GONE);
    }

    /**
     * The image loads against whichever host the constructor received, and the placeholder
     * drawable is passed twice.
     */
    private void loadImage(String imageUrl, int placeHolder) {
        if (isFragment)
            ImageUtils.loadImage(fragment, imageUrl, ivProfileImage, placeHolder, placeHolder, true);
        else
            ImageUtils.loadImage(activity, imageUrl, ivProfileImage, placeHolder, placeHolder, true);
    }
    @OnClick(R.id.iv_call)
    void callVisitor()
    {
        // The item is looked up by the adapter position at the moment of the click, and a null
        // item ends the click without calling the listener.
        int pos = getAdapterPosition();
        RepeatVisitor expectedVisitorItem = itemProvider.getItem(pos);
        if (expectedVisitorItem == null)
            return;
        listener.onCallClick(expectedVisitorItem);
    }

    @OnClick(R.id.ll_delete)
    void deleteVisitor()
    {
        // Same lookup as callVisitor, then the item is handed to onDeleteClick.
        int pos = getAdapterPosition();
        RepeatVisitor expectedVisitorItem = itemProvider.getItem(pos);
        if(expectedVisitorItem==null)
            return;
        listener.onDeleteClick(expectedVisitorItem);
    }
    /**
     * Callbacks the hosting screen implements; each receives the item resolved at click time, and
     * re-invite also receives the tapped view.
     */
    public  interface ItemInteractionListener {
        void onCallClick(RepeatVisitor visitor);
        void onDeleteClick(RepeatVisitor visitor);
        void onReInviteClick(View view, RepeatVisitor visitor);
    }
    @OnClick(R.id.ll_reinvite)
    void shareQrCode(View view)
    {
        int pos = getAdapterPosition();
        RepeatVisitor repeatVisitor = itemProvider.getItem(pos);
        if(repeatVisitor==null)
            return;
        listener.onReInviteClick(view, repeatVisitor);
    }
    /**
     * Compares the raw string with LocalDate's ISO text (yyyy-MM-dd), so only dates in exactly
     * that form match today or tomorrow; other dates are reformatted from yyyy-MM-dd to dd MMM,
     * yyyy.
     */
    private String getFormattedDateString(String date) {
        String today = LocalDate.now().toString();
        String tomorrow = LocalDate.now().plusDays(1).toString();
        return date.equals(today) ? localizationDB.getString("common_today") :
                date.equals(tomorrow) ? localizationDB.getString("common_tommorow") :
                        DateTimeUtil.formatDateTime(date, "yyyy-MM-dd", "dd MMM, yyyy");
    }
}
