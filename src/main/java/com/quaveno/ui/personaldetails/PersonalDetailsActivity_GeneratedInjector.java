/*
 * Single-method contract through which a dependency component injects a PersonalDetailsActivity.
 */
package com.quaveno.ui.personaldetails;

public interface PersonalDetailsActivity_GeneratedInjector {
  void injectPersonalDetailsActivity(PersonalDetailsActivity personalDetailsActivity);
}
