/*
 * Chooses the receipts upload coordinator by resolving both concrete coordinators from their
 * providers and letting AppModule pick one by SDK level. Both providers are called on every get,
 * in declaration order, before the module looks at the version. Each call therefore obtains both
 * coordinators, even though only one is returned.
 */
package com.quaveno.di;

import com.quaveno.ui.receiptsuploader.JobServiceReceiptsUploadCoordinator;
import com.quaveno.ui.receiptsuploader.ReceiptsUploadCoordinator;
import com.quaveno.ui.receiptsuploader.WorkManagerReceiptsUploadCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideReceiptsUploadCoordinatorFactory implements Factory<ReceiptsUploadCoordinator> {
  private final AppModule module;

  // This coordinator is returned when the device runs Android 14 or later.
  private final Provider<JobServiceReceiptsUploadCoordinator> jobServiceReceiptsUploadCoordinatorProvider;

  // Returned on earlier versions; still resolved on newer ones, because get asks for it
  // unconditionally.
  private final Provider<WorkManagerReceiptsUploadCoordinator> workManagerReceiptsUploadCoordinatorProvider;

  public AppModule_ProvideReceiptsUploadCoordinatorFactory(AppModule module, Provider<JobServiceReceiptsUploadCoordinator> jobServiceReceiptsUploadCoordinatorProvider, Provider<WorkManagerReceiptsUploadCoordinator> workManagerReceiptsUploadCoordinatorProvider) {
    this.module = module;
    this.jobServiceReceiptsUploadCoordinatorProvider = jobServiceReceiptsUploadCoordinatorProvider;
    this.workManagerReceiptsUploadCoordinatorProvider = workManagerReceiptsUploadCoordinatorProvider;
  }

  @Override
  public ReceiptsUploadCoordinator get() {
    // Argument order must match the module method: the job-service coordinator first, the
    // WorkManager coordinator second.
    return provideReceiptsUploadCoordinator(module, jobServiceReceiptsUploadCoordinatorProvider.get(), workManagerReceiptsUploadCoordinatorProvider.get());
  }

  public static AppModule_ProvideReceiptsUploadCoordinatorFactory create(AppModule module, Provider<JobServiceReceiptsUploadCoordinator> jobServiceReceiptsUploadCoordinatorProvider, Provider<WorkManagerReceiptsUploadCoordinator> workManagerReceiptsUploadCoordinatorProvider) {
    return new AppModule_ProvideReceiptsUploadCoordinatorFactory(module, jobServiceReceiptsUploadCoordinatorProvider, workManagerReceiptsUploadCoordinatorProvider);
  }

  // Returns whichever coordinator the module chose, after a null check that throws
  // NullPointerException.
  public static ReceiptsUploadCoordinator provideReceiptsUploadCoordinator(AppModule instance, JobServiceReceiptsUploadCoordinator jobServiceReceiptsUploadCoordinator, WorkManagerReceiptsUploadCoordinator workManagerReceiptsUploadCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptsUploadCoordinator(jobServiceReceiptsUploadCoordinator, workManagerReceiptsUploadCoordinator));
  }
}
