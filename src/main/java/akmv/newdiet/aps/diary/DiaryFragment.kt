/*
 * Records the day's weight and calorie figures as SettingClass entries and plots the stored
 * weights as a line graph. The ViewModel is built over the settings database's DAO, taken from the
 * App application object. A save click passes the two text inputs, keyed by today's date string,
 * to the ViewModel. After the view is created the fragment asks the ViewModel to load all entries,
 * then redraws the graph for each non-empty list its allInfo flow emits while the view lives.
 */
package akmv.newdiet.aps.diary

import akmv.newdiet.aps.database.App
import akmv.newdiet.aps.databinding.FragmentDiaryBinding
import akmv.newdiet.aps.models.SettingClass
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.text.SimpleDateFormat
import java.util.Date

class DiaryFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: FragmentDiaryBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<ProgressViewModel> {
        // Hand-written factory, because the ViewModel takes the settings DAO as a constructor
        // argument.
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                val application = requireActivity().application as App
                val dao = application.dbSetting.setting()
                return ProgressViewModel(dao) as T
            }
        }
    }
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SimpleDateFormat")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDiaryBinding.inflate(inflater, container, false)

        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Day with two digits and month without a leading zero; this string is the date stored
        // with each entry.
        val sdf = SimpleDateFormat("dd/M/yyyy")
        val currentDate = sdf.format(Date())

        binding.save.setOnClickListener {

            val weight = binding.textInput1.text.toString()
            val calorie = binding.textInput2.text.toString()

            // Null when no entries are loaded yet.
            val check = viewModel.allInfo.value.lastOrNull()

            if (check?.date != currentDate) {
                viewModel.save(SettingClass(currentDate, weight, calorie))
            } else {
                viewModel.save(SettingClass(currentDate, weight, calorie))
            }
            // Shown as soon as the save is requested.
            Toast.makeText(requireContext(), "Изменения сохранены", Toast.LENGTH_LONG).show()
        }

        viewModel.loadAll()
       // Collected in the view's lifecycle scope, so collection stops when the view is destroyed;
       // an empty list leaves the graph as it was.
       viewModel.allInfo.onEach {
           if (it.isNotEmpty()){
               graph(it)
           }
       }.launchIn(viewLifecycleOwner.lifecycleScope)

    }
    fun graph(entries: List<SettingClass>){
        var data=
            arrayOf<DataPoint>()
        var i=0.0
        // Entries are plotted in list order, with x stepping by 0.2, so the third entry sits at x
        // = 0.4. An entry whose figure is no number, such as an empty one, gets no point.
        entries.forEach {
            it.weight.toDoubleOrNull()?.let { y -> data += DataPoint(i, y) }
            i+=0.2
        }
        var series = LineGraphSeries(data)
        binding.graph.animate()
        binding.graph.viewport.isScrollable = true
        binding.graph.viewport.isScalable = true
        binding.graph.viewport.setScalableY(true)
        binding.graph.viewport.setScrollableY(true)
        binding.graph.solidColor
        // Old series are dropped first, so each redraw shows only the latest entries.
        binding.graph.removeAllSeries()
        binding.graph.addSeries(series)
    }
    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }
}
