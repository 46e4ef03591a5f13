/*
 * Fills the smsCodeParser field of an SmsCodeActivity that already exists. injectMembers asks its
 * provider for a parser on every call and hands it to the static injectSmsCodeParser, which
 * assigns the field directly.
 */
package com.quaveno.ui.creditcards.sms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsCodeActivity_MembersInjector implements MembersInjector<SmsCodeActivity> {
  private final Provider<SmsCodeParser> smsCodeParserProvider;

  public SmsCodeActivity_MembersInjector(Provider<SmsCodeParser> smsCodeParserProvider) {
    this.smsCodeParserProvider = smsCodeParserProvider;
  }

  public static MembersInjector<SmsCodeActivity> create(
      Provider<SmsCodeParser> smsCodeParserProvider) {
    return new SmsCodeActivity_MembersInjector(smsCodeParserProvider);
  }

  @Override
  public void injectMembers(SmsCodeActivity instance) {
    injectSmsCodeParser(instance, smsCodeParserProvider.get());
  }

  public static void injectSmsCodeParser(SmsCodeActivity instance, SmsCodeParser smsCodeParser) {
    // The field is written directly, so it must stay visible to this package; making it private
    // would break this line.
    instance.smsCodeParser = smsCodeParser;
  }
}
