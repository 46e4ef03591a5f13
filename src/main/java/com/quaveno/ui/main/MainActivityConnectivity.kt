/*
 * Hides or shows the offline bar as the connectivity monitor reports changes, suspending for as
 * long as it collects.
 */
package com.quaveno.ui.main

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivity.observeConnectivity() {
    connectivityMonitor.monitor().collectLatest { isConnected ->
        binding.offlineBar.isVisible = !isConnected
    }
}
