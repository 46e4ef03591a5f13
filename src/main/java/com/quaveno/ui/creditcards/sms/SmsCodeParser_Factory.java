/*
 * Dagger factory for SmsCodeParser, which takes no dependencies: get and newInstance each build a
 * new parser with the no-argument constructor, and create returns one shared factory instance.
 */
package com.quaveno.ui.creditcards.sms;

import dagger.internal.Factory;

public final class SmsCodeParser_Factory implements Factory<SmsCodeParser> {
  @Override
  public SmsCodeParser get() {
    return newInstance();
  }

  public static SmsCodeParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmsCodeParser newInstance() {
    return new SmsCodeParser();
  }

  private static final class InstanceHolder {
    private static final SmsCodeParser_Factory INSTANCE = new SmsCodeParser_Factory();
  }
}
