/*
 * Marks Dagger components or bindings as app scoped, kept at runtime.
 */
package com.bralenia.adda.dagger

import javax.inject.Scope

@Scope @Retention(AnnotationRetention.RUNTIME) annotation class AppScope
