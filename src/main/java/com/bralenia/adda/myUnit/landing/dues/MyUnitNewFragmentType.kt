/*
 * Enumerates four fragment kinds: open invoice, advance deposits, history, prepaid meter.
 */
package com.bralenia.adda.myUnit.landing.dues

enum class MyUnitNewFragmentType {
    OpenInvoiceFragment,
    AdvanceDepositsFragment,
    HistoryFragment,
    PrepaidMeterFragment
}
