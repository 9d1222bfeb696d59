/*
 * Shows DocumentsFile items in a RecyclerView, binding each to a DocumentsFileView and forwarding
 * taps to that holder. submitList replaces the content and animates only the rows DiffUtil finds
 * changed.
 */
package com.bralenia.adda.documents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.documents.model.DocumentsFile;
import com.bralenia.adda.documents.model.DocumentsFileDiffCallback;
import com.bralenia.adda.documents.view.DocumentsFileView;

import java.util.ArrayList;
import java.util.List;

public class DocumentsFileAdapter extends RecyclerView.Adapter<DocumentsFileView> {

    /**
     * Owned by the adapter: submitList copies into this list rather than keeping the caller's
     * list.
     */
    private List<DocumentsFile> documentsFileList = new ArrayList<>();

    @NonNull
    @Override
    public DocumentsFileView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_file,
                parent, false);
        return new DocumentsFileView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final DocumentsFileView holder, int position) {
        if(position == RecyclerView.NO_POSITION) {
            return;
        }

        holder.bindView(documentsFileList.get(position));

        holder.itemView.setOnClickListener(v -> {
            // The position is read again at click time because rows can move after binding;
            // NO_POSITION means the row is being removed, so the tap is dropped.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                holder.onItemClick(documentsFileList.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return documentsFileList!=null?documentsFileList.size():0;
    }

    public void submitList(List<DocumentsFile> updatedDocumentList) {
        // The diff must run before clear, since the callback reads this same list object; if the
        // list were cleared first, every old row would look absent.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DocumentsFileDiffCallback(documentsFileList, updatedDocumentList));
        documentsFileList.clear();
        documentsFileList.addAll(updatedDocumentList);
        diffResult.dispatchUpdatesTo(this);
    }
}
