/*
 * Shows the neighbours list fragment inside an empty layout, and startForResult opens it so the
 * caller receives the outcome in onActivityResult under its own request code.
 */
package com.bralenia.adda.apartmentaddaactivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bralenia.adda.R
import com.bralenia.adda.apartmentaddafragments.NeighboursListFragment

class PickNeighbourActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)
        val fragment = NeighboursListFragment.newInstance(true, false)
        // Replace leaves a single fragment in the content container, and the tag lets
        // findFragmentByTag locate it.
        supportFragmentManager.beginTransaction().replace(R.id.content,
                fragment,
                "tag_fragment").commit()
    }

    companion object {
        @JvmStatic
        fun startForResult(activity: Activity, reqCode: Int) {
            val intent = Intent(activity, PickNeighbourActivity::class.java)
            activity.startActivityForResult(intent, reqCode)
        }
    }
}
