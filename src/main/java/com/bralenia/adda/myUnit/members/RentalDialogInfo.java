package com.bralenia.adda.myUnit.members;

import com.bralenia.adda.pojo.FlatData;

import java.util.List;

/**
 * Content of the tenant rent-dates dialog: a header, the flats to pick from and an HTML footer.
 */
public class RentalDialogInfo {
    public String header;
    public String footer;
    public List<FlatData> flats;
}
