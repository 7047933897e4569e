/*
 * Shows a list of ReceptClass items as RecyclerView rows built from ItemMealBinding. setData swaps
 * in a whole new list and redraws it, getItemCount sizes the list from it, and onBindViewHolder
 * fills each row's two text fields from the item at that position.
 */
package akmv.newdiet.aps.meal

import akmv.newdiet.aps.databinding.ItemMealBinding
import akmv.newdiet.aps.models.ReceptClass

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DietsAdapter(
    private val onClick: (ReceptClass) -> Unit
) : RecyclerView.Adapter<DietsViewHolder>() {

    private var data: List<ReceptClass> = emptyList()
    private var dataFavorites: List<ReceptClass> = emptyList()
    private var click: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DietsViewHolder {
        val binding =
            ItemMealBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DietsViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ReceptClass>) {
        this.data = data
        // With no diff between old and new lists, every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DietsViewHolder, position: Int) {
        // getOrNull yields null rather than throwing when position is past the list's end.
        val item = data.getOrNull(position)
        with(holder.binding) {
                // Rows whose weight is exactly "0" show no text. A null item passes this check,
                // so setText receives null.
                if (item?.weight!="0") {
                    text1.setText( item?.text)
                    text2.setText( item?.weight)
                } else {
                    text1.setText("")
                    text2.setText("")
                }
            }

    }

    /**
     * Stays zero until setData is first called.
     */
    override fun getItemCount(): Int = data.size


}
