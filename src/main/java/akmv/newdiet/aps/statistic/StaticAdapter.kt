/*
 * Draws a line graph for each diary entry in a list and lets each row add values to its own graph.
 * setData replaces the whole list and redraws every row. onBindViewHolder starts a per-row figure
 * list with the entry's weight, and each save press adds the text field's value to that list and
 * redraws. The figures last only as long as one binding, so a rebound row starts again from the
 * stored weight.
 */
package akmv.newdiet.aps.statistic

import akmv.newdiet.aps.databinding.ItemStaticBinding
import akmv.newdiet.aps.models.DiaryClass
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries

class StaticAdapter(

    private val onClick: (DiaryClass) -> Unit


): RecyclerView.Adapter<DietsViewHolder>()  {

    private var data: List<DiaryClass> = emptyList()
    private var dataFavorites: List<DiaryClass> = emptyList()
    private var click: String = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DietsViewHolder {

        val binding = ItemStaticBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DietsViewHolder(binding)

    }

    fun setData(data: List<DiaryClass>){
        this.data = data
        notifyDataSetChanged()
    }
    /**
     * Builds the series anew on each call. X grows by 0.2 per figure, skipped ones included, so
     * figures 70, blank, 71 give points (0.0, 70) and (0.4, 71). Old series are removed first so
     * that redraws don't stack lines.
     */
    private fun graph(holder: DietsViewHolder,figures: List<String>){


        var data = arrayOf<DataPoint>()
        var i = 0.0

        for (figure in figures){

            // A figure that is no number, such as an empty one, gets no point.
            figure.toDoubleOrNull()?.let { y -> data += DataPoint(i, y) }
            i+=0.2

        }

        val series = LineGraphSeries<DataPoint>(data)

        holder.binding.graph.animate()
        holder.binding.graph.getViewport().setScrollable(true); // enables horizontal scrolling
        holder.binding.graph.getViewport().setScalable(true); // enables horizontal zooming and scrolling
        holder.binding.graph.getViewport().setScalableY(true); // enables vertical zooming and scrolling
        holder.binding.graph.getViewport().setScrollableY(true);
        holder.binding.graph.solidColor
        holder.binding.graph.removeAllSeries()
        holder.binding.graph.addSeries(series)
    }
    override fun onBindViewHolder(holder: DietsViewHolder, position: Int) {
        // A position with no item gives an empty figure, and graph skips it.
        val item = data.getOrNull(position)
        val binding = holder.binding
        val figures = mutableListOf<String>()

        figures.add(item?.weight ?: "")
        graph(holder,figures)
        binding.save.setOnClickListener {

            figures.add(binding.textInput2.text.toString())
            graph(holder,figures)
        }




    }

    override fun getItemCount(): Int = data.size
}
