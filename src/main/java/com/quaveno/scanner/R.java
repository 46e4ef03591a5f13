package com.quaveno.scanner;

public final class R {
    private R() {
    }
}
