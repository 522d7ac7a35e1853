/*
 * Builds RecyclerView adapters whose items are view bindings, plus small view helpers. bindAdapter
 * finds the binding class's static inflate(LayoutInflater, ViewGroup, boolean) by reflection, lets
 * the caller fill in data, callbacks, header and layout manager, and then attaches the adapter.
 * The adapter shifts every position by one when a header binding is set, so callbacks see data
 * indices; the header must be set before the adapter creates its views.
 */
package com.sy.module_pet_record.recycler

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView adapter over [dataList] with one view binding per item, and an optional header view ahead
 * of the items. Item callbacks get the index in [dataList].
 */
class ViewBindAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList: MutableList<T> = ArrayList()
    var layoutManger: RecyclerView.LayoutManager? = null
    var headerViewBinding: ViewBinding? = null
    private var bindView: ((VB, T, Int) -> Unit)? = null
    private var itemLongClick: ((VB, T, Int) -> Unit)? = null

    /**
     * Either 0 or 1, and every position is offset by it: with a header and three items,
     * getItemCount is 4 and position 2 maps to dataList[1].
     */
    private val headerCount get() = if (headerViewBinding == null) 0 else 1

    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = block
    }

    fun onItemLongClick(block: (VB, T, Int) -> Unit) {
        itemLongClick = block
    }

    override fun getItemCount() = dataList.size + headerCount

    override fun getItemViewType(position: Int) = if (position < headerCount) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_HEADER) object : RecyclerView.ViewHolder(headerViewBinding!!.root) {}
        else BindingHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is BindingHolder<*>) return
        val binding = holder.binding as VB
        bindView?.invoke(binding, dataList[position - headerCount], position - headerCount)
        // The index is read from bindingAdapterPosition at click time rather than captured now, so
        // an item that moved since binding reports its current index; a removed item gives a
        // negative index and the range check skips it.
        holder.itemView.setOnLongClickListener {
            val index = holder.bindingAdapterPosition - headerCount
            if (index in dataList.indices) itemLongClick?.invoke(binding, dataList[index], index)
            true
        }
    }

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 0
    }
}

/** Makes a [ViewBindAdapter] (items inflated through VB's static inflate), sets it up with [block] and shows it. */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(block: ViewBindAdapter<T, VB>.() -> Unit): ViewBindAdapter<T, VB> {
    val inflate = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    val viewBindAdapter = ViewBindAdapter<T, VB> { inflater, parent, attach -> inflate.invoke(null, inflater, parent, attach) as VB }
    viewBindAdapter.block()
    layoutManager = viewBindAdapter.layoutManger ?: LinearLayoutManager(context)
    adapter = viewBindAdapter
    return viewBindAdapter
}

const val FAST_CLICK_INTERVAL = 500L

/** A click listener that lets through one click per [FAST_CLICK_INTERVAL] ms. */
fun View.setOnFastClickListener(block: (View) -> Unit) {
    // Starting one interval in the past lets the first click through even right after boot. With
    // 500 ms, clicks at 1000, 1300 and 1500 ms: the first passes, 1300 is 300 ms later and is
    // dropped, 1500 is 500 ms later and passes.
    var lastClick = -FAST_CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= FAST_CLICK_INTERVAL) {
            lastClick = now
            block(it)
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
