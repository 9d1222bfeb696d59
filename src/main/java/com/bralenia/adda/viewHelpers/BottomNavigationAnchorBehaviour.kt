/*
 * A CoordinatorLayout behavior that makes its child shorter by the height of a
 * BottomNavigationView sibling, so the child ends above the bar. layoutDependsOn marks any
 * BottomNavigationView as a dependency. onMeasureChild measures the child once, finds that
 * dependency through the parent's dependency list, then measures it again with the reduced exact
 * height.
 */
package com.bralenia.adda.viewHelpers

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationAnchorBehaviour<V : View> @JvmOverloads constructor(context : Context? = null, attrs : AttributeSet? = null) : CoordinatorLayout.Behavior<V>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View) = dependency is BottomNavigationView

    override fun onMeasureChild(parent: CoordinatorLayout, child: V, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int): Boolean {
        child.measure(parentWidthMeasureSpec, parentHeightMeasureSpec)
        // A measuredState of 0 means neither dimension reported MEASURED_STATE_TOO_SMALL.
        // Otherwise the method returns false and the parent measures the child itself. Example: a
        // child measured at 1920 px above a 168 px bar is measured again at exactly 1752 px.
        if (child.measuredState == 0) {
            val bottomNavigation = getBottomNavigationView(child, parent) ?: return false
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(child.measuredHeight - bottomNavigation.measuredHeight, View.MeasureSpec.EXACTLY), heightUsed)
            return true
        } else {
            return false
        }
    }

    /**
     * Returns the first BottomNavigationView among the parent's registered dependencies of this
     * child, or null when there is none.
     */
    private fun getBottomNavigationView(child: V, parent: CoordinatorLayout): BottomNavigationView? {
        val dependencies = parent.getDependencies(child)
        for (dependency in dependencies) {
            if (dependency is BottomNavigationView) {
                return dependency
            }
        }
        return null
    }

}
