package com.quaveno.ui.main.benefits.monthly.header
