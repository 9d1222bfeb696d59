/*
 * Shows a read-only profile of a child or elderly member passed in through the intent. setUp fills
 * name, flat, gender, year of birth and photo, plus localized labels and a footer note. The start
 * helper is the way to open this screen, because it stores the member under the same extra key
 * that setUp reads.
 */
package com.bralenia.adda.myUnit.members.create.addChildOrElderly

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.pojo.MyUnitMember

class ChildOrElderlyProfileActivity : BaseActivity() {

    override fun getLayoutRes() = R.layout.activity_child_or_elderly_profile

    override fun setUp(savedInstanceState: Bundle?) {
        val localizationDB = LocalizationDB.getInstance()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar));
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val tv_footer = findViewById<TextView>(R.id.tv_footer)

        // The string resource is a format with two placeholders; both are filled with localized
        // text, and the result is parsed as HTML so markup in it is rendered.
        val text = getString(R.string.child_elderly_no_login_access_msg)
        tv_footer.text =
            Html.fromHtml(String.format(text,
                localizationDB.getString("myunit_member_these_members"),
                localizationDB.getString("myunit_member_not_access_to_community")))

        // When the extra is missing this is null, and the safe calls below leave the text views
        // empty.
        val myUnitMember = intent.getParcelableExtra<MyUnitMember>(MEMBERS)
        findViewById<TextView>(R.id.tv_name).text = myUnitMember?.name
        findViewById<TextView>(R.id.tv_flat).text = myUnitMember?.flatBlock
        // Only "M" and "F" are mapped; any other value, or null, leaves tv_gender with its layout
        // text.
        when (myUnitMember?.gender) {
            "M" -> findViewById<TextView>(R.id.tv_gender).text =
                localizationDB.getString("common_male")
            "F" -> findViewById<TextView>(R.id.tv_gender).text =
                localizationDB.getString("common_female")
        }
        // The dob value is shown in the year-of-birth field as it comes.
        findViewById<TextView>(R.id.birth_year).text = myUnitMember?.dob
        // Falls back to default_picture_icon when the member has no image.
        Utilities.loadImage(this,
            myUnitMember?.image,
            R.drawable.default_picture_icon,
            findViewById<ImageView>(R.id.iv_profile_pic),
            true
        )
        findViewById<TextView>(R.id.tv_gender_lebel).text =
            localizationDB.getString("common_gender")
        findViewById<TextView>(R.id.birth_year_lebel).text =
            localizationDB.getString("common_year_of_birth")
        findViewById<TextView>(R.id.tv_footer_heading).text =
            localizationDB.getString("myunit_member_add_child_top_note")
    }

    companion object {

        /**
         * The same key is used to write the extra in start and to read it in setUp.
         */
        private const val MEMBERS = "member"

        @JvmStatic
        fun start(
            context: Context, myUnitMember: MyUnitMember,
        ) {
            val intent = Intent(context, ChildOrElderlyProfileActivity::class.java)
            intent.putExtra(MEMBERS, myUnitMember)
            context.startActivity(intent)
        }
    }
}
