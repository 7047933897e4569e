package akmv.newdiet.aps.purpose

import akmv.newdiet.aps.databinding.ItemPurposeBinding
import akmv.newdiet.aps.models.DiaryClass
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DietsAdapter(
    private val onClick: (DiaryClass) -> Unit,
) : RecyclerView.Adapter<DietsViewHolder>() {

    private var data = listOf<DiaryClass>()
    private var dataFavorites = listOf<DiaryClass>()

    private var click = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DietsViewHolder(
            ItemPurposeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    fun setData(data: List<DiaryClass>) {
        //устанавливает данные списка
        this.data = data
        // The whole list is replaced, so every visible row rebinds without item-level diffing.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: DietsViewHolder,
        position: Int
    ) { //заполняет строку списка, position - это номер строки от 0
        // getOrNull returns null past the end instead of throwing, leaving both texts null.
        val entity = data.getOrNull(position)
        with(holder.binding) {
            //with - функция которая позволяет выбрать и использовать нужный объект
            text1.text = entity?.text
            // Weight is shown exactly as stored, with no unit or formatting.
            text2.text = entity?.weight
        }
    }

    override fun getItemCount(): Int =
        data.size //это размер списка, в котором хранятся данные
}
