package com.bralenia.adda.listadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bralenia.adda.databinding.LvFooterBuzzarListBinding
import com.bralenia.adda.viewHelpers.ViewHolder

class FooterVH(layoutInflater: LayoutInflater, parent: ViewGroup)
    : ViewHolder<LvFooterBuzzarListBinding>(LvFooterBuzzarListBinding.inflate(layoutInflater, parent, false)) {

    /**
     * visibility goes straight to the progress bar's visibility. The bar is set to whatever value
     * is given. mFooter may be null.
     */
    fun bind(mFooter: String?, visibility: Int) = with(binding){
        tvFooterTextView.text = mFooter
        pbFooterProgress.visibility = visibility
    }
}
