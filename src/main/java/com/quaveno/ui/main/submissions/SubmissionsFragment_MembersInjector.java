/*
 * Fills a SubmissionsFragment's presenter, tab header item generator and intent resolver by
 * assigning its fields directly. injectMembers takes one value from each provider and routes it
 * through a matching static setter. The setters can also be used alone to set one field. Because
 * this class writes the fields, they must be visible within the package rather than private.
 */
package com.quaveno.ui.main.submissions;

import com.quaveno.ui.main.submissions.header.SubmissionTabHeaderItemsGenerator;
import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmissionsFragment_MembersInjector implements MembersInjector<SubmissionsFragment> {
  private final Provider<SubmissionsContract.Presenter> presenterProvider;

  private final Provider<SubmissionTabHeaderItemsGenerator> submissionTabHeaderItemsGeneratorProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  /**
   * Only references are kept; no provider is called until injectMembers.
   */
  public SubmissionsFragment_MembersInjector(Provider<SubmissionsContract.Presenter> presenterProvider,
      Provider<SubmissionTabHeaderItemsGenerator> submissionTabHeaderItemsGeneratorProvider,
      Provider<IntentResolver> intentResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.submissionTabHeaderItemsGeneratorProvider = submissionTabHeaderItemsGeneratorProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<SubmissionsFragment> create(
      Provider<SubmissionsContract.Presenter> presenterProvider,
      Provider<SubmissionTabHeaderItemsGenerator> submissionTabHeaderItemsGeneratorProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new SubmissionsFragment_MembersInjector(presenterProvider, submissionTabHeaderItemsGeneratorProvider, intentResolverProvider);
  }

  @Override
  public void injectMembers(SubmissionsFragment instance) {
    // Order is presenter, header generator, intent resolver. A failing provider leaves the fields
    // before it set and the fields after it unchanged.
    injectPresenter(instance, presenterProvider.get());
    injectSubmissionTabHeaderItemsGenerator(instance, submissionTabHeaderItemsGeneratorProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  public static void injectPresenter(SubmissionsFragment instance,
      SubmissionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSubmissionTabHeaderItemsGenerator(SubmissionsFragment instance,
      SubmissionTabHeaderItemsGenerator submissionTabHeaderItemsGenerator) {
    // Assigns without checking for null or an existing value, so a later injection replaces the
    // earlier generator.
    instance.submissionTabHeaderItemsGenerator = submissionTabHeaderItemsGenerator;
  }

  public static void injectIntentResolver(SubmissionsFragment instance,
      IntentResolver intentResolver) {
    // The resolver is set last, so code in the fragment that runs after injection sees all three
    // fields filled.
    instance.intentResolver = intentResolver;
  }
}
