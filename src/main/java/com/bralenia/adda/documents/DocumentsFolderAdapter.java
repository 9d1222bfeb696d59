/*
 * Shows document folders in a RecyclerView with a name filter. update picks a list from the full
 * set kept at construction, and DiffUtil animates the change from what is shown now. Taps go to
 * the bound DocumentsFolderView with the folder at the row's current position.
 */
package com.bralenia.adda.documents;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.documents.model.DocumentFolder;
import com.bralenia.adda.documents.model.DocumentsFolderDiffCallback;
import com.bralenia.adda.documents.view.DocumentsFolderView;

import java.util.ArrayList;

public class DocumentsFolderAdapter extends RecyclerView.Adapter<DocumentsFolderView> {
    /**
     * The list on screen; update replaces it with another list instead of changing it in place.
     */
    private ArrayList<DocumentFolder> documentFolders;
    /**
     * The full set that every search starts from; it begins as the same object as documentFolders.
     */
    private ArrayList<DocumentFolder> originalFolderList;

    public DocumentsFolderAdapter(ArrayList<DocumentFolder> documentFolders) {
        this.documentFolders = documentFolders;
        originalFolderList=documentFolders;
    }

    /**
     * An empty or null query restores the full set. A query of one or two characters leaves the
     * current list as it is, because updatedList stays null. For example, "ab" changes nothing
     * while "abc" filters.
     */
    public void update(String query) {
        if(originalFolderList!=null&&!originalFolderList.isEmpty()){

            ArrayList<DocumentFolder> updatedList=null;
            if(TextUtils.isEmpty(query))
                updatedList=originalFolderList;
            else if(query.length()>2&&!TextUtils.isEmpty(query))
                updatedList=search(query);
            if (updatedList != null) {
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DocumentsFolderDiffCallback(documentFolders, updatedList));
                documentFolders = updatedList;
                diffResult.dispatchUpdatesTo(this);
            }
        }
    }

    /**
     * Matches names case-insensitively by substring, so "LAW" keeps "Bylaws". It returns a new
     * list in the original order, and null only for an empty query.
     */
    private ArrayList<DocumentFolder> search(String query){
        if(!TextUtils.isEmpty(query)){
            ArrayList<DocumentFolder> updatedList=new ArrayList<>();
            for(DocumentFolder documentFolder:originalFolderList){
                if(documentFolder.getName().toLowerCase().contains(query.toLowerCase())){
                    updatedList.add(documentFolder);
                }
            }
            return updatedList;
        }

        return null;
    }

    @NonNull
    @Override
    public DocumentsFolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_folder,
                parent, false);
        return new DocumentsFolderView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final DocumentsFolderView holder, int position) {
        if(position == RecyclerView.NO_POSITION) {
            return;
        }
        holder.bindView(documentFolders.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is rechecked at click time, so a row moved by a diff still opens
                // the folder it now shows.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    DocumentFolder document = documentFolders.get(holder.getAdapterPosition());
                    holder.onItemClicked(document);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return documentFolders!=null?documentFolders.size():0;
    }
}
