/*
 * Shows the stored entries of one classification in a three-column grid and opens
 * BqbDetailActivity with the tapped entry's picture. The classification travels in the fragment
 * arguments. initView loads the matching rows from BqDataBase on an IO coroutine, then switches to
 * the main thread to hand them to the adapter.
 */
package com.example.module_lzq_maomi5619home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.example.module_lzq_maomi5619home.actiivty.BqbDetailActivity
import com.example.module_lzq_maomi5619home.adapter.BqbAdapter
import com.example.module_lzq_maomi5619home.databinding.FragmentItemBqBinding
import com.example.module_lzq_maomi5619home.db.BqDataBase
import com.dorvevo.common.mvvm.BaseFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BqItemFragment : BaseFragment {
    private val binding : FragmentItemBqBinding by lazy { FragmentItemBqBinding.inflate(layoutInflater) }
    private val classify: String? get() = arguments?.getString("classify")
     /**
      * The framework recreates the fragment through this no-argument constructor and then restores
      * its arguments itself, which is where classify is read from.
      */
     constructor(){}
   constructor( classify: String){
        arguments = Bundle().apply { putString("classify", classify) }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        return binding.root
    }
    internal val bqbAdapter : BqbAdapter by lazy {
        BqbAdapter(ArrayList())
    }
    private fun initView() {
        binding.rvData.layoutManager = GridLayoutManager(requireContext(),3)
        binding.rvData.adapter = bqbAdapter
        bqbAdapter.setOnItemClickListener { adapter, view, position ->
         val  intent = Intent(requireContext(), BqbDetailActivity::class.java)
            // getPicture(position) supplies the value that BqbDetailActivity reads back as its
            // picture extra.
            intent.putExtra("picture",bqbAdapter.getPicture(position))
            startActivity(intent)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // classify comes from the arguments that the one-argument constructor sets, so a
            // recreated fragment keeps it.
            val dataList = BqDataBase.getInstance(requireContext()).bqDao().queryByClassify(classify!!)

            withContext(Dispatchers.Main){
                // Adapter changes must happen on the main thread; toMutableList gives the adapter
                // its own copy of the query result.
                bqbAdapter.setNewInstance(dataList.toMutableList())
            }
        }
    }
}
