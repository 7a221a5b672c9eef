package com.google.firebase.messaging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A view-model provider under its short name: U gets or makes the model of a class under a key.
 */
class s_2(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider(store, factory, extras)

    fun U(modelClass: KClass<out ViewModel>, key: String): ViewModel = provider.get(key, modelClass.java)
}
