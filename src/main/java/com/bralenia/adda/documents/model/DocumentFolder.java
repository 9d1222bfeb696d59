package com.bralenia.adda.documents.model;

/**
 * One documents folder of the society (documents.landing): its name, file count and the
 * docType (official or residents) its files are listed under. Gson fills the fields by name.
 */
public class DocumentFolder {

    private String name;
    private int cnt;
    private String type;

    public String getName() {
        return name;
    }

    public int getCnt() {
        return cnt;
    }

    public String getType() {
        return type;
    }
}
