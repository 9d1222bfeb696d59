/*
 * Fills one document row in a list: caption, file name, an uploader line, and an icon chosen from
 * the file name's extension. A click on the row opens DownloadFileActivity with the file's name,
 * URL and id as extras.
 */
package com.bralenia.adda.documents.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.documents.model.DocumentsFile;

public class DocumentsFileView extends RecyclerView.ViewHolder {
    @BindView(R.id.file_caption)
    TextView fileCaptionView;
    @BindView(R.id.file_name)
    TextView fileNameView;
    @BindView(R.id.file_upload_date)
    TextView fileUploadDateView;
    @BindView(R.id.download_file)
    ImageView downloadFileView;
    @BindView(R.id.iv_file)
    ImageView fileImage;

    public DocumentsFileView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(DocumentsFile documentFile) {
        LocalizationDB localizationDB = LocalizationDB.getInstance();
        fileCaptionView.setText(documentFile.getFile_description());
        fileNameView.setText(documentFile.getFile_original_name());
        // Builds the localized "by" word plus the owner's names; when the last name is null it is
        // left out with its space, so first name F and a null last name give "<by> F".
        String text = localizationDB.getString("common_by") + " " + documentFile.getOwner_first_name() +
                (documentFile.getOwner_lastname() == null ? "" : " " + documentFile.getOwner_lastname());
        fileUploadDateView.setText(text);
        String fileName = documentFile.getFile_original_name();
        // A null name gets the unknown icon and returns early, before toLowerCase would be called
        // on it.
        if (fileName == null){
            fileImage.setImageResource(R.drawable.ic_doc_unknown);
            return;
        }
        // Lowercased so the extension checks ignore case, e.g. "Scan.PDF" matches ".pdf".
        fileName = fileName.toLowerCase();
        if(fileName.endsWith(".pdf")){
            fileImage.setImageResource(R.drawable.documents_pdf);
        }
        else if (fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith(".jpg")){
            fileImage.setImageResource(R.drawable.documents_jpeg);
        }
        else if ((fileName.contains(".doc") || fileName.contains(".docx") || fileName.contains(".ppt")) || fileName.contains(".txt")){
            fileImage.setImageResource(R.drawable.documents_word);
        }
        else {
            fileImage.setImageResource(R.drawable.ic_doc_unknown);
        }
    }

    public void onItemClick(DocumentsFile documentsFile) {
        Context context = itemView.getContext();
        Intent intent = new Intent(context, DownloadFileActivity.class);
        intent.putExtra("filename", documentsFile.getFile_original_name());
        intent.putExtra("fileurl", documentsFile.getFile_full_url());
        // The id is sent as a String extra, not as a number.
        intent.putExtra("file_id", String.valueOf(documentsFile.getFile_id()));
        context.startActivity(intent);
    }
}
