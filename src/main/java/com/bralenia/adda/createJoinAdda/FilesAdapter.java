/*
 * Lists selected documents in a RecyclerView, one row per GalleryImage, each showing a name and
 * either a PDF icon or an image icon. The adapter keeps the caller's list instead of a copy, so it
 * always shows whatever that list currently holds. Taps on a row and taps on its cancel icon
 * become DocumentsListener callbacks, downloadOrOpenFile and removeFile, on the fragment passed to
 * the constructor.
 */
package com.bralenia.adda.createJoinAdda;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenia.adda.R;
import com.bralenia.adda.pojo.GalleryImage;

import java.util.ArrayList;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.MyViewHolder> {

    public interface DocumentsListener {
        void removeFile(int position);
        void downloadOrOpenFile(GalleryImage image);
    }
    private final Activity context;

    private final ArrayList<GalleryImage> selectedImages;
  private DocumentsListener documentsListener;
    FilesAdapter(DocumentsUploadFragment listener, Activity context, ArrayList<GalleryImage> selectedImages) {
        this.documentsListener = listener;
        this.context = context;
        this.selectedImages = selectedImages;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_docoments, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String imageUrl = selectedImages.get(position).getImageUrl();
        String name;
        // A null or empty name falls back to the last path segment of the URL; for example,
        // ".../docs/lease.pdf" gives "lease.pdf". split drops trailing empty strings, so "a/b/"
        // gives "b".
        if(selectedImages.get(position).getName()!= null && !selectedImages.get(position).getName().isEmpty()){
            name =selectedImages.get(position).getName();
        }else {
            String[] names = imageUrl.split("/");
            name = names[names.length - 1];
        }
        holder.tvFileName.setText(name);
        // This is a substring test, so ".pdf" or ".PDF" anywhere in the URL selects the PDF icon.
        // A mixed case such as ".Pdf" gets the JPEG icon.
        if (imageUrl.contains(".pdf") || imageUrl.contains(".PDF")) {
            holder.ivFileImage.setImageResource(R.drawable.documents_pdf);
        } else {
            holder.ivFileImage.setImageResource(R.drawable.ic_doc_jpeg);
        }
    }

    private GalleryImage getItem(int position){
        return selectedImages.get(position);
    }

    @Override
    public int getItemCount() {
        return selectedImages.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_file_image)
        ImageView ivFileImage;
        @BindView(com.bralenia.adda.embassy.R.id.iv_cancel)
        ImageView ivCancel;
        @BindView(com.bralenia.adda.embassy.R.id.tv_file_name)
        TextView tvFileName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // The position is read when the click happens, not when the row was bound, so it
                // stays correct after inserts or removals. NO_POSITION means the row has no
                // current adapter position, and in that case the tap is ignored.
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                GalleryImage image = getItem(pos);
                if(image != null && documentsListener != null) {
                  documentsListener.downloadOrOpenFile(image);
                }
            });
        }

        @OnClick(com.bralenia.adda.embassy.R.id.iv_cancel)
        void openPermissionDialog() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // Only the current position is passed on. The adapter does not change selectedImages
            // itself, so removing the item and refreshing the list is left to the listener.
            documentsListener.removeFile(pos);
        }
    }
}
