/*
 * Stand-in for the ProGuard keep annotation of the maker's build tools (not served by any registry):
 * it marks classes and members that are reached only by reflection, here the binder modules that
 * InjectorFactory loads by name and the ComponentCreator that LazyComponentHolder loads by name.
 */
package com.google.android.apps.common.proguard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface UsedByReflection {}
