/*
 * Fills one folder row with the folder's name and file count; a click opens DocumentsFilesActivity
 * for that folder's type and name.
 */
package com.bralenia.adda.documents.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.documents.model.DocumentFolder;

public class DocumentsFolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.folder_name)
    TextView folderNameView;
    @BindView(R.id.file_count)
    TextView fileCountView;

    public DocumentsFolderView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(DocumentFolder documentFolder) {
        folderNameView.setText(documentFolder.getName());
        // isPluralQuantity chooses between the many-files label and the single-file label; the
        // count is printed first, followed by a space and the chosen label.
        if (StringUtils.isPluralQuantity(documentFolder.getCnt())) {
            fileCountView.setText(documentFolder.getCnt() + " " + LocalizationDB.getInstance().getString("common_file_many"));
        } else {
            fileCountView.setText(documentFolder.getCnt() + " " + LocalizationDB.getInstance().getString("common_file"));
        }
    }

    public void onItemClicked(DocumentFolder documentFolder) {
        Context context = itemView.getContext();
        // Passing both type and name makes the files screen take the folder path, provided neither
        // is empty.
        context.startActivity(DocumentsFilesActivity.getFileListFragment(context, documentFolder.getType(), documentFolder.getName()));
    }
}
