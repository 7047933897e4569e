/*
 * RecyclerView row holder keeping its ItemMealBinding so row views are reached without lookups.
 */
package akmv.newdiet.aps.meal

import akmv.newdiet.aps.databinding.ItemMealBinding

import androidx.recyclerview.widget.RecyclerView

class DietsViewHolder(val binding: ItemMealBinding) : RecyclerView.ViewHolder(binding.root)
