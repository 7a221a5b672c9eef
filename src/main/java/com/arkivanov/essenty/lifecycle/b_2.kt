package com.arkivanov.essenty.lifecycle

import androidx.lifecycle.p_2

/**
 * An Android lifecycle as an Essenty lifecycle.
 */
class b_2(lifecycle: p_2) : Lifecycle by lifecycle.registry.asEssentyLifecycle()
