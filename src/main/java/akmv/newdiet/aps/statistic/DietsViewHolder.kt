/*
 * RecyclerView row holder keeping its ItemStaticBinding so row views are reached without lookups.
 */
package akmv.newdiet.aps.statistic

import akmv.newdiet.aps.databinding.ItemStaticBinding

import androidx.recyclerview.widget.RecyclerView

class DietsViewHolder(val binding: ItemStaticBinding) : RecyclerView.ViewHolder(binding.root)
