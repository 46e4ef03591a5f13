package com.quaveno.ui.creditcards.cardactivation
