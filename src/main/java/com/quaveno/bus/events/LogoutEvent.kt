/*
 * Empty marker class whose type alone serves as the signal when listened for by class.
 */
package com.quaveno.bus.events

class LogoutEvent
