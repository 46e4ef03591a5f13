/*
 * Fills four fields of a PlaceSelectorActivity: its presenter, input string, permissions delegate
 * and intent resolver. injectMembers resolves each provider in turn and writes the value straight
 * into the matching field through a static helper. The fields are assigned directly, so they must
 * stay non-private and visible from this package.
 */
package com.quaveno.ui.placeselector;

import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceSelectorActivity_MembersInjector implements MembersInjector<PlaceSelectorActivity> {
  private final Provider<PlaceSelectorContract.Presenter> presenterProvider;

  /**
   * String source for the activity's input field; the qualifier on injectInput picks which String
   * binding it is.
   */
  private final Provider<String> inputProvider;

  private final Provider<PermissionsDelegate> permissionsDelegateProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  public PlaceSelectorActivity_MembersInjector(
      Provider<PlaceSelectorContract.Presenter> presenterProvider,
      Provider<String> inputProvider,
      Provider<PermissionsDelegate> permissionsDelegateProvider,
      Provider<IntentResolver> intentResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
    this.permissionsDelegateProvider = permissionsDelegateProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<PlaceSelectorActivity> create(
      Provider<PlaceSelectorContract.Presenter> presenterProvider,
      Provider<String> inputProvider, Provider<PermissionsDelegate> permissionsDelegateProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new PlaceSelectorActivity_MembersInjector(presenterProvider, inputProvider, permissionsDelegateProvider, intentResolverProvider);
  }

  @Override
  public void injectMembers(PlaceSelectorActivity instance) {
    // Each provider is asked once per injectMembers call, in this fixed order, before the activity
    // can use any of the fields.
    injectPresenter(instance, presenterProvider.get());
    injectInput(instance, inputProvider.get());
    injectPermissionsDelegate(instance, permissionsDelegateProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  public static void injectPresenter(PlaceSelectorActivity instance,
      PlaceSelectorContract.Presenter presenter) {
    // A direct field write, so renaming or privatizing presenter in the activity breaks this
    // helper.
    instance.presenter = presenter;
  }

  /**
   * The PlaceSelectorInput qualifier marks which String binding feeds this field, setting it apart
   * from any other String in the graph.
   */
  @PlaceSelectorInput
  public static void injectInput(PlaceSelectorActivity instance, String input) {
    instance.input = input;
  }

  public static void injectPermissionsDelegate(PlaceSelectorActivity instance,
      PermissionsDelegate permissionsDelegate) {
    instance.permissionsDelegate = permissionsDelegate;
  }

  public static void injectIntentResolver(PlaceSelectorActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
