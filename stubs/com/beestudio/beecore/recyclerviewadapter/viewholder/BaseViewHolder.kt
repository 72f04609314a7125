// Stand-in for the beecore helper library's view holder: hands on to BaseRecyclerViewAdapterHelper 3.0.14.
package com.beestudio.beecore.recyclerviewadapter.viewholder

typealias BaseViewHolder = com.chad.library.adapter.base.viewholder.BaseViewHolder
