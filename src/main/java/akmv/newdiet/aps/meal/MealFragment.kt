/*
 * Shows a vertical list of saved entries and lets the user add new ones through a dialog. The
 * fragment builds a MealViewModel around the favourites DAO, collects its allInfo flow to refill
 * the adapter, and passes new entries to save. Each emission also stores the last entry's date as
 * numb, which the dialog uses to number the next entry.
 */
package akmv.newdiet.aps.meal

import akmv.newdiet.aps.R
import akmv.newdiet.aps.database.App
import akmv.newdiet.aps.databinding.FragmentMealBinding
import akmv.newdiet.aps.models.ReceptClass

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MealFragment : Fragment() {
    private var _binding: FragmentMealBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * The last entry's date as an Int, refreshed on each list emission, or 0 while the list is
     * empty.
     */
    var numb = 0
    var update = false

    private val adapterDiets =
        DietsAdapter {
            onItemClick(it)
        }

    /**
     * Created lazily on first access by a factory, because MealViewModel needs the DAO taken from
     * the App's database.
     */
    private val viewModel: MealViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val application = requireActivity().application as App
                val dao =
                    application.db.favourites()
                return MealViewModel(dao) as T
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMealBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recPurpose.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewModel.loadAll()
        // The collection is tied to the view's lifecycle scope, so it stops when the view is
        // destroyed and never reaches binding after it is cleared.
        viewModel.allInfo.onEach { list ->
            numb = list.lastOrNull()?.date?.toInt() ?: 0
            adapterDiets.setData(list)
            binding.recPurpose.adapter = adapterDiets
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        binding.addPurpose.setOnClickListener {
            settingDialog()
        }

    }

    private fun settingDialog() {
        // Create an alert builder
        val builder = AlertDialog.Builder(context)

        // set the custom layout
        val customLayout: View = this.layoutInflater.inflate(R.layout.meal_dialog, null)
        builder.setTitle("Ваша цель")
        builder.setView(customLayout)

        val edit_name = customLayout.findViewById<EditText>(R.id.edit_name)
        val edit_kkal = customLayout.findViewById<EditText>(R.id.edit_kkal)

        // The text fields are read only when Save is pressed, and empty fields are saved as empty
        // strings.
        builder.setPositiveButton("Сохранить") { dialog, _ ->
            var name = edit_name.editableText.toString()
            var kkal = edit_kkal.editableText.toString()
            // The first argument is numb + 1 as a string, so if the last date is "4" the new entry
            // gets "5", and with an empty list it gets "1".
            viewModel.save(ReceptClass("${(numb + 1)}", name, kkal))

        }

        // create and show
        // the alert dialog
        val dialog = builder.create()
        dialog.show()
    }

    fun onItemClick(item: ReceptClass) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment returns to the foreground, so the list matches the
        // current database contents.
        viewModel.loadAll()
    }
}
