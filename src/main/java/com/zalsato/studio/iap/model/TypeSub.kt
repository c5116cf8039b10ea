package com.zalsato.studio.iap.model

enum class TypeSub {
    Trail, Base, Sale
}
