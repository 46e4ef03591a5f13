package com.quaveno.fcm
