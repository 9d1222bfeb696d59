package com.bralenia.adda.myUnit.visitor.missingVisitor;

/**
 * What the resident reports about a visitor the gate did not log; visitingDate is yyyy-MM-dd.
 */
class MissingVisitorEntryData {
    String visitingDate;
    String purpose;
    String comments;
    long flatId;
}
