package ratelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.torreza.android.R
import jp.torreza.android.entity.domain.lending.LendingRate

/**
 * The rows of the lending rate choice: one row per lending term with its annual rate; the rate the
 * user has now is checked, terms not open for lending are shown disabled and take no tap. A tap on
 * an open row hands its rate to onRateSelected.
 */
class LendingRatesAdapter(
    private val currentLendingRate: LendingRate?,
    private val onRateSelected: (LendingRate) -> Unit,
) : ListAdapter<LendingRate, LendingRatesAdapter.RateViewHolder>(DIFF) {

    class RateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val termTextView: TextView = view.findViewById<TextView>(R.id.termTextView)!!
        val rateTextView: TextView = view.findViewById<TextView>(R.id.rateTextView)!!
        val checkImageView: ImageView = view.findViewById<ImageView>(R.id.checkImageView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateViewHolder =
        RateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_lending_rate, parent, false))

    override fun onBindViewHolder(holder: RateViewHolder, position: Int) {
        val rate = getItem(position)
        val context = holder.itemView.context
        holder.termTextView.text = rate.termDays.toString() + " " + context.getString(R.string.lending_apply_days)
        holder.rateTextView.text = rate.annualRate.toString() + "%"
        holder.checkImageView.visibility =
            if (currentLendingRate != null && currentLendingRate.termDays == rate.termDays) View.VISIBLE else View.INVISIBLE
        holder.itemView.isEnabled = rate.isLendingAvailable
        holder.termTextView.isEnabled = rate.isLendingAvailable
        holder.rateTextView.isEnabled = rate.isLendingAvailable
        holder.itemView.setOnClickListener(if (rate.isLendingAvailable) View.OnClickListener { onRateSelected(rate) } else null)
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<LendingRate>() {
            override fun areItemsTheSame(oldItem: LendingRate, newItem: LendingRate) = oldItem.termDays == newItem.termDays
            override fun areContentsTheSame(oldItem: LendingRate, newItem: LendingRate) = oldItem == newItem
        }
    }
}
