/*
 * Shows the diary entries held by PurposeViewModel in a RecyclerView and lets the user add a new
 * goal entry through a dialog with a slider. The view model comes from a custom factory that takes
 * a DAO from the App application's dbDiary. onViewCreated starts loading and collects allInfo for
 * the view's lifetime, keeping numb in step with the last entry's date. settingDialog reads numb
 * when saving, and onResume asks for a reload.
 */
package akmv.newdiet.aps.purpose

import akmv.newdiet.aps.R
import akmv.newdiet.aps.database.App
import akmv.newdiet.aps.databinding.FragmentSecondBinding
import akmv.newdiet.aps.models.DiaryClass

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SecondFragment : Fragment() {
    private var _binding: FragmentSecondBinding? = null
    /**
     * Last loaded entry's date as an Int, or 0 when the list is empty or that date is null; the
     * next saved entry uses numb + 1.
     */
    var numb = 0
    var update = false
    /**
     * One adapter instance is reused, and each emitted list replaces its data through setData.
     */
    private val adapterDiets = DietsAdapter{
        onItemClick(it)
    }
    /**
     * A factory is needed because PurposeViewModel takes a DAO in its constructor; the cast to App
     * throws ClassCastException if the application is any other class.
     */
    private val viewModel:PurposeViewModel by viewModels(){
        object :ViewModelProvider.Factory{
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val application= requireActivity().application
                val dao = (application as App).dbDiary.myWeightDaoAG()
                return PurposeViewModel(dao)as T
            }
        }
    }

// This property is only valid between onCreateView and
// onDestroyView.
private val binding get() = _binding!!

override fun onCreateView(
inflater: LayoutInflater, container: ViewGroup?,
savedInstanceState: Bundle?
): View {
// Inflated without attaching to the container, because the fragment manager attaches the returned
// root itself.
_binding = FragmentSecondBinding.inflate(inflater, container, false)
return binding.root

}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
super.onViewCreated(view, savedInstanceState)
binding.recPurpose.layoutManager = LinearLayoutManager(context)
    viewModel.loadAll()
    // Collected in the view lifecycle scope, so collection stops before onDestroyView nulls the
    // binding. For example, if the last entry's date is "5", numb becomes 5 and the next save uses
    // "6".
    viewModel.allInfo.onEach {
        numb = if(it.lastOrNull()?.date == null) 0 else it.lastOrNull()?.date!!.toInt()
        adapterDiets.setData(it)
        binding.recPurpose.adapter = adapterDiets
    }.launchIn(viewLifecycleOwner.lifecycleScope)



binding.addPurpose.setOnClickListener {
    settingDialog()
}
}

    private fun settingDialog() {
        val builder = AlertDialog.Builder(context)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog,null)
        builder.setTitle("Ваша цель")
        builder.setView(dialogView)
        var goal = ""
        var weight = ""
        val seekBar = dialogView.findViewById<SeekBar>(R.id.seekBar2)
        val text = dialogView.findViewById<TextView>(R.id.text_1)
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seek: SeekBar, p1: Int, p2: Boolean) {
                    // Progress values outside -100..100 match no branch and leave the label
                    // unchanged.
                    when(seek.progress){
                        in -100..-1-> {text.text= "Сбросить вес на " + seek.progress.toString() + " кг."}
                        0 -> {text.text= "0 кг."}
                        in 1..100-> {text.text= "Набрать вес на " + seek.progress.toString() + " кг."}
                    }

                }

                override fun onStartTrackingTouch(seek: SeekBar) {
                }

                // Values are captured only when the drag ends; stopping at 0 keeps whatever
                // goal and weight held before.
                override fun onStopTrackingTouch(seek: SeekBar) {
                    // For example, releasing at -3 sets the lose-weight goal with weight "-3".
                    when(seek.progress){
                        in -100 .. -1 -> {
                            goal = "Сбросить вес"
                            weight = seek.progress.toString()
                        }
                        in 1..100-> {
                            goal = "Набрать вес"
                            weight = seek.progress.toString()
                        }
                    }
                }
            })
        }
        // If the slider was never released on a non-zero value, goal and weight keep their initial
        // values. The new entry's date is one past the last loaded date.
        builder.setPositiveButton("Сохранить"){ _, _ ->
            viewModel.save(
                DiaryClass((numb+1).toString(),goal,weight)
            )




        }
        // Only a positive button is set, so closing the dialog any other way saves nothing.
        val addDialog = builder.create()
        addDialog.show()
    }
    fun onItemClick(item: DiaryClass) {

    }

override fun onDestroyView() {
super.onDestroyView()
// Dropping the binding releases the destroyed view's references while the fragment instance lives
// on.
_binding = null
}

    override fun onResume() {
        super.onResume()
        // Requests a fresh load on every resume, so the list is reloaded after returning to this
        // screen.
        viewModel.loadAll()

    }


}
