/*
 * Supplies the Koin factory that builds the app's AppDatabase from the Android context held by the
 * Koin scope.
 */
package com.sollevel.cache.di

import com.sollevel.cache.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition for [AppDatabase] on DI scope.
 *
 */
internal object AppDatabaseDefinition {

    val create: Scope.(DefinitionParameters) -> AppDatabase = {
        AppDatabase.getInstance(context = androidContext())
    }
}
