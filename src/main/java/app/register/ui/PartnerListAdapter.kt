/*
 * Shows partners as a single-choice list. Each entry pairs a Partner with a selected flag, and
 * binding draws the name, selected state and check icon from that flag. A tap moves the flag to
 * the tapped row, redraws every row, then reports the partner to the optional listener.
 */
package app.register.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telrilor.synergy.R
import com.telrilor.synergy.models.register.Partner

class PartnerListAdapter : RecyclerView.Adapter<PartnerListAdapter.PartnerViewHolder>() {

    interface PartnerSelectListener {
        fun onPartnerSelected(partner: Partner)
    }

    /**
     * Callers fill this list directly. The click handler replaces entries with copies rather than
     * changing them in place.
     */
    val partners = mutableListOf<Pair<Partner, Boolean>>()
    /**
     * Row whose flag the click handler last set; -1 means there has been no tap yet, so there is
     * no earlier flag to clear.
     */
    private var selectedPosition: Int = -1
    var partnerListener: PartnerSelectListener? = null

    override fun getItemCount(): Int = partners.size

    override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {
        val pair = partners[position]
        val partner = pair.first
        holder.nameText.text = partner.typeName
        holder.container.isSelected = pair.second
        holder.checkIcon.visibility = if (pair.second) View.VISIBLE else View.GONE

        holder.container.setOnClickListener {
            if (selectedPosition != -1) partners[selectedPosition] = partners[selectedPosition].copy(second = false)
            // adapterPosition is read at tap time, so the flag lands on the row's current index
            // even if the list shifted after binding.
            selectedPosition = holder.adapterPosition
            partners[holder.adapterPosition] = partners[holder.adapterPosition].copy(second = true)
            notifyDataSetChanged()
            partnerListener?.onPartnerSelected(partner)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerViewHolder =
        PartnerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_related_partner, parent, false))


    inner class PartnerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val nameText: TextView = view.findViewById(R.id.tv_partner_name)
        val checkIcon: ImageView = view.findViewById(R.id.iv_check)
        val container: ConstraintLayout = view.findViewById(R.id.cl_partner)
    }
}
