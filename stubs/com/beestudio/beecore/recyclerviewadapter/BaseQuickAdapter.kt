// Stand-in for the beecore helper library's adapters: hands on to BaseRecyclerViewAdapterHelper 3.0.14.
package com.beestudio.beecore.recyclerviewadapter

typealias BaseQuickAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
typealias BaseMultiItemQuickAdapter<T, VH> = com.chad.library.adapter.base.BaseMultiItemQuickAdapter<T, VH>
