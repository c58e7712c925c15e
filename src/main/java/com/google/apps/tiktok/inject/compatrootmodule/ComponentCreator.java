/*
 * Builds the application's root component from a ContextModule that wraps the given Application.
 * The reflection annotations keep the class and method reachable by name.
 */
package com.google.apps.tiktok.inject.compatrootmodule;

import android.app.Application;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.AppComponent;
import unnamed.AppComponentBuilder;
import unnamed.ContextModule;

/**
 * Creates the application's root component.
 */
@UsedByReflection
public final class ComponentCreator {

  @UsedByReflection
  public AppComponent createComponent(Application application) {
    return new AppComponentBuilder()
        .contextModule(new ContextModule(application))
        .build();
  }
}
