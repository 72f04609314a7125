// Stand-in for the beecore helper library's item entity: hands on to BaseRecyclerViewAdapterHelper 3.0.14.
package com.beestudio.beecore.recyclerviewadapter.entity

typealias MultiItemEntity = com.chad.library.adapter.base.entity.MultiItemEntity
