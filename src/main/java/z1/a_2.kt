package z1

typealias a_2 = com.bumptech.glide.module.AppGlideModule
