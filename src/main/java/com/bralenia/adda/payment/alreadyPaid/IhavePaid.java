package com.bralenia.adda.payment.alreadyPaid;

/**
 * One "I have paid" intimation of the statement list (myflat.ihavepaid). Gson fills the fields by
 * name; the amount and date stay the server's strings.
 */
public class IhavePaid {
    private String posted_on;
    private String instrument_type;
    private String instrument_bank;
    private String amount;

    public String getPostedOn() {
        return posted_on;
    }

    public String getInstrument_type() {
        return instrument_type;
    }

    public String getInstrument_bank() {
        return instrument_bank;
    }

    public String getAmount() {
        return amount;
    }
}
