package com.bralenia.adda.createJoinAdda;

/**
 * What the verification fragments ask of their host, VerificationActivityNew.
 */
public interface VerificationListener {

    void onMoreMenuImageClicked();

    void onDocumentUploadSuccess();

    /** Edit the join details: fetches the status again, which opens document upload. */
    void onEditClick();

    void refreshAddaList();
}
