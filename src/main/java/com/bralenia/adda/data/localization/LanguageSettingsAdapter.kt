/*
 * RecyclerView adapter that shows language rows with a tick on the selected one and tracks which
 * language is currently chosen. A row click rewrites isSelected across the whole list, refreshes
 * all rows and then notifies the listener. selectedLanguage is not set by the click itself but
 * later, when a row whose isSelected is true gets bound. submitList keeps the caller's list by
 * reference, so flag changes made here are visible to whoever holds the same list.
 */
package com.bralenia.adda.data.localization

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R

class LanguageSettingsAdapter(private val itemClickListener: ItemClickListener) :
  RecyclerView.Adapter<LanguageSettingsAdapter.ViewHolder>() {

  /**
   * Null until submitList is called; it then counts as an empty list for getItemCount.
   */
  private var languageData: ArrayList<Language>? = null
  var selectedLanguage: Language? = null
    private set

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return ViewHolder(inflater.inflate(R.layout.item_view_language_settings, parent, false))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position) ?: return
    holder.bind(item)
  }

  override fun getItemCount(): Int = languageData?.size ?: 0

  fun getItem(position: Int): Language? = languageData?.get(position)

  inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val tvLanguageName = view.findViewById<TextView>(com.bralenia.adda.embassy.R.id.tv_language)
    private val tvLangTranslationName = view.findViewById<TextView>(R.id.tv_lang_translation)
    private val ivSelectLanguage = view.findViewById<ImageView>(R.id.iv_tick_selected)

    init {
      itemView.setOnClickListener {
        val position = adapterPosition
        // Ignores clicks on a row whose position is no longer valid, such as one being removed.
        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
        val item = getItem(position) ?: return@setOnClickListener
        handleSelectedLanguage(item)
      }
    }

    fun bind(item: Language) {
      tvLanguageName.text = item.lang_english_name
      tvLangTranslationName.text = item.lang_translation_name

      if (item.isSelected) {
        ivSelectLanguage.visibility = View.VISIBLE
        // This is the only place selectedLanguage is assigned, so it follows whatever selected row
        // was bound most recently.
        setSelectedLanguage(item)
      } else {
        ivSelectLanguage.visibility = View.GONE
      }
    }
  }

  private fun handleSelectedLanguage(item: Language) {
    val languageData = languageData ?: return
    // Leaves exactly one entry selected, unless codes repeat, in which case every entry with that
    // code is ticked.
    languageData.forEach { it.isSelected = it.lang_code == item.lang_code }
    // A full refresh is used because both the old and the new ticked rows change.
    notifyDataSetChanged()
    itemClickListener.onItemClicked(item)
  }

  private fun setSelectedLanguage(item: Language) {
    selectedLanguage = item
  }

  interface ItemClickListener {
    fun onItemClicked(item: Language)
  }

  fun submitList(languages: ArrayList<Language>) {
    languageData = languages
    notifyDataSetChanged()
  }
}
