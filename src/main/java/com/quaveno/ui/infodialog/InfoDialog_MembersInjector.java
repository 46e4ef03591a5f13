/*
 * Injects the SharedPreferences qualified as InfoPopUpsSharedPref into an InfoDialog's field. The
 * qualifier keeps this binding apart from any other SharedPreferences in the graph.
 */
package com.quaveno.ui.infodialog;

import android.content.SharedPreferences;

import com.quaveno.di.InfoPopUpsSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDialog_MembersInjector implements MembersInjector<InfoDialog> {
  private final Provider<SharedPreferences> infoPopUpsSharedPrefProvider;

  public InfoDialog_MembersInjector(
      Provider<SharedPreferences> infoPopUpsSharedPrefProvider) {
    this.infoPopUpsSharedPrefProvider = infoPopUpsSharedPrefProvider;
  }

  public static MembersInjector<InfoDialog> create(
      Provider<SharedPreferences> infoPopUpsSharedPrefProvider) {
    return new InfoDialog_MembersInjector(infoPopUpsSharedPrefProvider);
  }

  @Override
  public void injectMembers(InfoDialog instance) {
    // Each dialog instance triggers its own provider lookup before the value is assigned.
    injectInfoPopUpsSharedPref(instance, infoPopUpsSharedPrefProvider.get());
  }

  @InfoPopUpsSharedPref
  public static void injectInfoPopUpsSharedPref(InfoDialog instance,
      SharedPreferences infoPopUpsSharedPref) {
    // Plain field assignment, so the preferences are available only after injectMembers has run on
    // that dialog.
    instance.infoPopUpsSharedPref = infoPopUpsSharedPref;
  }
}
