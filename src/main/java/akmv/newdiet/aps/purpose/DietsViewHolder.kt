/*
 * RecyclerView row holder keeping its ItemPurposeBinding so row views are reached without lookups.
 */
package akmv.newdiet.aps.purpose

import akmv.newdiet.aps.databinding.ItemPurposeBinding

import androidx.recyclerview.widget.RecyclerView

class DietsViewHolder(val binding: ItemPurposeBinding) : RecyclerView.ViewHolder(binding.root)
