/*
 * Supplies a base for bottom-sheet dialogs that open fully expanded under a rounded-top theme and
 * let subclasses supply content through view-binding hooks. Lifecycle overrides drive the hooks in
 * a fixed order: onCreateView calls inflateWithViewBinding and then returns getViewBinding()'s
 * root, onViewCreated calls onViewReady, and onDestroyView calls destroyViewBinding before the
 * superclass tears the view down. A subclass that inflates a binding must return it from
 * getViewBinding, or the superclass's view is used instead.
 */
package com.bralenia.adda.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bralenia.adda.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    open protected fun getViewBinding(): ViewBinding? {
        return null
    }

    open protected fun inflateWithViewBinding(container: ViewGroup?) {

    }

    open protected fun onViewReady(view: View) {

    }

    open protected fun destroyViewBinding() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog runs, so the dialog is built with this
        // theme and without a frame.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogThemeRoundedTop);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // With skipCollapsed, dragging the sheet down hides it instead of stopping at a
                // collapsed height, and STATE_EXPANDED opens it at full height on every show.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateWithViewBinding(container)
        return this.getViewBinding()?.root ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(view)
    }

    override fun onDestroyView() {
        destroyViewBinding()
        super.onDestroyView()
    }

}
