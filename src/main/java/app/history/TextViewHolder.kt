/*
 * Shows a section header, given as a String, in the bound layout's text view.
 */
package app.history

import android.widget.TextView
import sectionlist.HeaderHolder
import app.ui.binding.ContentSwitchBinding

class TextViewHolder(
    private val binding: ContentSwitchBinding
) : HeaderHolder(binding.root) {
    override fun <H : Any?> bind(header: H) {
        // Both casts throw if the header isn't a String.
        binding.text.let { content ->
            (content as TextView).text = header as String
        }
    }
}
