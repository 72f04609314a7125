// Stand-in for the beecore helper library's load-more module: hands on to BaseRecyclerViewAdapterHelper 3.0.14.
package com.beestudio.beecore.recyclerviewadapter.module

typealias LoadMoreModule = com.chad.library.adapter.base.module.LoadMoreModule
