/*
 * Backs a RecyclerView of phone contacts with search filtering and multiple selection. The
 * constructor uses the one list it is given as both the shown list and the unfiltered source, so
 * items the owner adds to that list later appear here. update swaps the shown list for a filtered
 * list through DiffUtil. Clicks flip a contact's isSelected flag, keep a separate list of selected
 * contacts, and report the count to a ContactsListActivity host.
 */
package com.bralenia.adda.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.pojo.PhoneContact;

import java.util.ArrayList;

/*
* Contacts adapter to work with instance of phone contact
* */
class ContactsAdapter extends RecyclerView.Adapter<ContactItemView> {

    /**
     * phoneContacts is what is displayed and may be a filtered subset; originalPhoneContacts stays
     * the full list that searches run against.
     */
    private ArrayList<PhoneContact> phoneContacts;
    private ArrayList<PhoneContact> originalPhoneContacts;
    /**
     * Holds the selected contacts in the order they were picked; this is the list the host returns
     * as its result.
     */
    private ArrayList<PhoneContact> selectedPhoneContacts = new ArrayList<>();

    public ContactsAdapter(ArrayList<PhoneContact> contacts,int maxSelection){
        this.maxSelectionCount = maxSelection;
        this.phoneContacts = contacts;
        this.originalPhoneContacts = contacts;

    }

    /**
     * A value of -1 means there is no limit; any other value caps how many contacts can be
     * selected at once.
     */
    private int maxSelectionCount;

    public ArrayList<PhoneContact > getSelectedArrayList(){
        return selectedPhoneContacts;
    }

    @Override
    public ContactItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_contact_information, parent, false);
        return new ContactItemView(itemView);
    }

    @Override
    public void onBindViewHolder(final ContactItemView holder, int position) {
        if(position != RecyclerView.NO_POSITION && holder != null){
            holder.bindView(phoneContacts.get(position));
            // The listener reads the holder's adapter position when the click happens, not the
            // position it was bound at, because rows can move after filtering.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickedPosition = holder.getAdapterPosition();
                    if(clickedPosition == RecyclerView.NO_POSITION){
                        return;
                    }
                    // if max selection count is not set.
                    if(maxSelectionCount == -1){
                        toggle(v.getContext(),clickedPosition);
                    }
                    // if max selection count is set and is not reached
                    else if(maxSelectionCount > selectedPhoneContacts.size()|| (selectedPhoneContacts.contains(phoneContacts.get(clickedPosition)))){
                        toggle(v.getContext(),clickedPosition);
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getItemCount() {
        return (phoneContacts.size());
    }

    public void update(String query) {
        if (originalPhoneContacts != null && !originalPhoneContacts.isEmpty()) {
            ArrayList<PhoneContact> newArray;
            // An empty query restores the full list; any other query builds a new filtered list.
            if (TextUtils.isEmpty(query)) {
                newArray = originalPhoneContacts;
            } else {
                newArray = search(query);
            }
            if (newArray != null) {
                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ContactDiffCallback(phoneContacts, newArray));
                // The shown list is replaced before the updates are dispatched, so item counts and
                // binds already use the new list when RecyclerView handles the notifications.
                phoneContacts = newArray;
                diffResult.dispatchUpdatesTo(this);
            }
        }
    }

    /**
     * Filters contacts whose display name or number contains the query.
     * @param query search text
     * @return matching contacts, or null for an empty query
     */
    private ArrayList<PhoneContact> search(String query) {
        if (!TextUtils.isEmpty(query)) {
            ArrayList<PhoneContact> filteredList = new ArrayList<>();
            for (PhoneContact phoneContact : originalPhoneContacts) {
                // Matching is a case-insensitive substring test on both name and number; for
                // example, the query "ann" matches "Joanne".
                if (phoneContact.displayName.toLowerCase().contains(query.toLowerCase()) || phoneContact.number.toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(phoneContact);
                }
            }
            return filteredList;
        } else {
            return null;
        }
    }

    /**
     * change and set selected contact
     * @param context context used to report the selected count
     * @param index position of the contact in the shown list
     * */
    private void toggle(Context context, int index) {
        PhoneContact contact = phoneContacts.get(index);
        // The flag lives on the shared PhoneContact object, so the filtered list and the full list
        // both see the change.
        contact.isSelected = !contact.isSelected;
        phoneContacts.get(index).isSelected = contact.isSelected;
        if (contact.isSelected){
            selectedPhoneContacts.add(contact);
        }else {
            // Removal goes by PhoneContact equals, not by position.
            selectedPhoneContacts.remove(contact);
        }
        // Only a ContactsListActivity host receives the new count; any other context skips the
        // subtitle update.
        if(context instanceof ContactsListActivity){
            ((ContactsListActivity)context).setSelectedCount(selectedPhoneContacts.size());
        }
        // Asks RecyclerView to rebind only the clicked row.
        notifyItemChanged(index);
    }
}
