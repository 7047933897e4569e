/*
 * Start screen whose buttons each call navigate with one nav-graph action leaving this
 * destination; the view binding exists only between onCreateView and onDestroyView, so listeners
 * are attached in onViewCreated.
 */
package akmv.newdiet.aps

import akmv.newdiet.aps.databinding.FragmentFirstBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * The start screen: each button opens one screen through the nav graph's actions.
 */
class FirstFragment : Fragment() {
    private var _binding: FragmentFirstBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFirstBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each action id must start from this destination in the graph, or navigate throws.
        val navController = NavHostFragment.findNavController(this)
        binding.meal.setOnClickListener { navController.navigate(R.id.action_FirstFragment_to_mealFragment) }
        binding.progres.setOnClickListener { navController.navigate(R.id.action_FirstFragment_to_diaryFragment) }
        binding.purpose.setOnClickListener { navController.navigate(R.id.action_FirstFragment_to_SecondFragment) }
        binding.statistics.setOnClickListener { navController.navigate(R.id.action_FirstFragment_to_statisticFragment) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped here.
        _binding = null
    }
}
