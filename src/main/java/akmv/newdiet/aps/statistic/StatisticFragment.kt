/*
 * Shows the saved diary entries as a list of graphs and lets the user store a weight goal through
 * a dialog. A view model built with the diary DAO from App loads the entries. Each emission of its
 * flow, collected in the view's lifecycle scope, refills the adapter and records the last entry's
 * date as numb. A tap on the list opens the goal dialog, and saving stores a new entry numbered
 * numb + 1 with the chosen goal and weight. Entries load when the view is created and again on
 * each resume.
 */
package akmv.newdiet.aps.statistic

import akmv.newdiet.aps.R
import akmv.newdiet.aps.database.App
import akmv.newdiet.aps.databinding.FragmentStatisticBinding
import akmv.newdiet.aps.models.DiaryClass
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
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
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StatisticFragment : Fragment()  {



    /**
     * Set only between onCreateView and onDestroyView, so binding throws outside that span.
     */
    private var _binding: FragmentStatisticBinding? = null

    private val binding:  FragmentStatisticBinding
        get() = _binding!!
    private val adapterDiets = StaticAdapter(::onItemClick)
    private val viewModel: StatisticViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                // Runs on first access of viewModel, which needs the fragment attached to an
                // activity whose application is App.
                val dao =
                    (this@StatisticFragment.requireActivity().application as App).dbDiary.myWeightDaoAG()

                return StatisticViewModel(dao) as T

            }

        }
    }
    /**
     * Date of the newest loaded entry as a number, or 0 when the list is empty. The next saved
     * entry gets numb + 1, so a last date of 5 gives 6.
     */
    var numb: Int = 0
    var update: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        _binding = FragmentStatisticBinding.inflate(inflater, container, false)
        return binding.root
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rec.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewModel.loadAll()
        viewModel.allInfo.onEach {
            numb = it.lastOrNull()?.date?.toInt() ?: 0
            adapterDiets.setData(it)
            // The adapter is attached again on each emission.
            binding.rec.adapter = adapterDiets
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.rec.setOnClickListener {
            settingDialog()
        }
        // The list takes its touches for scrolling and never clicks itself, so a tap is passed on.
        val tap = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean = binding.rec.performClick()
        })
        // Returning false leaves the event to the list, so scrolling still works alongside the tap
        // check.
        binding.rec.setOnTouchListener { _, event -> tap.onTouchEvent(event); false }

    }

    private fun settingDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            context
        )
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog, null)
        builder.setTitle("Ваша цель")
        builder.setView(dialogView)
        // goal and weight keep their last value while the dialog is open. Ending a drag at 0
        // changes nothing, and saving without ever dragging stores two empty strings.
        var goal = ""
        var weight = ""
        val seekBar = dialogView.findViewById<SeekBar?>(R.id.seekBar2)
        val text = dialogView.findViewById<TextView>(R.id.text_1)
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                    // The label follows the bar live: values below 0 mean losing that many
                    // kilograms and values above 0 mean gaining them.
                    if (seek.progress >= -100 && seek.progress < 0) {
                        text.text = "Сбросить вес на " + seek.progress.toString() + " кг."
                    } else if (seek.progress == 0) {
                        text.text = "0 кг."
                    } else if (seek.progress >= 1 && seek.progress < 101) {
                        text.text = "Набрать вес на " + seek.progress.toString() + " кг."
                    }
                }

                override fun onStartTrackingTouch(seek: SeekBar) {
                }

                // Only the position where a drag ends is kept.
                override fun onStopTrackingTouch(seek: SeekBar) {


                    if (seek.progress >= -100 && seek.progress < 0) {
                        goal = "Сбросить вес"
                        weight = seek.progress.toString()
                    } else  if (seek.progress >= 1 && seek.progress < 101) {
                        goal = "Набрать вес"
                        weight = seek.progress.toString()
                    }
                }
            })
        }
        // The button reads goal and weight when pressed, so it saves the last drag's result.
        builder.setPositiveButton(
            "Сохранить"

        ) { dialogInterface, i  ->
            viewModel.save(
                DiaryClass(
                    (numb + 1).toString(),
                    goal,
                    weight
                )
            )

        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }


    fun onItemClick(item: DiaryClass) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }

    /**
     * Together with onViewCreated, this means a newly created view loads twice.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadAll()
    }

}
