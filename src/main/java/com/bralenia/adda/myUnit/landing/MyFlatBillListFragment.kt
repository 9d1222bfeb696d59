/*
 * Shows a list of flat bills or receipts and opens ShowInvoiceReceiptActivity for a tapped row.
 * The display type goes from newInstance into the fragment arguments and is read into mType in
 * onCreate. On a row click, mType is passed on together with that row's fees_id. onViewReady sets
 * the localized labels and attaches the adapter and the empty view to the list.
 */
package com.bralenia.adda.myUnit.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import butterknife.OnItemClick
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.listadapters.MyFlatOverviewListAdapter
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity
import com.bralenia.adda.ui.myUnit.MyUnitViewModel
import kotlinx.android.synthetic.main.fragment_my_flat_bill_list.*

class MyFlatBillListFragment : BaseFragment() {

  private val viewModel: MyUnitViewModel by activityViewModels()

  private var mType: Int = ShowInvoiceReceiptActivity.TYPE_RECEIPT
  private var overviewProductListAdapter: MyFlatOverviewListAdapter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Bundle.getInt returns 0 when the key is absent, so the TYPE_RECEIPT fallback applies only
    // when arguments itself is null.
    mType = arguments?.getInt("type_of_display") ?: ShowInvoiceReceiptActivity.TYPE_RECEIPT
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View =
    inflater.inflate(R.layout.fragment_my_flat_bill_list, container, false)

  override fun onViewReady(view: View) {
    val localizationInstance: LocalizationDB = LocalizationDB.getInstance()
    advancePayButton.text =
      localizationInstance.getString("myunit_landing_pay_advance")

    tvEmptyList.text =
      localizationInstance.getString("common_loading_message")
    overviewProductListAdapter = MyFlatOverviewListAdapter(view.context)
    val layoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.MATCH_PARENT
    )
    layoutParams.setMargins(0, 0, 0, 0)
    lsGeneralListView.layoutParams = layoutParams

    // The ListView shows this view instead of rows whenever the adapter reports no items.
    lsGeneralListView.emptyView = view.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList)
    lsGeneralListView.adapter = overviewProductListAdapter
    pbEmptyList.visibility = View.GONE

  }

  @OnItemClick(R.id.lsGeneralListView)
  fun openBillReceipt(position: Int) {
    // Nothing opens if the adapter has not been created yet or has no item at that position.
    val mFlatPaymentDues = overviewProductListAdapter?.getItem(position) ?: return
    ShowInvoiceReceiptActivity.start(context, mType, mFlatPaymentDues.fees_id)
  }

  companion object {

    fun newInstance(type: Int): MyFlatBillListFragment {
      val args = Bundle()
      // This key must match the one read in onCreate, or mType falls back as described there.
      args.putInt("type_of_display", type)
      val fragment = MyFlatBillListFragment()
      fragment.arguments = args
      return fragment
    }

  }
}
