package androidx.navigation

typealias d_2 = NavArgs
